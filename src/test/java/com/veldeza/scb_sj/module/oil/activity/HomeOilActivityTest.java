/*
 * Runs the oil screen against the local backend. The screen checks location permission and the
 * stored phone, then fetches an auth code for that phone and loads the czb page with it, or else
 * shows an inline error or a toast. The page's czb JavaScript interface is used directly to open
 * the map chooser and to add request headers, and the WebView's clients are driven to check link
 * handling, progress and back navigation. open() grants both location permissions before building
 * the screen, and web() reaches the Robolectric shadow of the system WebView the screen wraps.
 */
package com.veldeza.scb_sj.module.oil.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.veldeza.scb_sj.Permissions;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;

import app.mapselect.DimmingPopupController;
import app.mapselect.ExtraHeaderBridge;
import app.storage.PreferenceCache;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The oil page: permission and login checks, the czb auth code, the page's bridge and links. */
@RunWith(RobolectricTestRunner.class)
public class HomeOilActivityTest {

    /**
     * The phone stored before each test; the backend issues the auth code for it.
     */
    private static final String PHONE = "13900000003";
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void loggedIn() {
        PreferenceCache.getInstance().put("user_phone", PHONE, true);
    }

    private static HomeOilActivity open() {
        // Both coarse and fine location are granted, so the permission check passes without a
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        return Robolectric.buildActivity(HomeOilActivity.class).setup().get();
    }

    private static ShadowWebView web(HomeOilActivity activity) {
        return shadowOf((android.webkit.WebView) activity.webView.getView());
    }

    @Test
    public void loadsOilPageWithAuthCode() throws Exception {
        ShadowWebView web = web(open());
        Waits.until(() -> web.getLastLoadedUrl() != null);
        // The expected URL ends with the code the backend last issued for PHONE, so the screen
        // must have used that phone's code.
        assertEquals("https://open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&authCode="
                + Backend.lastAuthCode(PHONE), web.getLastLoadedUrl());
    }

    @Test
    public void leavingBeforeTheAnswerCancelsTheRequest() throws Exception {
        PreferenceCache.getInstance().put("user_phone", "13900000004", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ShadowWebView web;
        synchronized (Backend.class) { // the backend answers only once the screen is gone
            ActivityController<HomeOilActivity> controller = Robolectric.buildActivity(HomeOilActivity.class).setup();
            web = web(controller.get());
            // The screen is paused, stopped and destroyed while the lock is still held, so its
            // request is still pending when the screen goes away.
            controller.pause().stop().destroy();
        }
        // The sleep gives the backend time to answer after the lock is released, and idling
        // delivers whatever that answer posts. No loaded URL means the answer was ignored.
        Thread.sleep(1500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(web.getLastLoadedUrl());
    }

    @Test
    public void refusedLocationToastsAndFinishes() throws Exception {
        Permissions.bindBridge();
        HomeOilActivity activity = Robolectric.buildActivity(HomeOilActivity.class).setup().get();
        // The location request is answered as refused, after which the screen toasts and finishes.
        Permissions.answer(false);
        Waits.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.text_please_granted_permissions), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notLoggedInToastsAndFinishes() {
        // An empty stored phone counts as logged out, so the screen toasts 请先登录 and finishes
        // during setup.
        PreferenceCache.getInstance().put("user_phone", "", true);
        HomeOilActivity activity = open();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyResultShowsInlineTextAndServerErrorToasts() throws Exception {
        // For 12345 the backend answers with an empty result, which the screen shows as inline
        // text through loadData instead of loading a URL.
        PreferenceCache.getInstance().put("user_phone", "12345", true);
        ShadowWebView web = web(open());
        Waits.until(() -> web.getLastLoadData() != null);
        assertEquals("加载失败，请稍后再试...", web.getLastLoadData().data);
        // With the backend stopped, the request fails and the network-error toast appears. The
        // finally block restarts the backend so the remaining tests and the class teardown find it
        // running.
        Backend.stop();
        try {
            open();
            Waits.until(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Waits.startBackend();
        }
    }

    @Test
    public void mapChooserOpensNavigationOrCancels() throws Exception {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing a package with this name makes the chooser offer the first map app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        HomeOilActivity activity = open();
        DimmingPopupController czb = (DimmingPopupController) web(activity).getJavascriptInterface("czb");
        // Coordinates are passed as strings, and the destination name contains &, # and non-ASCII
        // text to check its encoding.
        czb.startNavigate("23.1", "113.2", "A", "23.2", "113.3", "壳牌A&B加油站#3号");
        Waits.until(czb.popupWindow::isShowing);
        // The window is dimmed to 0.4 while the pop-up shows and returns to 1 once the dismissal
        // has run on the main looper.
        assertEquals(0.4f, activity.getWindow().getAttributes().alpha, 0.001);
        // With only this map package installed, the second map button must stay hidden.
        assertEquals(View.GONE, czb.popupWindow.map1Button.getVisibility());
        czb.popupWindow.map0Button.performClick();
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("androidamap://route?sourceApplication="));
        // Start and destination coordinates and names appear in this order in the query.
        assertTrue(nav.getDataString().contains("&slat=23.1&slon=113.2&sname=A&dlat=23.2&dlon=113.3&dname="));
        // Decoding dname gives back the exact name, so & and # were encoded and did not split the
        // query.
        assertEquals("壳牌A&B加油站#3号", nav.getData().getQueryParameter("dname"));
        assertEquals("0", nav.getData().getQueryParameter("t"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001);

        czb.startNavigate("23.1", "113.2", "A", "23.2", "113.3", "B");
        Waits.until(czb.popupWindow::isShowing);
        // Cancelling dismisses the pop-up without starting any activity.
        czb.popupWindow.cancelButton.performClick();
        assertFalse(czb.popupWindow.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutMapAppLinksAndBack() throws Exception {
        HomeOilActivity activity = open();
        ShadowWebView web = web(activity);
        Waits.until(() -> web.getLastLoadedUrl() != null);
        android.webkit.WebView sys = (android.webkit.WebView) activity.webView.getView();
        ((ExtraHeaderBridge) web.getJavascriptInterface("czb")).setExtraInfoHead("czb-token", "t1");
        web.getWebViewClient().shouldOverrideUrlLoading(sys, "https://open.czb365.com/station/1");
        assertEquals("https://open.czb365.com/station/1", web.getLastLoadedUrl());
        assertEquals(Collections.singletonMap("czb-token", "t1"), web.getLastAdditionalHttpHeaders());
        // An androidamap link is not loaded in the page, so the last loaded URL stays the station
        // page.
        web.getWebViewClient().shouldOverrideUrlLoading(sys, "androidamap://route?x=1");
        assertEquals("https://open.czb365.com/station/1", web.getLastLoadedUrl());
        // A weixin link is handed to the system as a started activity instead of being loaded.
        web.getWebViewClient().shouldOverrideUrlLoading(sys, "weixin://wap/pay?p=1");
        assertEquals("weixin://wap/pay?p=1", shadowOf(activity).getNextStartedActivity().getDataString());
        web.getWebChromeClient().onProgressChanged(sys, 30);
        assertEquals(30, activity.progressBar.getProgress());
        // Reaching 100 hides the progress bar.
        web.getWebChromeClient().onProgressChanged(sys, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        web.pushEntryToHistory("https://open.czb365.com/a");
        web.pushEntryToHistory("https://open.czb365.com/b");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is its ImageButton child; clicking it while history exists
        // goes back once in the page.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(1, web.getGoBackInvocations());
        // The back key, passed here with a null event, then finishes the screen.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOverAMapPageSkipsIt() {
        HomeOilActivity activity = open();
        ShadowWebView web = web(activity);
        web.pushEntryToHistory("https://m.amap.com/navi/?dest=1");
        web.pushEntryToHistory("https://open.czb365.com/station/2");
        web.setCanGoBack(true); // goBack leaves the page only later, as the WebView does
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        // Going back from the station page would land on an amap page, so a second goBack skips
        // past it.
        assertEquals(2, web.getGoBackInvocations());
    }
}
