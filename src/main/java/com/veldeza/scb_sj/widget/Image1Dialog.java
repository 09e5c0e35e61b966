/*
 * Image dialog that cannot be dismissed by the back key or by a touch outside it. Clicks on its
 * confirm and close images go through onViewClick to an optional listener, which the caller
 * registers with setOnItemClickListener.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.base.BaseDialog;

import com.veldeza.scb_sj.R;

public class Image1Dialog extends BaseDialog {

    public ImageView mIvConfirm;
    public ImageView mIvClose;

    public Image1Dialog(Context context){
        super(context);
        // With both flags off, neither the back key nor a tap outside the window closes the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog_image1;
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }

    /**
     * Dispatches by view id. Ids other than the two images are ignored, and when no listener is
     * set a click does nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_confirm:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onConfirmClick();
                }
                break;
            case R.id.iv_close:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCloseClick();
                }
                break;
        }
    }

    public interface OnItemClickListener {

        void onConfirmClick();

        void onCloseClick();

    }
}
