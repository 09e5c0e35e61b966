/*
 * Shared fixture for the order-screen tests. Before each test it starts a fresh backend, grants
 * location, phone-state and storage permissions, logs the driver in and sets the driver's status,
 * then delivers one location fix. It also subscribes the test to EventBus, so every
 * RefreshHomeEvent type is collected in homeEvents. open() must run before the tab, row and dialog
 * helpers, because they all read list, the OrderListActivity it builds. The helpers poll a
 * condition with Waits.until instead of asserting once. tearDown unregisters from the bus and
 * stops the backend, so nothing carries into the next test.
 */
package com.veldeza.scb_sj.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.bean.eventbus.RefreshHomeEvent;
import com.veldeza.scb_sj.fragment.OrderFinishedFragment;
import com.veldeza.scb_sj.fragment.OrderNewFragment;
import com.veldeza.scb_sj.fragment.OrderTakeDispatchingFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.storage.PreferenceCache;
import app.ui.listener.LocationUpdateListener;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Logged-in driver with a fix, the backend fresh for each test; opens the order list. */
public abstract class OrderTestBase {

    static final String DRIVER = "13800000001";
    OrderListActivity list;
    /**
     * Holds the refresh types of every RefreshHomeEvent received since setUp, in the order they
     * were posted. JUnit makes a new instance per test, so the list starts empty each time and is
     * never cleared during a test.
     */
    final List<Integer> homeEvents = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Waits.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Stored under user_key, which the screens read as the logged-in session. A test that acts
        // as another driver must overwrite this key.
        PreferenceCache.getInstance().put("user_key", Backend.login(DRIVER), true);
        Backend.setStatus(DRIVER, 1, 1, 1); // qualified, the deposit paid
        PreferenceCache.getInstance().put("service_phone", "4008001234", false);
        // Delivered in setUp so that every test starts with this fix already received, before
        // open() builds any screen.
        fix(113.6750, 34.7800);
        // Registered last, so events posted by the setup steps above are not collected. Without
        // the unregister in tearDown, the default bus would keep this instance and it would keep
        // receiving events during later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        Backend.stop();
    }

    @Subscribe
    public void onHome(RefreshHomeEvent e) {
        homeEvents.add(e.getRefreshType());
    }

    /** A fix delivered the way the home screen's location listener receives it. */
    static void fix(double lng, double lat) {
        AMapLocation loc = new AMapLocation("gps");
        loc.setLongitude(lng);
        loc.setLatitude(lat);
        // A listener is created on each call with a null argument and given the fix directly, with
        // no location client involved.
        new LocationUpdateListener(null).onLocationChanged(loc);
    }

    static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task posted with a delay up
        // to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void open() throws Exception {
        // Written before buildActivity, so the value is already in the cache when the activity is
        // created.
        PreferenceCache.getInstance().put("receive_order_type", "1", false);
        list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // open() returns only once the first tab's adapter holds exactly five orders.
        Waits.until(() -> newTab().adapter.getData().size() == 5);
    }

    OrderNewFragment newTab() {
        // Tabs are read by index from list.fragments: 0 new, 1 taken, 2 finished. If that order
        // changes, these casts throw ClassCastException.
        return (OrderNewFragment) list.fragments.get(0);
    }

    OrderTakeDispatchingFragment takenTab() {
        return (OrderTakeDispatchingFragment) list.fragments.get(1);
    }

    OrderFinishedFragment finishedTab() {
        return (OrderFinishedFragment) list.fragments.get(2);
    }

    static View row(RecyclerView rv, int position, int id) throws Exception {
        return item(rv, position).findViewById(id);
    }

    static View item(RecyclerView rv, int position) throws Exception {
        // A RecyclerView binds holders only for laid-out positions, so it scrolls first.
        // findViewHolderForAdapterPosition returns null until layout has placed the row.
        rv.scrollToPosition(position);
        Waits.until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    void showTaken() throws Exception {
        list.tabLayout.getTabAt(1).select();
        // Selecting tab 1 shows the taken orders; the wait expects exactly two of them.
        Waits.until(() -> takenTab().adapter.getData().size() == 2);
    }

    /** The row of the taken tab that holds the order. */
    int takenRow(String orderId) {
        // Linear search by order id over the taken tab's current data. It returns the first match,
        // so a duplicate id resolves to the earliest row.
        for (int i = 0; i < takenTab().adapter.getData().size(); i++) {
            if (orderId.equals(takenTab().adapter.getData().get(i).getOrderInfo().getOrderId())) return i;
        }
        // An order that is not in the tab fails the test, with its id as the message.
        throw new AssertionError(orderId);
    }

    static Dialog shown(Supplier<DialogFragment> f) throws Exception {
        // The supplier is polled instead of capturing the fragment once, because the fragment may
        // not exist yet when shown is called. The fragment, its dialog and isShowing must all hold
        // at the same time.
        Waits.until(() -> f.get() != null && f.get().getDialog() != null && f.get().getDialog().isShowing());
        return f.get().getDialog();
    }

    String dialed() {
        // Takes the next intent started from the order list and requires it to be a dial intent.
        // The scheme-specific part of its data URI is the text after the scheme and colon.
        Intent i = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        return i.getData().getSchemeSpecificPart();
    }

    /** Another driver takes the order through the same endpoint. */
    static void grabAs(String phone, String orderId) throws Exception {
        // The other driver first gets the same status, because the endpoint is called with that
        // driver's own login key.
        Backend.setStatus(phone, 1, 1, 1);
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.url() + "/driver-api/home/grabOrder").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("userkey", Backend.login(phone));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form body holds the single field orderId. The id is not URL-encoded, so it must be
        // plain text.
        c.getOutputStream().write(("orderId=" + orderId).getBytes(StandardCharsets.UTF_8));
        // Any response other than HTTP 200 fails the test. The input stream is then closed to
        // release the connection.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

}
