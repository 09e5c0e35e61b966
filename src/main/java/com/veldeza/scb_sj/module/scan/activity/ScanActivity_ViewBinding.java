/*
 * Connects a ScanActivity's back and rescan views to two listener objects that hold this binding
 * and the activity; unbind detaches them and throws on a second call.
 */
package com.veldeza.scb_sj.module.scan.activity;

import android.view.View;

import com.veldeza.scb_sj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.scan.listener.ScanClickListenerOne;
import app.scan.listener.ScanClickListenerTwo;

public class ScanActivity_ViewBinding implements Unbinder {

    public ScanActivity target;

    public View mBackView;

    public View mScanView;

    public ScanActivity_ViewBinding(ScanActivity target) {
        // Used when binding an activity: the window's decor view is the root that is searched for
        // the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        mBackView = view;
        view.setOnClickListener(new ScanClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClick'");
        mScanView = view;
        view.setOnClickListener(new ScanClickListenerTwo(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first lets a repeated unbind fail at the check instead of calling
        // setOnClickListener on null fields.
        target = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
        mScanView.setOnClickListener(null);
        mScanView = null;
    }
}
