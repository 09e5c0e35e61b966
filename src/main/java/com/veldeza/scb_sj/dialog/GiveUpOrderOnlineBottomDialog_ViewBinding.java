/*
 * Connects a GiveUpOrderOnlineBottomDialog to its layout: rvReason is filled from rv_reason before
 * the dialog builds its adapter, and the close view gets a listener that holds this binding and
 * the dialog. unbind clears the field and detaches that listener, and it throws if called a second
 * time.
 */
package com.veldeza.scb_sj.dialog;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.GiveUpOrderOnlineBottomDialogClickListener;

/**
 * Binds the reason list and the close view of a GiveUpOrderOnlineBottomDialog.
 */
public class GiveUpOrderOnlineBottomDialog_ViewBinding implements Unbinder {
    private GiveUpOrderOnlineBottomDialog target;

    private View ivCloseView;

    public GiveUpOrderOnlineBottomDialog_ViewBinding(GiveUpOrderOnlineBottomDialog target, View source) {
        this.target = target;

        View view;
        target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new GiveUpOrderOnlineBottomDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        GiveUpOrderOnlineBottomDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the dialog must not touch rvReason until a new binding fills it again.
        target.rvReason = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
