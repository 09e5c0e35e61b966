/*
 * Shows a BaseDialog built from the widget_dialog_confirm1 layout whose only action is closing
 * itself; its binding class routes the tv_confirm click to onViewClick, which dismisses the
 * dialog.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.view.View;

import com.veldeza.scb_sj.R;

import app.base.BaseDialog;

/**
 * Recharge success message with one button, which closes it.
 */
public class ConfirmDialog1 extends BaseDialog {

    public ConfirmDialog1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog_confirm1;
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
