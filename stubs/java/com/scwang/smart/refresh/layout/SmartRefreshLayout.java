// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh.layout.SmartRefreshLayout), not the library itself.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * It is an androidx SwipeRefreshLayout: pulling down shows the Material
 * spinner and calls the OnRefreshListener; finishRefresh hides the spinner. The default header
 * and footer creators run once, when the layout is first attached, as in the library. A
 * MaterialHeader's colours colour the spinner (on its white disc, as in the library); without
 * one, the primary colours do (disc, then arrow).
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private com.scwang.smart.refresh.layout.listener.OnRefreshListener mRefreshListener;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    // With no listener the spinner hides at once; the library ends such a refresh
                    // after a delay.
                    finishRefresh();
                }
            }
        });
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null && sHeaderCreator != null) {
            mRefreshHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            if (mRefreshHeader instanceof MaterialHeader) {
                int[] colors = ((MaterialHeader) mRefreshHeader).getColorSchemeColors();
                if (colors != null && colors.length > 0) {
                    setProgressBackgroundColorSchemeColor(Color.WHITE);
                    setColorSchemeColors(colors);
                }
            }
        }
        // The footer is never added as a view, so no load-more row shows, unlike the library.
        if (mRefreshFooter == null && sFooterCreator != null) {
            mRefreshFooter = sFooterCreator.createRefreshFooter(getContext(), this);
        }
    }

    /** The first colour is the spinner's disc, the second its arrow, unless a MaterialHeader sets them. */
    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        if (mRefreshHeader instanceof MaterialHeader && ((MaterialHeader) mRefreshHeader).getColorSchemeColors() != null) {
            return this;
        }
        // Unlike the library, header and footer are not given these colours; only the spinner
        // changes.
        if (primaryColorId.length > 0) {
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), primaryColorId[0]));
        }
        if (primaryColorId.length > 1) {
            setColorSchemeColors(ContextCompat.getColor(getContext(), primaryColorId[1]));
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Hides at once, without the library's finish delay.
        setRefreshing(false);
        return this;
    }
}
