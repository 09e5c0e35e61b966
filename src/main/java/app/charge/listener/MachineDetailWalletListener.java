/*
 * Recharge popup callback that, when onRecharge fires, opens WalletActivity from
 * MachineDetailActivity using an explicit Intent with no extras.
 */
package app.charge.listener;

import android.content.Intent;

import app.recharge.RechargePopupWindow;

import com.veldeza.scb_sj.module.charge.activity.MachineDetailActivity;
import com.veldeza.scb_sj.module.charge.activity.WalletActivity;

public class MachineDetailWalletListener implements RechargePopupWindow.RechargeListener {
    public final MachineDetailActivity activity;

    public MachineDetailWalletListener(MachineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecharge() {
        // The activity is the starting Context, so the wallet screen opens in its task above the
        // detail screen.
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }
}
