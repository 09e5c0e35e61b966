/*
 * Robolectric tests for the charging web screen, run against a local backend started once per
 * class. Each test starts the service through KdCharge, builds the WebViewActivity from the intent
 * it fires, then drives the shadow WebView: the JS bridge registered as dadaInfo, the
 * WebViewClient's link routing, the WebChromeClient's file chooser, title and progress, and the
 * back and close controls.
 */
package com.kd.charge.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.kd.charge.entrance.KdCharge;
import com.kd.charge.web.widget.WebJsBridge;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.resources.ViewIds;
import backend.Backend;
import com.veldeza.scb_sj.Waits;
import app.web.listeners.ScanResultHandler;
import cn.bertsir.zbar.QRActivity;
import cn.bertsir.zbar.Qr.ScanResult;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The charging web page (KdCharge → WebViewActivity), its JS bridge and its link handling. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Set once the backend is up; the page URL every test expects the activity to load.
     */
    private static String BASE;
    private WebViewActivity activity;
    private ShadowWebView web;

    @BeforeClass
    public static void start() throws Exception {
        // The backend must be running before BASE is built from Backend.url().
        Waits.startBackend();
        BASE = Backend.url() + "/charge/";
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void open() {
        // platformType T1 reappears in the user-agent tag checked in
        // loadsBaseUrlWithSignedCodeAndTag.
        HashMap<String, String> map = new HashMap<>();
        map.put("platformType", "T1");
        map.put("platformCode", "13900000001");
        KdCharge.getInstance().startService(map);
        // startService only fires an intent; Robolectric records it instead of launching, so the
        // test takes it and builds the activity itself.
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The shadow records loaded URLs, headers, clients and history for the assertions below.
        web = shadowOf((android.webkit.WebView) activity.webView.getView());
    }

    @Test
    public void loadsBaseUrlWithSignedCodeAndTag() {
        String url = web.getLastLoadedUrl();
        // The length check, BASE plus the six characters of ?code=, requires a non-empty code
        // value after the prefix.
        assertTrue(url, url.startsWith(BASE + "?code=") && url.length() > BASE.length() + 6);
        String agent = activity.webView.getSettings().getUserAgentString();
        // Only the part after the last tab in the user agent is checked; it must begin with the
        // fixed tag that carries the platform type T1.
        assertTrue(agent, agent.substring(agent.lastIndexOf('\t') + 1).startsWith("gokuaidian-T1-"));
    }

    @Test
    public void scanResultGoesBackToPage() {
        ((WebJsBridge) web.getJavascriptInterface("dadaInfo")).getScancode("{}");
        // The bridge call above must have started the scanner activity.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRActivity.class.getName(), scan.getComponent().getClassName());
        // QRActivity never runs under Robolectric here, so the result is built directly.
        ScanResult result = new ScanResult();
        result.setContent("PILE-42");
        new ScanResultHandler(activity).onScanResult(result); // the scanner's answer, as startQrScan wires it
        // The content must reach the page as a JSON object inside a javascript: URL calling
        // showCodeResult.
        assertEquals("javascript: showCodeResult({\"result\":\"PILE-42\"})", web.getLastLoadedUrl());
    }

    @Test
    public void linksGoToAppsOrLoadWithHeader() {
        android.webkit.WebView sys = (android.webkit.WebView) activity.webView.getView();
        ((WebJsBridge) web.getJavascriptInterface("dadaInfo")).setExtraInfoHead("token", "abc");
        // The header set through the bridge must accompany an ordinary https load; true means the
        // client loaded the URL itself.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(sys, "https://kd.example/pay"));
        assertEquals("https://kd.example/pay", web.getLastLoadedUrl());
        assertEquals(Collections.singletonMap("token", "abc"), web.getLastAdditionalHttpHeaders());
        // Each of these schemes must not load in the WebView but leave as an ACTION_VIEW intent
        // carrying the unchanged link.
        for (String link : new String[]{"weixin://wap/pay?x=1", "alipays://platformapi/startapp", "tel:10086", "androidamap://route?x=1"}) {
            web.getWebViewClient().shouldOverrideUrlLoading(sys, link);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link, view.getDataString());
        }
        // This https host must not load in the WebView either: the last loaded URL stays the one
        // from the first check.
        web.getWebViewClient().shouldOverrideUrlLoading(sys, "https://ditu.amap.com/x");
        assertEquals("https://kd.example/pay", web.getLastLoadedUrl());
    }

    /**
     * Only the image accept type matters to the assertions, which expect it on the chooser's inner
     * intent.
     */
    private static final android.webkit.WebChromeClient.FileChooserParams PARAMS = new android.webkit.WebChromeClient.FileChooserParams() {
        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        public boolean isCaptureEnabled() { return false; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        public Intent createIntent() { return null; }
    };

    @Test
    public void fileChooserAnswersPickedPathOrNull() {
        android.webkit.WebView sys = (android.webkit.WebView) activity.webView.getView();
        AtomicReference<Uri[]> got = new AtomicReference<>();
        // called tells a callback that ran with null apart from one that never ran, which got
        // alone cannot show in the cancel round.
        boolean[] called = {false};
        web.getWebChromeClient().onShowFileChooser(sys, v -> { called[0] = true; got.set(v); }, PARAMS);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        // Returning the chooser with a data URI must reach the callback as a one-element array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.jpg")));
        assertArrayEquals(new Uri[]{Uri.parse("file:///sdcard/a.jpg")}, got.get());

        // The second round cancels; the page's callback must still be invoked, with null.
        called[0] = false;
        web.getWebChromeClient().onShowFileChooser(sys, v -> { called[0] = true; got.set(v); }, PARAMS);
        // receiveResult needs the started chooser intent, taken here straight from the shadow.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(called[0]);
        assertNull(got.get());
    }

    @Test
    public void backWalksHistoryThenCloses() {
        web.pushEntryToHistory("https://kd.example/a");
        web.pushEntryToHistory("https://kd.example/b");
        // With two history entries, the back key must step back once in the WebView instead of
        // closing.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
        // After that step, the on-screen back control must finish the activity.
        activity.findViewById(ViewIds.web_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOverAMapPageSkipsIt() {
        web.pushEntryToHistory("https://m.amap.com/navi/?dest=1");
        web.pushEntryToHistory("https://kd.example/b");
        web.setCanGoBack(true); // goBack leaves the page only later, as the WebView does
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // One key press must produce two goBack calls, stepping over the first pushed entry as
        // well.
        assertEquals(2, web.getGoBackInvocations());
    }

    @Test
    public void titleIsCutAndProgressHidesWhenLoaded() {
        android.webkit.WebView sys = (android.webkit.WebView) activity.webView.getView();
        web.getWebChromeClient().onReceivedTitle(sys, "快电充电站点列表与附近的充电桩");
        // The 15-character title must be cut to its first 13 characters.
        assertEquals("快电充电站点列表与附近的充", activity.webTitle.getText().toString());
        web.getWebChromeClient().onProgressChanged(sys, 40);
        // Progress below 100 shows on the bar; at 100 the bar must be GONE.
        assertEquals(40, activity.progressBar.getProgress());
        web.getWebChromeClient().onProgressChanged(sys, 100);
        assertEquals(android.view.View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void closeButtonFinishes() {
        // The close control must finish the activity.
        activity.findViewById(ViewIds.web_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
