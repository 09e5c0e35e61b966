/*
 * Links the charge tab strip to the index screen's pager. Selecting a tab moves mViewPager to the
 * same position with a smooth scroll, so tab positions and page positions must correspond one to
 * one.
 */
package app.charge.listener;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;

import app.charge.ui.ChargeTabAdapter;

public class IndexTabListener implements ChargeTabAdapter.ChargeTabSelectListener {

    public final IndexActivity activity;

    public IndexTabListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String item) {
        activity.mViewPager.setCurrentItem(position, true);
    }

}
