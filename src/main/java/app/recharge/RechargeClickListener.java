/*
 * Recharge-button handler. It logs the tap and calls onRecharge on the popup's listener when one
 * is set. Unlike the close icon, it leaves the popup open.
 */
package app.recharge;

import android.view.View;

import app.util.LogUtils;

public class RechargeClickListener implements View.OnClickListener {

    public final RechargePopupWindow popup;

    public RechargeClickListener(RechargePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        LogUtils.debug("立即充值");
        if (RechargePopupWindow.getOnItemClickListener(popup) != null) {
            RechargePopupWindow.getOnItemClickListener(popup).onRecharge();
        }
    }
}
