/*
 * Hosts a full-screen X5 web page with its own title bar, progress bar and back/close buttons, and
 * opens it with a signed "code" query parameter built from the launching intent. onCreate wires
 * the views, then registers a JavaScript bridge and chrome/URL clients, all of which get this
 * activity. Those helpers live in other packages and reach the views and the pending upload
 * callback through the static accessors below. The pending file-upload callback is completed and
 * cleared in onActivityResult. Back presses walk the page history before finishing, and
 * startQrScan launches a QR scanner whose result goes to ScanResultHandler.
 */
package com.kd.charge.web;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kd.charge.utils.FileUtils;
import com.kd.charge.utils.JwtUtils;
import com.kd.charge.web.widget.WebJsBridge;
import com.kd.charge.web.widget.X5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import app.resources.ColorRes;
import app.resources.LayoutRes;
import app.resources.QrCodeResource;
import app.resources.ViewIds;
import app.web.listeners.BackClickListener;
import app.web.listeners.CloseClickListener;
import app.web.listeners.JsBridgeCallback;
import app.web.listeners.ScanResultHandler;
import app.web.listeners.UrlOverrideClient;
import app.web.listeners.WebChromeHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WebViewActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView webTitle;
    public X5WebView webView;
    public FrameLayout frameLayout;
    /**
     * Pending file-chooser callback from the page; it is set through setUploadCallback and
     * completed once in onActivityResult, then nulled.
     */
    public ValueCallback uploadCallback;

    /**
     * Static accessors let the listener classes in other packages read and replace this activity's
     * fields; the setter returns the value it stored.
     */
    public static ValueCallback setUploadCallback(WebViewActivity activity,ValueCallback uploadCallback) {
        return activity.uploadCallback = uploadCallback;
    }
    public static ValueCallback getUploadCallback(WebViewActivity activity) {
        return activity.uploadCallback;
    }
    public static ProgressBar getProgressBar(WebViewActivity activity) {
        return activity.progressBar;
    }

    public static TextView getWebTitle(WebViewActivity activity) {
        return activity.webTitle;
    }

    public static X5WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10001 is treated as an upload result; other codes fall through
        // untouched.
        if (requestCode == 10001) {
            if (uploadCallback == null) {
                return;
            }
            // A cancelled pick, a non-OK result or a null Intent all yield a null Uri, which the
            // page receives as "no file".
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (result == null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
                return;
            }
            // The content Uri is turned into a file path; if no path can be resolved the callback
            // still receives null so the page is not left waiting.
            String realPath = FileUtils.getPath(this, result);
            if (TextUtils.isEmpty(realPath)) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
                return;
            }
            Uri uri = Uri.fromFile(new File(realPath));
            // Lollipop and later file-chooser callbacks take a Uri array, while older ones take a
            // single Uri, so the value shape depends on the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                uploadCallback.onReceiveValue(new Uri[]{uri});
            } else {
                uploadCallback.onReceiveValue(uri);
            }
            // Cleared after each delivery so a later result can't call the same callback twice.
            uploadCallback = null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.charge_activity_webview);
        int sdk = android.os.Build.VERSION.SDK_INT;
        // On Lollipop and later the layout is drawn behind a coloured status bar; on KitKat the
        // status bar is only made translucent; older versions keep the default.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, ColorRes.charge_color_ffac54));
        }else if (sdk >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View statusBarView = findViewById(ViewIds.view_status_bar);
        Resources resources = getResources();
        // The platform's status bar height is looked up by name, and the placeholder view is
        // padded by it so the title bar sits below the status bar.
        int statusHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen","android"));
        statusBarView.setPadding(0,statusHeight,0,0);
        webView = findViewById(ViewIds.x5WebView);
        progressBar = findViewById(ViewIds.progress);
        webTitle = findViewById(ViewIds.web_title);
        frameLayout = findViewById(ViewIds.frameLayout);
        frameLayout.setBackgroundColor(ContextCompat.getColor(this,ColorRes.charge_color_ffac54));
        ImageView webBack = findViewById(ViewIds.web_back);
        ImageView webClose = findViewById(ViewIds.web_close);
        webBack.setOnClickListener(new BackClickListener(this));
        webClose.setOnClickListener(new CloseClickListener(this));
        WebJsBridge jsBridge = new WebJsBridge(this);
        // The page reaches the bridge's @JavascriptInterface methods under the name "dadaInfo"; a
        // scan request from the page goes through JsBridgeCallback.
        webView.addJavascriptInterface(jsBridge, "dadaInfo");
        jsBridge.setStartScanQr(new JsBridgeCallback(this));
        webView.setWebChromeClient(new WebChromeHandler(this));
        webView.setWebViewClient(new UrlOverrideClient(this,jsBridge));
        Bundle bundle = getIntent().getExtras();
        // If the extras, the "hashMap" entry, "platformType" or "baseUrl" is missing or empty,
        // onCreate returns early and no URL is loaded.
        if (null != bundle) {
            HashMap hashMap = (HashMap) bundle.getSerializable("hashMap");
            if (hashMap == null) {
                return;
            }
            String platformType = (String) hashMap.get("platformType");
            String baseUrl = (String) hashMap.get("baseUrl");
            if (TextUtils.isEmpty(platformType)) {
                return;
            }
            if (TextUtils.isEmpty(baseUrl)) {
                return;
            }
            // Every entry of the incoming map, including platformType and baseUrl, is copied into
            // the map that is signed.
            HashMap<Object, Object> headMap = new HashMap<>(16);
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                headMap.put(entry.getKey(), entry.getValue());
            }
            // The same platform tag is appended to the user agent and signed into the "code" parameter
            String platformTypeStr = "gokuaidian-"+platformType+"-"+System.currentTimeMillis();
            WebSettings mWebSettings = webView.getSettings();
            // A tab separates the stock user agent from the platform tag, e.g. "<stock
            // UA>\tgokuaidian-<platformType>-<millis>".
            String userAgent = mWebSettings.getUserAgentString() + "\t";
            userAgent += platformTypeStr;
            mWebSettings.setUserAgentString(userAgent);

            // signUp builds a token from the tag and the copied map, sign signs that token with
            // the same tag, and the result is sent as the only query parameter.
            String dataTure = JwtUtils.signUp(platformTypeStr, headMap);
            String dataSign = JwtUtils.sign(platformTypeStr, dataTure);
            String jointUrl = "?" +"code="+ dataSign +"";
            // The "?" is always added, so baseUrl is expected to carry no query string of its own.
            webView.loadUrl(baseUrl+jointUrl);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here and never reaches the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleBackPress() {
        if (webView.canGoBack()){
            // The page gone back to is read from the history first: goBack is asynchronous, so
            // getUrl would still give the page being left.
            WebBackForwardList history = webView.copyBackForwardList();
            // Index current-1 exists because canGoBack returned true.
            String url = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
            webView.goBack();
            // Map pages add an extra history entry, so step back once more
            if (url.startsWith("http://m.amap.com") || url.startsWith("http://ditu.amap.com/") || url.startsWith("https://m.amap.com") || url.startsWith("https://ditu.amap.com/")) {
                webView.goBack();
            }
        } else {
            // With no page history left, back closes the activity.
            finish();
        }
    }

    /**
     * Builds a QR-only scanner config with the album and cropping turned off and a sound on a hit,
     * then starts the scan for this activity.
     */
    public static void startQrScan(WebViewActivity activity){
        QrConfig.Builder builder = new QrConfig.Builder();
        builder.setDesText("");
        builder.setShowDes(true);
        builder.setShowLight(true);
        builder.setShowTitle(true);
        builder.setShowAlbum(false);
        builder.setNeedCrop(false);
        builder.setCornerColor(Color.parseColor("#FFAC54"));
        builder.setLineColor(Color.parseColor("#FFAC54"));
        builder.setLineSpeed(2000);
        builder.setScanType(QrConfig.TYPE_QRCODE);
        builder.setScanViewType(1);
        builder.setCustombarcodeformat(13);
        builder.setPlaySound(true);
        builder.setDingPath(QrCodeResource.qrcode);
        builder.setIsOnlyCenter(false);
        builder.setTitleText("扫一扫");
        builder.setTitleBackgroudColor(Color.parseColor("#FFAC54"));
        builder.setTitleTextColor(Color.WHITE);
        builder.setShowZoom(false);
        builder.setAutoZoom(false);
        builder.setScreenOrientation(1);
        QrConfig confg = builder.create();

        QrManager manager = QrManager.getInstance();
        // The shared QrManager instance is given this config before startScan, so each scan uses
        // the settings built here.
        manager.init(confg);
        manager.startScan(activity,new ScanResultHandler(activity));
    }
}
