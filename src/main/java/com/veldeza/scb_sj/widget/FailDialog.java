/*
 * Shows the widget_dialog_fail layout as a BaseDialog; its binding routes both the tv_confirm and
 * iv_close clicks to onViewClick, where either id dismisses the dialog and other ids are ignored.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.view.View;

import com.veldeza.scb_sj.R;

import app.base.BaseDialog;

/**
 * Recharge failure message. Both the confirm button and the close image close it.
 */
public class FailDialog extends BaseDialog {

    public FailDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog_fail;
    }

    /**
     * Called through the binding for both views.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
