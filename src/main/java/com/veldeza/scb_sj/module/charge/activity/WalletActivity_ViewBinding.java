/*
 * Binds WalletActivity's wave view, tab indicator and ViewPager from the inflated layout, and
 * clears them again on unbind. The constructor first lets the toolbar base binding bind its own
 * views, then looks up each view by id; Butterknife's findRequiredViewAsType throws if a view is
 * missing or has a different type. unbind nulls the target's fields before handing off to the base
 * unbind.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;
import com.veldeza.scb_sj.widget.WaveView;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WalletActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public WalletActivity target;

    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mWaveView = Utils.findRequiredViewAsType(source, R.id.v_wave, "field 'mWaveView'", WaveView.class);
        target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorLayout'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mWaveView = null;
        target.mIndicatorLayout = null;
        target.mViewPager = null;
        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
