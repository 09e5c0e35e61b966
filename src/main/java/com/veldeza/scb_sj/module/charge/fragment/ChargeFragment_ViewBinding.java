/*
 * Attaches a ChargeViewClick listener to the fragment's root view on construction, after the base
 * binding is set up, and removes it again in unbind.
 */
package com.veldeza.scb_sj.module.charge.fragment;

import android.view.View;

import com.veldeza.scb_sj.base.LazyMVPFragment_ViewBinding;

import app.membercenter.ChargeViewClick;

public class ChargeFragment_ViewBinding extends LazyMVPFragment_ViewBinding {
    public ChargeFragment target;

    public View clickView;

    public ChargeFragment_ViewBinding(ChargeFragment target, View source) {
        super(target, source);

        this.target = target;

        clickView = source;
        source.setOnClickListener(new ChargeViewClick(this,target));
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        clickView.setOnClickListener(null);
        clickView = null;

        super.unbind();
    }
}
