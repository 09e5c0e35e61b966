/*
 * Connects ConfirmDialog1's confirm view to a click listener at construction and undoes that in
 * unbind. The constructor looks the view up in the given source and keeps both the view and the
 * dialog, and unbind may run only once.
 */
package com.veldeza.scb_sj.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.widget.listener.Confirm1ClickListener;

/**
 * Wires ConfirmDialog1's single button. findRequiredView throws if the layout lacks tv_confirm.
 */
public class ConfirmDialog1_ViewBinding implements Unbinder {
    private ConfirmDialog1 target;

    private View tvConfirmView;

    public ConfirmDialog1_ViewBinding(ConfirmDialog1 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
        tvConfirmView = view;
        view.setOnClickListener(new Confirm1ClickListener(this, target));
    }

    @Override
    public void unbind() {
        ConfirmDialog1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of touching the already nulled
        // view.
        this.target = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
