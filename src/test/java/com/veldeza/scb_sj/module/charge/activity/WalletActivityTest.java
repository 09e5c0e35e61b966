/*
 * Covers the wallet screen's two tabs. The recharge tab is driven through amount selection, the
 * mutually exclusive WeChat and Alipay choices, and a submit that must show one of its two
 * dialogs. The records tab waits for its rows and opens an order's detail. page() idles the main
 * looper before searching the attached fragments by type, and row() lays out a RecyclerView at a
 * fixed size so the requested holder is bound.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.module.charge.fragment.DealRecordFragment;
import com.veldeza.scb_sj.module.charge.fragment.RechargeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The charging wallet: wave header, recharge tab (amounts, payment, submit) and deal records. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private static <T extends Fragment> T page(WalletActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // Filtering and casting with the same Class keeps the result typed; findFirst().get()
        // throws when no fragment of that type is attached yet.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rechargeAmountsPaymentAndSubmit() {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertNotNull(activity.mWaveView);
        assertEquals(2, activity.mViewPager.getAdapter().getCount());
        RechargeFragment recharge = page(activity, RechargeFragment.class);
        row(recharge.mRvRecharge, 3).performClick();
        // Clicking row 3 records index 3 as the selected amount.
        assertEquals(3, recharge.adapter.mSelectedIndex);
        // WeChat is checked from the start, before any payment choice is made.
        assertTrue(recharge.mCbWechat.isChecked());
        recharge.mGroupAlipay.performClick();
        // Idling applies the group click's change before the checkbox states are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recharge.mCbAlipay.isChecked());
        assertFalse(recharge.mCbWechat.isChecked());
        recharge.mGroupWechatPay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recharge.mCbWechat.isChecked());
        assertFalse(recharge.mCbAlipay.isChecked());
        recharge.mCbAlipay.performClick(); // the checkbox itself
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recharge.mCbAlipay.isChecked());
        assertFalse(recharge.mCbWechat.isChecked());
        recharge.mEtRecharge.setText("88");
        recharge.getView().findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce re-enable clicks
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The test accepts either the confirm dialog or the fail dialog and only requires that the
        // submit ends in one of them.
        assertTrue(shown == recharge.confirmDialog || shown == recharge.failDialog);
    }

    @Test
    public void dealRecordRowOpensOrderDetail() throws Exception {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Switching to the second page before page() lets the records fragment attach once the
        // looper idles.
        activity.mViewPager.setCurrentItem(1);
        DealRecordFragment records = page(activity, DealRecordFragment.class);
        // The records arrive asynchronously, and the test waits for a full 30 rows.
        Waits.until(() -> records.mAdapter.getData().size() == 30);
        row(records.mRecyclerView, 0).performClick();
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
