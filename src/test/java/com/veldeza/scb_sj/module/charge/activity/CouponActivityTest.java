/*
 * Checks that leaving the coupon list or the activities centre through a row's action closes that
 * screen and moves an index that is already open back to its first page. Each test first builds
 * the index on its second page, so the switch to page 0 can be seen. It then waits for the list to
 * fill with 30 rows and clicks the submit view of the first row, found through child().
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.module.charge.fragment.CouponListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons and the activities centre: using or claiming a coupon closes the screen and the index shows the station list. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    /**
     * Measuring and laying out at exactly 1080 by 5000 gives the RecyclerView room to bind the
     * early rows, so findViewHolderForAdapterPosition returns a holder instead of null.
     */
    private static View child(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static IndexActivity indexOnMemberCentre() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.mViewPager.setCurrentItem(1);
        // Idling runs the page change's posted work before a test relies on the index's current
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        return index;
    }

    @Test
    public void useNowFinishesAndIndexShowsStationList() throws Exception {
        IndexActivity index = indexOnMemberCentre();
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // The second tab's title is the expired-or-used text.
        assertEquals(coupons.getString(R.string.text_over_expire_use), coupons.mTitles.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment 0 is the first tab's list, whose rows carry the use-now button.
        CouponListFragment unused = (CouponListFragment) coupons.getSupportFragmentManager().getFragments().get(0);
        Waits.until(() -> unused.mAdapter.getData().size() == 30);
        child(unused.mRecyclerView, 0, R.id.tv_submit).performClick();
        assertTrue(coupons.isFinishing());
        assertEquals(0, index.mViewPager.getCurrentItem());
    }

    @Test
    public void claimOpensImageDialogWhoseConfirmDoesTheSame() throws Exception {
        IndexActivity index = indexOnMemberCentre();
        ActivitiesCenterActivity centre = Robolectric.buildActivity(ActivitiesCenterActivity.class).setup().get();
        Waits.until(() -> centre.mAdapter.getData().size() == 30);
        child(centre.mRecyclerView, 0, R.id.tv_submit).performClick();
        // Claiming shows the image dialog first; the screen closes only after the dialog's confirm
        // is pressed.
        assertTrue(centre.mImageDialog.isShowing());
        centre.mImageDialog.findViewById(R.id.iv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce re-enable clicks
        assertTrue(centre.isFinishing());
        assertEquals(0, index.mViewPager.getCurrentItem());
    }
}
