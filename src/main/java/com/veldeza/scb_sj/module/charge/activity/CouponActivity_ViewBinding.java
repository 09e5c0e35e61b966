/*
 * Binds CouponActivity's indicator and pager fields from the inflated layout and clears them again
 * on unbind.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    public CouponActivity target;

    public CouponActivity_ViewBinding(CouponActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'mIndicatorLayout'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIndicatorLayout = null;
            target.mViewPager = null;
            super.unbind();
        }
    }
}
