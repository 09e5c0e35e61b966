/*
 * Exercises the two charging detail screens. The first is the station screen, with its rows and
 * price dialog. The second is the pile screen, whose grid has a charging card that runs a wave
 * animation, cards that toggle a check mark, and a submit that opens a recharge pop-up. layout()
 * gives each RecyclerView a fixed 1080 by 5000 area, so the rows the test touches are bound before
 * their holders are looked up.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.main.core.util.WaveAnimator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A station's detail (its piles and the price dialog) and a pile's detail with the recharge pop-up. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
    }

    @Test
    public void priceOpensConfirmDialogAndRowOpensPile() throws Exception {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // The list fills asynchronously, and 30 rows is the full page the test waits for.
        Waits.until(() -> activity.mAdapter.getData().size() == 30);
        layout(activity.mRecyclerView);
        View row = activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(R.id.td_price).performClick();
        // The price view has its own click, so it opens the dialog without triggering the row's
        // navigation.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        row.performClick();
        assertEquals(MachineDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pileGridSelectsAndRechargePopupOpensWallet() {
        MachineDetailActivity activity = Robolectric.buildActivity(MachineDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The item strip holds three labels, and the third reads 交流慢充.
        assertEquals(3, activity.mFtItem.getChildCount());
        assertEquals("交流慢充", ((TextView) activity.mFtItem.getChildAt(2)).getText().toString());
        layout(activity.mRecyclerView);
        assertEquals(5, activity.mAdapter.getData().size());
        // Position 2 is the pile in the charging state, so it gets the wave view and the charging
        // subtitle.
        BaseViewHolder chargingRow = (BaseViewHolder) activity.mRecyclerView.findViewHolderForAdapterPosition(2);
        View charging = chargingRow.itemView;
        assertEquals(View.VISIBLE, charging.findViewById(R.id.v_wave).getVisibility());
        assertEquals(activity.getString(R.string.text_charging), ((TextView) charging.findViewById(R.id.tv_sub_title)).getText().toString());
        // mAdapter.mAnimators keeps one animator per position, which lets a rebind reuse the
        // running one.
        WaveAnimator wave = activity.mAdapter.mAnimators.get(2);
        activity.mAdapter.setStateActive(); // a rebind runs the same wave, no second one
        layout(activity.mRecyclerView);
        assertSame(wave, activity.mAdapter.mAnimators.get(2));
        activity.mAdapter.bindViewHolder(chargingRow, 1); // the charging card's view recycled for a selectable one
        // Binding position 1 into the charging card's holder must clear the subtitle, so a reused
        // view doesn't keep the stale charging text.
        assertEquals("", ((TextView) charging.findViewById(R.id.tv_sub_title)).getText().toString());
        activity.mAdapter.setStateActive();
        layout(activity.mRecyclerView);

        // A first click checks the card and a second click on the same card unchecks it. The
        // layout after each click lets the rebind show the new state.
        activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(activity.mRecyclerView);
        assertEquals(View.VISIBLE, activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check).getVisibility());
        activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(activity.mRecyclerView);
        assertEquals(View.GONE, activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check).getVisibility());

        activity.mTvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce re-enable clicks
        // Submit opens the pop-up rather than starting a screen.
        assertTrue(activity.mPopupWindow.isShowing());
        activity.mPopupWindow.rechargeButton.performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The pop-up's close icon dismisses it without starting anything.
        activity.mPopupWindow.mIvClose.performClick();
        assertFalse(activity.mPopupWindow.isShowing());
    }
}
