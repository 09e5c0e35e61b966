/*
 * Switches the wallet screen's pager to the selected indicator position with no scroll animation.
 * The selected item is not used.
 */
package app.charge.listener;

import com.veldeza.scb_sj.module.charge.activity.WalletActivity;

import app.charge.ui.WalletIndicatorAdapter;

public class WalletTabListener implements WalletIndicatorAdapter.WalletIndicatorListener {

    public final WalletActivity activity;

    public WalletTabListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWalletSelected(int position, WalletIndicatorAdapter.WalletIndicatorItem item) {
        activity.mViewPager.setCurrentItem(position, false);
    }
}
