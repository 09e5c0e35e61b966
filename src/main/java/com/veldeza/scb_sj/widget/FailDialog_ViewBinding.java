/*
 * Connects FailDialog's confirm view and close image to separate click listeners, each given this
 * binding and the dialog, and detaches both in unbind. Both views must exist in the source or
 * construction throws.
 */
package com.veldeza.scb_sj.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.widget.listener.FailDialogClickListener;
import app.widget.listener.FailDialogSecondaryClickListener;

/**
 * Wires FailDialog's confirm button and close image.
 */
public class FailDialog_ViewBinding implements Unbinder {
    private FailDialog target;

    private View tvConfirmView;
    private View ivCloseView;

    public FailDialog_ViewBinding(FailDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
        tvConfirmView = view;
        view.setOnClickListener(new FailDialogClickListener(this, target));
        // The local view is reused for the second lookup; the confirm view stays reachable only
        // through tvConfirmView.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        ivCloseView = view;
        view.setOnClickListener(new FailDialogSecondaryClickListener(this, target));
    }

    @Override
    public void unbind() {
        FailDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // unbind is single-use: the nulled target makes a second call throw before reaching the
        // already cleared views.
        this.target = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
