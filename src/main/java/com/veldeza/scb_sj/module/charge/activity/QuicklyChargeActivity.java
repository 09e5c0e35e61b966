/*
 * Shows the quick charge screen; the overrides supply only the toolbar title and layout, initData
 * does nothing and createPresenter returns null.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.os.Bundle;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;

import app.mvp.base.Presenter;

public class QuicklyChargeActivity extends ToolbarMVPActivity {


    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.text_quickly_charge);
    }

    @Override
    public int getLayoutId() {
        return R.layout.charge_activity_quickly_charge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
