/*
 * Attaches listeners to the cancel and sure buttons of an ApplyRefundDialog and keeps those views
 * so unbind can detach them. It binds no fields on the dialog itself.
 */
package com.veldeza.scb_sj.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.ApplyRefundDialogClickListenerA;
import app.dialog.listeners.ApplyRefundDialogClickListenerB;

/**
 * Binds the cancel and sure buttons of an ApplyRefundDialog.
 */
public class ApplyRefundDialog_ViewBinding implements Unbinder {
    private ApplyRefundDialog target;

    private View tvCancelView;
    private View tvSureView;

    public ApplyRefundDialog_ViewBinding(ApplyRefundDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        // Cancel and sure each get their own listener class, both constructed with this binding
        // and the dialog.
        view.setOnClickListener(new ApplyRefundDialogClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new ApplyRefundDialogClickListenerB(this, target));
    }

    @Override
    public void unbind() {
        ApplyRefundDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Listeners are detached before the views are dropped, so a later click cannot reach a
        // dialog whose binding is gone.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
