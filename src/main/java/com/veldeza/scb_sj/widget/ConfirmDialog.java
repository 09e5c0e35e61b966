/*
 * Single-button dialog whose layout comes from getLayoutId: a click on tv_confirm dismisses it,
 * and clicks on any other id are ignored. It adds no fields and no constructor logic beyond
 * passing the context to BaseDialog.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.view.View;

import com.veldeza.scb_sj.R;

import app.base.BaseDialog;

/**
 * Charging confirmation with one button, which closes it. It leaves the cancel settings as
 * BaseDialog sets them.
 */
public class ConfirmDialog extends BaseDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog_confirm;
    }

    /**
     * Called through the binding.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }
}
