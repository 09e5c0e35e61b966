/*
 * Image dialog with confirm and close images whose clicks onViewClick forwards to an optional
 * listener. Unlike Image1Dialog, it uses its own layout and leaves cancel behaviour at the
 * BaseDialog defaults.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.veldeza.scb_sj.R;

import app.base.BaseDialog;

public class ImageDialog extends BaseDialog {

    public ImageView mIvConfirm;
    public ImageView mIvClose;


    public ImageDialog(Context context){
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Layout resource reported to BaseDialog. It must hold views with ids iv_confirm and
        // iv_close for ImageDialog_ViewBinding to succeed.
        return R.layout.widget_dialog_image;
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }

    /**
     * Unmatched ids are ignored, and a null listener turns both clicks into no-ops.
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
