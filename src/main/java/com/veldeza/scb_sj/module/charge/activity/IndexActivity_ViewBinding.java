/*
 * Binds IndexActivity's indicator and pager from the layout and attaches a click listener to the
 * indicator, keeping that view so unbind can detach the listener. unbind clears the activity's
 * fields, removes the listener and then calls the base unbind; a second call throws.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.charge.listener.IndexActivityViewClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndexActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    public IndexActivity target;

    public View mIndicatorView;

    public IndexActivity_ViewBinding(final IndexActivity target, View source) {
        super(target, source);
        this.target = target;
        // The description names both the field and the onViewClick method bound to this view, and
        // it appears in the error if the id is missing.
        View view = Utils.findRequiredView(source, R.id.indicator_layout, "field 'mIndicatorLayout' and method 'onViewClick'");
        target.mIndicatorLayout = Utils.castView(view, R.id.indicator_layout, "field 'mIndicatorLayout'", MagicIndicator.class);
        // Kept separately because unbind nulls target.mIndicatorLayout but still needs the view to
        // remove its listener.
        mIndicatorView = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new IndexActivityViewClickListener(this, target));
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        IndexActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIndicatorLayout = null;
            target.mViewPager = null;
            // Detaches the listener so the view no longer refers to the binding or the activity
            // after unbind.
            mIndicatorView.setOnClickListener(null);
            mIndicatorView = null;
            super.unbind();
        }
    }

}
