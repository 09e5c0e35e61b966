/*
 * Fills webView on an AgreementDialog and attaches click listeners to the agree and disagree
 * buttons. It keeps the button views so unbind can detach those listeners and null every
 * reference.
 */
package com.veldeza.scb_sj.dialog;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.AgreementDialogClickListenerA;
import app.dialog.listeners.AgreementDialogClickListenerB;

/**
 * Binds the agreement WebView and the two buttons, which both go to onViewClicked.
 */
public class AgreementDialog_ViewBinding implements Unbinder {
    private AgreementDialog target;

    private View tvDisagreeView;
    private View tvAgreeView;

    public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
        tvDisagreeView = view;
        // Each listener receives this binding and the dialog; the disagree and agree buttons get
        // separate listener classes.
        view.setOnClickListener(new AgreementDialogClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
        tvAgreeView = view;
        view.setOnClickListener(new AgreementDialogClickListenerB(this, target));
    }

    @Override
    public void unbind() {
        AgreementDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;

        // Removing the listeners stops clicks on a view that outlives the binding from reaching a
        // dialog whose fields are already null.
        tvDisagreeView.setOnClickListener(null);
        tvDisagreeView = null;
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
    }
}
