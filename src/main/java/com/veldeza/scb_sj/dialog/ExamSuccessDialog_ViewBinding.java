/*
 * Connects an ExamSuccessDialog to its layout: tvScore is filled from tv_score, and the confirm
 * view gets an ExamSuccessDialogClickListener that holds this binding and the dialog. unbind
 * reverses both, so the dialog and the view no longer point at each other.
 */
package com.veldeza.scb_sj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.ExamSuccessDialogClickListener;

/**
 * Binds the score text and the confirm button of an ExamSuccessDialog.
 */
public class ExamSuccessDialog_ViewBinding implements Unbinder {
    private ExamSuccessDialog target;

    private View tvConfirmView;

    public ExamSuccessDialog_ViewBinding(ExamSuccessDialog target, View source) {
        this.target = target;

        View view;
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new ExamSuccessDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        ExamSuccessDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvScore = null;

        // Removing the click listener drops the view's reference to this binding and the dialog; a
        // second unbind throws above.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
