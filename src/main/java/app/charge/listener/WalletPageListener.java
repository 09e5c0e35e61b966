package app.charge.listener;

import com.veldeza.scb_sj.module.charge.activity.CouponActivity;

import app.charge.ui.ChargeMachineTabAdapter;

public class WalletPageListener implements ChargeMachineTabAdapter.ChargeTabSelectListener {

    public final CouponActivity activity;

    public WalletPageListener(CouponActivity activity) {
        this.activity = activity;
    }

    /**
     * Switches CouponActivity's pager to the selected tab index without smooth scrolling.
     */
    @Override
    public void onItemSelected(int position, String item) {
        activity.mViewPager.setCurrentItem(position, false);
    }
}
