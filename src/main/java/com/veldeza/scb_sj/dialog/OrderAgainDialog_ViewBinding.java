/*
 * Connects an OrderAgainDialog to its layout: tvContent is filled from tv_content, and the close,
 * sure and yes views each get their own listener object (A, B and C) that holds this binding and
 * the dialog. The binding keeps those three views so that unbind can detach the listeners, clear
 * tvContent and drop every reference. If an id is missing, Utils throws with the quoted
 * description.
 */
package com.veldeza.scb_sj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.OrderAgainDialogClickListenerA;
import app.dialog.listeners.OrderAgainDialogClickListenerB;
import app.dialog.listeners.OrderAgainDialogClickListenerC;

/**
 * Binds the content text and the close, sure and yes views of an OrderAgainDialog.
 */
public class OrderAgainDialog_ViewBinding implements Unbinder {
    private OrderAgainDialog target;

    private View ivCloseView;
    private View tvSureView;
    private View tvYesView;

    public OrderAgainDialog_ViewBinding(OrderAgainDialog target, View source) {
        this.target = target;

        View view;
        // tvContent must be filled here, before the dialog's onCreateView writes the optional
        // content into it.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new OrderAgainDialogClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new OrderAgainDialogClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
        tvYesView = view;
        view.setOnClickListener(new OrderAgainDialogClickListenerC(this, target));
    }

    @Override
    public void unbind() {
        OrderAgainDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind throws rather than reaching fields that are
        // already cleared.
        this.target = null;

        target.tvContent = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvYesView.setOnClickListener(null);
        tvYesView = null;
    }
}
