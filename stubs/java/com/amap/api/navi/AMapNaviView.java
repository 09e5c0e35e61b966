// Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * The SDK draws the guidance map here; this stand-in has no renderer, so it is a dark panel with
 * the SDK's close button, which reports onNaviCancel to the view listener (and asks
 * onNaviBackClick first, as the SDK's back handling does).
 */
public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener mListener;

    public AMapNaviView(Context context) {
        super(context);
        init(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.DKGRAY);
        Button close = new Button(context);
        close.setText("退出导航");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && !mListener.onNaviBackClick()) {
                    mListener.onNaviCancel();
                }
            }
        });
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    /**
     * Empty here, as are onResume and onPause; the SDK's view passes these lifecycle calls on to
     * the map it draws.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mListener = null;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        mListener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onNaviViewLoaded();
                }
            }
        });
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        setKeepScreenOn(options.isScreenAlwaysBright());
    }
}
