/*
 * Links CouponTabAdapter's tab clicks to CouponActivity's pager, so picking a tab jumps to the
 * page with the same index.
 */
package app.charge.listener;

import com.veldeza.scb_sj.module.charge.activity.CouponActivity;

import app.charge.ui.CouponTabAdapter;

public class CouponTabListener implements CouponTabAdapter.CouponTabSelectListener {

    public final CouponActivity activity;

    public CouponTabListener(CouponActivity activity) {
        this.activity = activity;
    }

    /**
     * Switches CouponActivity's pager to the selected tab index without smooth scrolling.
     */
    @Override
    public void onItemSelected(int position, String item) {
        // The title is ignored and only the index drives the pager, so tab order and page order
        // must match.
        activity.mViewPager.setCurrentItem(position, false);
    }
}
