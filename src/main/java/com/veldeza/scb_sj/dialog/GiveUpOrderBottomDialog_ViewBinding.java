/*
 * Wires the four clickable views of a GiveUpOrderBottomDialog: each is looked up by id and given
 * its own listener object (A to D) that holds this binding and the dialog. Because the dialog
 * keeps no view fields, the binding itself keeps the four views so that unbind can detach their
 * listeners later. If an id is missing, Utils throws with the quoted description.
 */
package com.veldeza.scb_sj.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.GiveUpOrderBottomDialogClickListenerA;
import app.dialog.listeners.GiveUpOrderBottomDialogClickListenerB;
import app.dialog.listeners.GiveUpOrderBottomDialogClickListenerC;
import app.dialog.listeners.GiveUpOrderBottomDialogClickListenerD;

/**
 * Binds the three fixed reasons and the cancel view of a GiveUpOrderBottomDialog.
 */
public class GiveUpOrderBottomDialog_ViewBinding implements Unbinder {
    private GiveUpOrderBottomDialog target;

    private View tvReasonOneView;
    private View tvReasonTwoView;
    private View tvReasonThreeView;
    private View tvCancelView;

    public GiveUpOrderBottomDialog_ViewBinding(GiveUpOrderBottomDialog target, View source) {
        this.target = target;

        // One local is reused for each lookup; its value is copied into the matching field before
        // the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_reason_one, "method 'onViewClicked'");
        tvReasonOneView = view;
        view.setOnClickListener(new GiveUpOrderBottomDialogClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reason_two, "method 'onViewClicked'");
        tvReasonTwoView = view;
        view.setOnClickListener(new GiveUpOrderBottomDialogClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reason_three, "method 'onViewClicked'");
        tvReasonThreeView = view;
        view.setOnClickListener(new GiveUpOrderBottomDialogClickListenerC(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new GiveUpOrderBottomDialogClickListenerD(this, target));
    }

    @Override
    public void unbind() {
        GiveUpOrderBottomDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before touching the views means a repeated unbind throws instead of
        // calling setOnClickListener on fields already set to null.
        this.target = null;

        tvReasonOneView.setOnClickListener(null);
        tvReasonOneView = null;
        tvReasonTwoView.setOnClickListener(null);
        tvReasonTwoView = null;
        tvReasonThreeView.setOnClickListener(null);
        tvReasonThreeView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
