/*
 * Shows a two-button dialog from widget_dialog_confirm2 and reports which button was tapped. The
 * binding class sends both button clicks into onViewClick, which always dismisses first and only
 * then calls the optional OnConfirmListener, so the listener runs with the dialog already closing.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.view.View;

import com.veldeza.scb_sj.R;

import app.base.BaseDialog;

/**
 * Confirm/cancel dialog. Either button closes it and then tells the listener, if one is set.
 */
public class ConfirmDialog2 extends BaseDialog {

    /**
     * Null until setListener is called; a click then still closes the dialog but notifies no one.
     */
    public OnConfirmListener mOnConfirmListener;

    public ConfirmDialog2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog_confirm2;
    }

    public void setListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    /**
     * Called through the binding for both buttons.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onCancel();
                }
                break;
        }
    }

    public interface OnConfirmListener {

        void onConfirm();

        void onCancel();
    }
}
