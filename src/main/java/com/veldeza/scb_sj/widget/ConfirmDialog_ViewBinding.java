/*
 * Connects ConfirmDialog's confirm view to a ConfirmDialogClickListener when built and detaches it
 * in unbind. Only the view and the target dialog are held, and both are released on unbind.
 */
package com.veldeza.scb_sj.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.widget.listener.ConfirmDialogClickListener;

/**
 * Wires ConfirmDialog's single button. findRequiredView throws if the layout lacks tv_confirm.
 */
public class ConfirmDialog_ViewBinding implements Unbinder {
    private ConfirmDialog target;

    private View tvConfirmView;

    public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
        tvConfirmView = view;
        view.setOnClickListener(new ConfirmDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        ConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A cleared target marks the binding as spent; calling unbind again throws the exception
        // above.
        this.target = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
