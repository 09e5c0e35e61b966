/*
 * Exercises the home screen against a backend restarted for each test. Login state, an accepted
 * agreement time and location permissions are set first; the screen is opened with a from_type
 * extra and counts as loaded once the server's credit is shown. Tests then drive the version and
 * agreement dialogs, the home pop-up, menu and drawer navigation, message paging and read marking,
 * location upload on a 45-second interval, events, back handling and a stale key. Helpers draw
 * frames so drawer animations run, call the refresh listener directly, read the next started
 * activity, and feed location fixes until the holder reacts.
 */
package com.veldeza.scb_sj.activity;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.bean.eventbus.AvatarInfoEvent;
import com.veldeza.scb_sj.bean.eventbus.RefreshHomeEvent;
import com.veldeza.scb_sj.dialog.AgreementDialog;
import com.veldeza.scb_sj.module.oil.activity.HomeOilActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.location.LocationHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import app.storage.PreferenceCache;
import app.storage.SoundPlayer;
import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: version and agreement, home data, location, drawers, messages, events. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    private static final String PHONE = "13800000001"; // seeded driver 王师傅, qualified
    /**
     * The application object, used for permissions, system services, and activities started from
     * any screen.
     */
    private Application app;
    private IndexActivity home;
    /**
     * Kept so settle can end the activity's lifecycle; it stays null when a test never stores a
     * controller.
     */
    private ActivityController<IndexActivity> screen;

    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle(); // the click debouncer re-enables on the main looper
        if (screen != null) {
            screen.pause().stop().destroy(); // its timers and requests end with the test
            screen = null;
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void logIn() throws Exception {
        // Restarting on the same port resets the server data, while the URL the app was given at
        // class start stays valid.
        Backend.start(Backend.port()); // fresh state on the same port
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PreferenceCache.getInstance().put("user_key", Backend.login(PHONE), true);
        PreferenceCache.getInstance().put("user_phone", PHONE, true);
        // The agreement time is stored under a key prefixed with the phone. A server article time
        // later than this one is what makes the agreement dialog appear in the agreement test.
        PreferenceCache.getInstance().put(PHONE + "agreement_time", "2026-01-01 00:00:00", true);
        // An empty cached service phone makes the service menu ask the server for the number.
        PreferenceCache.getInstance().put("service_phone", "", false);
        // LocationHolder is a singleton that outlives each activity, so a fix or locating flag
        // left from an earlier test is cleared here.
        LocationHolder.getInstance().setLocation(null);
        LocationHolder.getInstance().setLocating(false);
    }

    private IndexActivity open() throws Exception {
        // setup runs create through resume and makes the window visible. The wait then looks for
        // myInfo and the server's credit text, the sign that the home data request has finished.
        screen = Robolectric.buildActivity(IndexActivity.class, new Intent(app, IndexActivity.class).putExtra("from_type", 10)).setup();
        home = screen.get();
        String credit = Backend.user(PHONE).get("credit").getAsString();
        Waits.until(() -> home.myInfo != null && credit.equals(home.tvCurCredit.getText().toString()));
        return home;
    }

    /** Draws the screen frame by frame (Robolectric does not) so drawer slides settle, until c holds. */
    private void frames(BooleanSupplier c) throws InterruptedException {
        View d = home.getWindow().getDecorView();
        // Width and height are held to at least 1 because the decor view may not be measured yet,
        // and createBitmap rejects zero sizes.
        Bitmap b = Bitmap.createBitmap(Math.max(1, d.getWidth()), Math.max(1, d.getHeight()), Bitmap.Config.ARGB_8888);
        Waits.until(() -> {
            // Drawing on every poll lets view animations advance with the looper clock that
            // Waits.until moves.
            d.draw(new Canvas(b));
            return c.getAsBoolean();
        });
    }

    /** A pull on the refresh layout: its listener, as SwipeRefreshLayout calls it at the end of a pull. */
    private void pull() throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.mSmartRefreshLayout)).onRefresh();
    }

    private Intent next() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Once an intent is found, the short-circuit keeps it, so later polls do not consume
        // another started activity.
        Waits.until(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private void fix(double lat, double lng) throws InterruptedException {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The fix is resent with a fresh time on every poll until LocationHolder's locating flag
        // turns true, so it is not lost if the screen starts listening late.
        Waits.until(() -> {
            Location l = new Location(LocationManager.GPS_PROVIDER);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setAccuracy(5);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
            return LocationHolder.getInstance().isLocating();
        });
    }

    @Test
    public void homeDataShowsCountsNameAndPopup() throws Exception {
        open();
        JsonObject user = Backend.user(PHONE);
        assertEquals(user.get("credit").getAsString(), home.tvCurCredit.getText().toString());
        assertEquals("王师傅", home.tvAvatarName.getText().toString());
        assertEquals("王师傅", PreferenceCache.getInstance().getValue("user_nickname"));
        // home pop-up (homePopup 0): close only updates the flag
        Waits.until(() -> home.image1Dialog.isShowing());
        home.image1Dialog.findViewById(R.id.iv_close).performClick();
        Waits.until(() -> Backend.user(PHONE).get("homePopup").getAsInt() == 1);
        assertFalse(home.image1Dialog.isShowing());
        // Drains every started activity to check that closing never opened the oil screen.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(HomeOilActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void popupConfirmOpensOil() throws Exception {
        open();
        Waits.until(() -> home.image1Dialog.isShowing());
        // Confirm both opens the oil screen and sets the same server flag as close.
        home.image1Dialog.findViewById(R.id.iv_confirm).performClick();
        assertEquals(HomeOilActivity.class.getName(), next().getComponent().getClassName());
        Waits.until(() -> Backend.user(PHONE).get("homePopup").getAsInt() == 1);
    }

    @Test
    public void newerVersionOpensUpdateDialog() throws Exception {
        // The seeded version code and name are raised so the version check offers an update whose
        // title names 1.1.
        Backend.seed().getAsJsonObject("version").addProperty("versionCode", "2");
        Backend.seed().getAsJsonObject("version").addProperty("versionName", "1.1");
        open();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("1.1"));
        // "立即更新": the system download of the APK the server named
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        // Request ids are not known, so they are scanned from 0; the count of 1 checked above
        // ensures the loop ends.
        long id = 0;
        while (shadowOf(dm).getRequest(id) == null) id++;
        ShadowDownloadManager.ShadowRequest download = shadowOf(shadowOf(dm).getRequest(id));
        assertTrue(download.getUri().toString().endsWith("/apk/driver-1.0.apk"));
    }

    @Test
    public void newerAgreementShowsDialogAndAgreeStoresTheTimeShown() throws Exception {
        Backend.seed().getAsJsonObject("version").addProperty("articleUpdateTime", "2026-06-01 00:00:00");
        open();
        Waits.until(() -> home.agreementDialog != null && home.agreementDialog.getDialog() != null);
        // The first dialog is kept so the wait below can tell a new dialog from the old one.
        AgreementDialog first = home.agreementDialog;
        first.getDialog().findViewById(R.id.tv_disagree).performClick();
        Backend.seed().getAsJsonObject("version").addProperty("articleUpdateTime", "2026-07-01 00:00:00");
        pull(); // the agreement time moved on while home is open
        // A newer time seen on reload brings up a new dialog instance, even though the first one
        // was refused.
        Waits.until(() -> home.agreementDialog != first && home.agreementDialog.getDialog() != null);
        home.agreementDialog.getDialog().findViewById(R.id.tv_agree).performClick();
        // Agreeing stores the time of the dialog that was shown, which is the second seeded time,
        // not the first.
        Waits.until(() -> "2026-07-01 00:00:00".equals(PreferenceCache.getInstance().getValue(PHONE + "agreement_time")));
    }

    @Test
    public void homeDataBeforeTheMenuKeepsTheUnreadMark() throws Exception {
        // the menu is made once the window shows; the seeded messages are unread
        screen = Robolectric.buildActivity(IndexActivity.class, new Intent(app, IndexActivity.class).putExtra("from_type", 10)).create();
        home = screen.get();
        String credit = Backend.user(PHONE).get("credit").getAsString();
        Waits.until(() -> credit.equals(home.tvCurCredit.getText().toString()));
        // create alone does not build the options menu, so the item is still null while the home
        // data is already bound.
        assertNull(home.messageMenuItem);
        screen.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // The icon chosen when the menu is built reflects the unread messages loaded earlier.
        assertEquals(R.drawable.ic_index_message_new, shadowOf(home.messageMenuItem.getIcon()).getCreatedFromResId());
    }

    @Test
    public void serviceMenuFetchesPhoneThenDials() throws Exception {
        open();
        // Cleared again after open so the first tap must fetch the number from the server.
        PreferenceCache.getInstance().put("service_phone", "", false);
        click(home.findViewById(R.id.tv_menu_service));
        Intent dial = next();
        // The tap opens the dialer rather than placing a call, and the number comes from the
        // server reply.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        click(home.findViewById(R.id.tv_menu_service)); // cached now
        assertEquals("tel:4008001234", next().getDataString());
    }

    @Test
    public void locationFeedsHolderAndIsUploadedEvery45s() throws Exception {
        TestScheduler clock = new TestScheduler(); // the 45 s interval runs on RxJava's computation scheduler
        // Every request for the computation scheduler returns the test clock, so the upload
        // interval moves only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            open();
            fix(34.78, 113.67);
            // At 44 seconds nothing has been uploaded yet, so the coordinate field on the server
            // is still empty.
            clock.advanceTimeBy(44, TimeUnit.SECONDS);
            assertEquals("", Backend.user(PHONE).get("coordinate").getAsString());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
        } finally {
            // Reset in finally so later tests get the real schedulers even if an assertion fails.
            RxJavaPlugins.reset();
        }
        // The server stores longitude first, then latitude, separated by a comma; the 0.02
        // tolerance allows small changes to the coordinates before upload.
        String[] c = Backend.user(PHONE).get("coordinate").getAsString().split(",");
        assertEquals(113.67, Double.parseDouble(c[0]), 0.02);
        assertEquals(34.78, Double.parseDouble(c[1]), 0.02);
        // with a fix, a reload asks for new orders near it; seeded orders are near: the new-order sound
        shadowOf(SoundPlayer.soundPool).notifyResourceLoaded(R.raw.new_order, true);
        pull();
        Waits.until(() -> shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.new_order));
    }

    @Test
    public void startReceivingNeedsQualificationAndLocation() throws Exception {
        // With this server status, the start button sends the driver to qualification with a toast
        // instead of starting work.
        Backend.setStatus(PHONE, 2, 1, 1);
        open();
        click(home.findViewById(R.id.btn_start_receive_order));
        assertEquals(QualificationActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(app.getString(R.string.please_to_authenticate), ShadowToast.getTextOfLatestToast());

        Backend.setStatus(PHONE, 1, 1, 1);
        click(home.findViewById(R.id.btn_start_receive_order));
        // isAuthenticated turns true once the qualification check passes. With no fix yet, the
        // screen shows the location failure toast and opens nothing.
        Waits.until(() -> home.isAuthenticated);
        assertEquals(app.getString(R.string.getCurrentLocationFail), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        fix(34.78, 113.67);
        // With a fix in place, the order menu opens the order list.
        click(home.findViewById(R.id.tv_menu_order));
        assertEquals(OrderListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void drawerMenusOpenTheirScreens() throws Exception {
        open();
        // The navigation icon has no id, so the toolbar's ImageButton children are clicked
        // instead.
        for (int i = 0; i < home.toolbar.getChildCount(); i++) { // the navigation icon opens the member drawer
            if (home.toolbar.getChildAt(i) instanceof android.widget.ImageButton) home.toolbar.getChildAt(i).performClick();
        }
        frames(() -> home.drawerLayout.isDrawerOpen(Gravity.START));
        int[] ids = {R.id.img_avatar, R.id.tv_menu_qualification, R.id.tv_menu_wallet, R.id.tv_menu_setting, R.id.tv_menu_oil};
        Class<?>[] screens = {PersonalInfoActivity.class, QualificationActivity.class, MyWalletActivity.class, SettingActivity.class, HomeOilActivity.class};
        // Each drawer entry is tapped in turn; click resets the click guard, so quick successive
        // taps all go through.
        for (int i = 0; i < ids.length; i++) {
            click(home.findViewById(ids[i]));
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        click(home.findViewById(R.id.tv_menu_charge)); // the charging H5 with the driver's phone as platform code
        Intent charge = next();
        assertEquals(com.kd.charge.web.WebViewActivity.class.getName(), charge.getComponent().getClassName());
        assertEquals(PHONE, ((java.util.HashMap<?, ?>) charge.getSerializableExtra("hashMap")).get("platformCode"));
    }

    @Test
    public void messageDrawerPagesAndMarksReadOnClose() throws Exception {
        for (int i = 0; i < 10; i++) { // 12 messages with the 2 seeded: two pages of 10
            Backend.setStatus(PHONE, 2, 1, 1);
            Backend.review(PHONE, true);
        }
        open();
        // The seeded unread messages make the home data show the new-message icon first.
        Waits.until(() -> shadowOf(home.messageMenuItem.getIcon()).getCreatedFromResId() == R.drawable.ic_index_message_new);
        shadowOf(home).clickMenuItem(R.id.menu_index_message);
        frames(() -> home.messageAdapter.getData().size() == 10);
        home.rvMessage.scrollToPosition(home.messageAdapter.getItemCount() - 1); // to the list's end: page 2
        frames(() -> home.messageAdapter.getData().size() == 12);
        assertEquals(2, home.pageNum);
        // Unread ids are gathered across both pages, and all 12 are unread at this point.
        assertEquals(12, home.unreadMessageIds.size());
        // Closing the message drawer sends the read mark for every collected id. The frames keep
        // the close animation running until the server reports no message unread.
        home.drawerLayout.closeDrawer(Gravity.END);
        frames(() -> {
            for (JsonElement m : Backend.user(PHONE).getAsJsonArray("messages")) {
                if (m.getAsJsonObject().get("isRead").getAsInt() == 0) return false;
            }
            return true;
        });
        // marked read, the home data reloads: the message icon shows no unread mark
        Waits.until(() -> shadowOf(home.messageMenuItem.getIcon()).getCreatedFromResId() == R.drawable.ic_index_message);
        shadowOf(home).clickMenuItem(R.id.menu_index_message); // reopening starts again at page 1
        frames(() -> home.messageAdapter.getData().size() == 10);
        assertEquals(1, home.pageNum);
    }

    @Test
    public void drawerErrorTextRetriesTheFirstPage() throws Exception {
        open();
        // The port is saved so the backend can come back at the same URL the app already uses.
        int port = Backend.port();
        // With the backend down, the first page fails and the drawer shows its error view.
        Backend.stop();
        shadowOf(home).clickMenuItem(R.id.menu_index_message);
        frames(() -> home.errorView.getParent() != null); // 加载失败，点击重试
        Backend.start(port);
        // The restart cleared the server state, so a new key is needed for the retry to be
        // accepted.
        PreferenceCache.getInstance().put("user_key", Backend.login(PHONE), true);
        click(home.errorView.findViewById(R.id.tv_error));
        // Only the 2 seeded messages exist after the restart, so the retry loads page 1 with 2
        // rows.
        frames(() -> home.messageAdapter.getData().size() == 2);
        assertEquals(1, home.pageNum);
    }

    @Test
    public void miniProgramMenuWithoutWechat() throws Exception {
        open();
        // The first tap fetches the mini-program parameters from the server.
        click(home.findViewById(R.id.tv_menu_shengniuniu));
        Waits.until(() -> home.appletsParam != null);
        // Switching the server's applets status to 0 makes the next tap show the not-open toast.
        Backend.seed().getAsJsonObject("applets").addProperty("applets_status", "0");
        click(home.findViewById(R.id.tv_menu_shengniuniu));
        Waits.until(() -> app.getString(R.string.shengniuniu_not_open).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void pullRefreshEventsAndBackTwiceExit() throws Exception {
        open();
        // The credit text is cleared before each reload so the refill proves the reload ran.
        home.tvCurCredit.setText("");
        pull();
        Waits.until(() -> home.tvCurCredit.getText().length() > 0);
        home.tvCurCredit.setText("");
        // A RefreshHomeEvent on the default bus reloads the home data, as a pull does.
        EventBus.getDefault().post(new RefreshHomeEvent(1));
        Waits.until(() -> home.tvCurCredit.getText().length() > 0);
        PreferenceCache.getInstance().setValue("user_nickname", "");
        // An AvatarInfoEvent reloads the profile and stores the nickname again.
        EventBus.getDefault().post(new AvatarInfoEvent(true));
        Waits.until(() -> "王师傅".equals(PreferenceCache.getInstance().getValue("user_nickname")));

        home.onBackPressed();
        // The looper is drained so the first press's toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // A second press made at once finishes the screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void staleKeyReturnsToLogin() throws Exception {
        // The server does not know this key, so the screen's first request is refused and login is
        // started.
        PreferenceCache.getInstance().put("user_key", "stale", true);
        // The controller is not kept, so settle leaves this activity alone.
        Robolectric.buildActivity(IndexActivity.class).setup();
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The stored key is cleared on the way to login.
        assertEquals("", PreferenceCache.getInstance().getValue("user_key"));
    }
}
