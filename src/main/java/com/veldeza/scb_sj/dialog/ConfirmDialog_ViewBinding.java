/*
 * Attaches the click listener for tv_confirm on a ConfirmDialog and keeps that view so unbind can
 * remove the listener; unbinding twice throws.
 */
package com.veldeza.scb_sj.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.ConfirmDialogClickListener;

/**
 * Binds the single confirm button of a ConfirmDialog.
 */
public class ConfirmDialog_ViewBinding implements Unbinder {
    private ConfirmDialog target;

    private View tvConfirmView;

    public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new ConfirmDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        ConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Detaching first means a click after unbind cannot reach the dialog through this binding.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
