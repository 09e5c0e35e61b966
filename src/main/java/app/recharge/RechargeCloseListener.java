/*
 * Close-icon handler that logs the tap and dismisses the popup without notifying the
 * RechargeListener.
 */
package app.recharge;

import android.view.View;

import app.util.LogUtils;

public class RechargeCloseListener implements View.OnClickListener {

    public final RechargePopupWindow popup;

    public RechargeCloseListener(RechargePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        LogUtils.debug("点击关闭");
        popup.dismiss();
    }
}
