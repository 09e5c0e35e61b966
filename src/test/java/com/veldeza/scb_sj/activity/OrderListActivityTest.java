/*
 * Tests the order list and its three tabs (new, taken and finished, at pager positions 0, 1 and 2)
 * against the backend, using base-class helpers to open the list, set a location fix, find row
 * views and wait for dialogs. Failures are forced by pointing the "scb.server" system property at
 * a port where nothing listens, and then restoring Backend.url(). Actions are checked on both
 * sides: toasts, current tab and row counts in the app, and each order's status number on the
 * backend. On the backend an offered order reads 1, a grabbed one 2 and a delivered one 5.
 */
package com.veldeza.scb_sj.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.bean.eventbus.OrderPageRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.location.LocationHolder;
import app.storage.PreferenceCache;
import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order list and its three tabs against the backend: load, grab, call, give up, deliver. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest extends OrderTestBase {

    @Test
    public void homeOpensOrderListOnlyWithFix() throws Exception {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        LocationHolder.getInstance().setLocation(null); // no fix yet
        click(home.findViewById(R.id.btn_start_receive_order));
        // The location check only shows a toast and starts nothing.
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(home.getString(R.string.getCurrentLocationFail), ShadowToast.getTextOfLatestToast());
        fix(113.6750, 34.7800);
        click(home.findViewById(R.id.btn_start_receive_order));
        // idle(0) runs the pending main-looper work so the start is recorded.
        idle(0);
        assertEquals(OrderListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsLoadLazilyWithEmptyAndNoDataViews() throws Exception {
        open();
        assertEquals("1001", newTab().adapter.getData().get(0).getOrderId()); // nearest first
        // The finished tab does not load until it is selected.
        assertFalse(finishedTab().isLoaded);
        showTaken();
        list.tabLayout.getTabAt(2).select();
        Waits.until(() -> finishedTab().isLoaded);
        // With no finished orders, the no-data view is attached.
        Waits.until(() -> finishedTab().noDataView.getParent() != null);
    }

    @Test
    public void errorViewRetriesAndRefreshReloads() throws Exception {
        System.setProperty("scb.server", "http://127.0.0.1:1"); // nothing listens
        list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The error view is attached only after the request to the unused port fails.
        Waits.until(() -> newTab().errorView.getParent() != null);
        // The address is restored before the retry, so the tap on the error view succeeds.
        System.setProperty("scb.server", Backend.url());
        click(newTab().errorView.findViewById(R.id.tv_error));
        Waits.until(() -> newTab().adapter.getData().size() == 5);
        // the sender's order is grabbed elsewhere; a pull to refresh drops it
        grabAs("13800000009", "1002");
        SwipeRefreshLayout refresh = newTab().mRefreshLayout;
        // No public call fires the refresh, so the private listener is read by reflection and
        // called as a pull would call it.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        // Five rows drop to four once 1002 is taken by the other user.
        Waits.until(() -> newTab().adapter.getData().size() == 4);
    }

    @Test
    public void grabSwitchesToTakenTab() throws Exception {
        open();
        // Row 0 is 1001, the nearest order.
        click(row(newTab().mRecyclerView, 0, R.id.btn_contend_order));
        Waits.until(() -> list.viewPager.getCurrentItem() == 1);
        // The backend shows 1001 grabbed, the taken tab grows to three rows, and the recorded
        // events include 2.
        assertEquals(2, Backend.order("1001").get("status").getAsInt());
        Waits.until(() -> takenTab().adapter.getData().size() == 3);
        assertTrue(homeEvents.contains(2));
    }

    @Test
    public void nextDayOrderAsksFirst() throws Exception {
        open();
        int pos = -1;
        // Rows are ordered by distance, so 1003's position is found by its ID.
        for (int i = 0; i < 5; i++) if ("1003".equals(newTab().adapter.getData().get(i).getOrderId())) pos = i;
        assertEquals(View.VISIBLE, row(newTab().mRecyclerView, pos, R.id.tv_next_day).getVisibility()); // 次日
        assertEquals(View.GONE, row(newTab().mRecyclerView, 0, R.id.tv_next_day).getVisibility()); // 1001: today
        click(row(newTab().mRecyclerView, pos, R.id.btn_contend_order));
        // A next-day order asks first, and the dialog names the delivery window.
        Dialog d = shown(() -> newTab().nextDayOrderDialog);
        assertTrue(((TextView) d.findViewById(R.id.tv_content)).getText().toString().contains("09:00-11:00"));
        click(d.findViewById(R.id.tv_cancel));
        // 1500 ms pass before the status is checked and the button is tapped again.
        idle(1500);
        assertEquals(1, Backend.order("1003").get("status").getAsInt());
        click(row(newTab().mRecyclerView, pos, R.id.btn_contend_order));
        click(shown(() -> newTab().nextDayOrderDialog).findViewById(R.id.tv_sure));
        Waits.until(() -> Backend.order("1003").get("status").getAsInt() == 2);
    }

    @Test
    public void orderTakenElsewhereShowsServerMessage() throws Exception {
        open();
        // Another user grabs 1001 first. The server's refusal is shown as a toast and the list
        // stays on the new tab.
        grabAs("13800000009", "1001");
        click(row(newTab().mRecyclerView, 0, R.id.btn_contend_order));
        Waits.until(() -> "手慢了，订单已被抢".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.viewPager.getCurrentItem());
    }

    @Test
    public void callsSenderReceiverAndService() throws Exception {
        open();
        click(row(newTab().mRecyclerView, 0, R.id.tv_phone_num));
        // dialed() returns the number of the last call that was started. Here it is the sender's
        // phone from the first new order.
        assertEquals("13912340001", dialed());
        showTaken();
        RecyclerView rv = takenTab().mRecyclerView;
        int delivering = takenRow("2002");
        click(row(rv, delivering, R.id.tv_receiver_phone_num));
        assertEquals("13912340016", dialed());
        click(row(rv, delivering, R.id.btn_contact_customer_service));
        assertEquals("4008001234", dialed());
        // With the cached service number cleared, the button shows a toast instead of dialling.
        PreferenceCache.getInstance().put("service_phone", "", false);
        click(row(rv, delivering, R.id.btn_contact_customer_service));
        assertEquals("获取客服电话失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giveUpWithReasonFromServer() throws Exception {
        open();
        showTaken();
        RecyclerView rv = takenTab().mRecyclerView;
        click(row(rv, takenRow("2001"), R.id.btn_give_up_order));
        RecyclerView reasons = shown(() -> takenTab().giveUpDialog).findViewById(R.id.rv_reason);
        // The reasons arrive from the server, and the list then holds five items.
        Waits.until(() -> reasons.getAdapter().getItemCount() == 5);
        click(item(reasons, 4)); // the local "cancel" item
        // Cancelling only closes the dialog, and the order stays grabbed (2).
        Waits.until(() -> !takenTab().giveUpDialog.isAdded());
        assertEquals(2, Backend.order("2001").get("status").getAsInt());
        click(row(rv, takenRow("2001"), R.id.btn_give_up_order));
        RecyclerView again = shown(() -> takenTab().giveUpDialog).findViewById(R.id.rv_reason);
        // Choosing a real reason gives the order up: it goes back to 1, the taken tab drops to one
        // row, the penalty toast shows and event 3 is recorded.
        click(item(again, 0));
        Waits.until(() -> Backend.order("2001").get("status").getAsInt() == 1);
        Waits.until(() -> takenTab().adapter.getData().size() == 1);
        assertEquals("订单已放弃，扣除信用分2分", ShadowToast.getTextOfLatestToast());
        assertTrue(homeEvents.contains(3));
        list.tabLayout.getTabAt(0).select(); // the new tab was reset: the order is offered again
        Waits.until(() -> newTab().adapter.getData().size() == 6);
    }

    @Test
    public void confirmDeliveryChecksCodeAndOffersOrderAgain() throws Exception {
        open();
        showTaken();
        RecyclerView rv = takenTab().mRecyclerView;
        int delivering = takenRow("2002");
        click(row(rv, delivering, R.id.btn_confirm_delivery));
        // An empty code is refused on the device, before any request.
        assertEquals("收件码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) row(rv, delivering, R.id.et_receipt_code)).setText("0000");
        // "0000" is sent and rejected by the server, while "8024" is accepted.
        click(row(rv, delivering, R.id.btn_confirm_delivery));
        Waits.until(() -> "收件码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) row(rv, delivering, R.id.et_receipt_code)).setText("8024");
        click(row(rv, delivering, R.id.btn_confirm_delivery));
        // Delivery moves the list to the finished tab, marks the order 5 and offers a new order.
        Waits.until(() -> list.viewPager.getCurrentItem() == 2);
        assertEquals(5, Backend.order("2002").get("status").getAsInt());
        Dialog again = shown(() -> finishedTab().orderAgainDialog);
        Waits.until(() -> finishedTab().adapter.getData().size() == 1);
        click(again.findViewById(R.id.tv_yes));
        // Answering yes goes back to the new tab, and the dialog field stays set afterwards.
        Waits.until(() -> list.viewPager.getCurrentItem() == 0);
        assertNotNull(finishedTab().orderAgainDialog);
    }

    @Test
    public void finishedEventOffersOrderAgainWhoseSureClosesList() throws Exception {
        open();
        // Posting event 3 directly makes the finished tab offer a new order when it is shown. Its
        // sure button closes the whole list.
        EventBus.getDefault().post(new OrderPageRefreshEvent(3));
        list.tabLayout.getTabAt(2).select();
        click(shown(() -> finishedTab().orderAgainDialog).findViewById(R.id.tv_sure));
        assertTrue(list.isFinishing());
    }

    @Test
    public void loadMoreStepsBackOnFailureThenAppends() throws Exception {
        fix(114.3070, 34.8000); // eleven new orders near this fix: a page of ten and one more
        list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        Waits.until(() -> newTab().adapter.getData().size() == 10);
        System.setProperty("scb.server", "http://127.0.0.1:1");
        item(newTab().mRecyclerView, 10); // the load-more row comes into view
        // The load-more request to the unused port fails with the loading-error toast.
        Waits.until(() -> list.getString(R.string.net_error_loading_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, newTab().adapter.getData().size()); // rows kept, the same page asked again
        System.setProperty("scb.server", Backend.url());
        // Once the address is restored, the eleventh order is appended without another scroll.
        Waits.until(() -> newTab().adapter.getData().size() == 11);
        // The failed load did not move the page number, so after the successful one it is 2.
        assertEquals(2, newTab().page);
    }
}
