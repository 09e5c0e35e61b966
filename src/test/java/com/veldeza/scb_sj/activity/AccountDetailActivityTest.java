/*
 * Logs in one seeded user and opens the bill list. It checks that the first page loads, that
 * scrolling to the end fetches a second page, how an income row is drawn, and that a refresh
 * starts again from page one.
 */
package com.veldeza.scb_sj.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.PreferenceCache;
import backend.Backend;

import static org.junit.Assert.assertEquals;

/** Job 2: paged bills (seed: ten incomes and one withdrawal), refresh and load-more to the end. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void login() {
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000001"), true);
    }

    @Test
    public void pagesBillsToTheEndAndRefreshes() throws Exception {
        AccountDetailActivity a = Screens.open(AccountDetailActivity.class);
        Waits.until(() -> a.adapter.getData().size() == 10);
        RecyclerView rv = a.recyclerView;
        // Scrolling to the last row triggers the adapter's load-more, which asks for page two.
        rv.scrollToPosition(a.adapter.getItemCount() - 1);
        Waits.until(() -> a.adapter.getData().size() == 11);
        assertEquals(-50.0, a.adapter.getData().get(0).getAmount(), 0);
        assertEquals(2, a.pageNum);
        rv.scrollToPosition(0);
        // After scrolling back, the row at position 1 has to be laid out again before its view
        // holder exists.
        Waits.until(() -> rv.findViewHolderForAdapterPosition(1) != null);
        TextView money = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_order_money);
        assertEquals("+20.00", money.getText().toString());
        assertEquals(a.getResources().getColor(R.color.money_red), money.getCurrentTextColor());
        // SwipeRefreshLayout keeps its listener in a private field, so the test reads it by
        // reflection and calls it directly, as a finished pull would.
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(a.swipeRefreshLayout)).onRefresh();
        // A refresh replaces the data with page one alone, so the size drops back to 10.
        Waits.until(() -> a.adapter.getData().size() == 10 && !a.swipeRefreshLayout.isRefreshing());
        assertEquals(1, a.pageNum);
    }
}
