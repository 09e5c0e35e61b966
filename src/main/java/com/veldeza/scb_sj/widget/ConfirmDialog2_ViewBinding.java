/*
 * Connects ConfirmDialog2's confirm and cancel views to their own click listeners and removes both
 * in unbind. Each listener receives this binding and the dialog. unbind can run once; a second
 * call throws.
 */
package com.veldeza.scb_sj.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.widget.listener.Confirm2ClickListener;
import app.widget.listener.Confirm2SecondaryClickListener;

/**
 * Wires ConfirmDialog2's confirm and cancel buttons.
 */
public class ConfirmDialog2_ViewBinding implements Unbinder {
    private ConfirmDialog2 target;

    private View tvConfirmView;
    private View tvCancelView;

    public ConfirmDialog2_ViewBinding(ConfirmDialog2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
        tvConfirmView = view;
        view.setOnClickListener(new Confirm2ClickListener(this, target));
        // Each lookup throws if the layout lacks the id, so a layout missing tv_cancel fails here
        // after tv_confirm already has its listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        tvCancelView = view;
        view.setOnClickListener(new Confirm2SecondaryClickListener(this, target));
    }

    @Override
    public void unbind() {
        ConfirmDialog2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the views means a repeated unbind stops at the check above.
        this.target = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
