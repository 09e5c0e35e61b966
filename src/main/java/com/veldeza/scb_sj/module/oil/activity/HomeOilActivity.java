/*
 * Hosts a web page inside an X5 web view and gates it on location permission and a stored login
 * phone. onCreate sets the layout, finds the views and installs a JavaScript bridge and web
 * clients, and only then calls loadOilPage, so the view fields must be set before initListeners.
 * loadOilPage does one of three things: it requests permission, it finishes when no phone is
 * cached, or it shows a loading dialog and requests an authorisation code through OilAuthCallback.
 * The back key walks the web history before closing the activity.
 */
package com.veldeza.scb_sj.module.oil.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.dialog.LoadingDialog;
import com.veldeza.scb_sj.module.oil.widget.CzbX5WebView;

import app.util.MapAppUtils;
import app.util.ToastUtils;
import app.oil.OilAuthCallback;
import app.oil.PermissionDeniedCallback;
import app.oil.PermissionGrantedCallback;
import app.oil.BackClickListener;
import app.oil.OilWebChromeClient;
import app.oil.OilWebViewClient;
import app.mapselect.DimmingPopupController;
import app.mapselect.ExtraHeaderBridge;
import app.net.sign.AuthCodeRequester;
import app.storage.PreferenceCache;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 加油页面
 */
public class HomeOilActivity extends AppCompatActivity {
    public CzbX5WebView webView;
    public ProgressBar progressBar;
    public Toolbar mToolbar;
    public Context mContext;
    public String url = "";
    public ExtraHeaderBridge jsInterface;
    public DimmingPopupController jsBridge;
    public CompositeDisposable disposables;
    public LoadingDialog loadingDialog;
    public View rootView;

    /**
     * 动态申请的定位权限
     */
    public String[] needPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_oil);
        // mContext must be set here, before initListeners, because initWebView passes it to the
        // map-app checks.
        mContext = this;
        setStatusBar();
        initView();
        initListeners();
        loadOilPage();
    }

    public final void loadOilPage() {
        // When AndPermission reports the location pair as not granted, the request is started and
        // this call returns. onRequestPermissionsResult can then run the load again.
        if (!AndPermission.hasPermissions(getBaseContext(), needPermissions)) {
            requestPermissions(needPermissions);
            return;

        }
        // A null or empty cached phone ends the activity after a toast, since the code request
        // needs it.
        if (android.text.TextUtils.isEmpty(PreferenceCache.getInstance().getValue("user_phone"))) {
            ToastUtils.show("请先登录");
            finish();
            return;
        }
        /**
         * 获取授权码
         *
         */
        showLoading();
        // The phone is read from the cache again, and the current time in milliseconds is sent as
        // a decimal string. The result arrives in OilAuthCallback, which holds this activity.
        AuthCodeRequester.requestSecretCode(new OilAuthCallback(this),
                98650325, PreferenceCache.getInstance().getValue("user_phone"), "YOUR_PLATFORM_CODE", System.currentTimeMillis() + "");

    }

    public final void initWebView() {
        /**
         *
         *判断是否安装了地图软件
         */
        if (MapAppUtils.isAmapInstalled(mContext) || MapAppUtils.isBaiduMapInstalled(mContext) || MapAppUtils.isTencentMapInstalled(mContext)) {
            jsBridge = new DimmingPopupController(this,rootView);
            webView.addJavascriptInterface(jsBridge, "czb");

        } else {
            jsInterface = new ExtraHeaderBridge(this);
            webView.addJavascriptInterface(jsInterface, "czb");
        }

        // WebChromeClient
        webView.setWebChromeClient(new OilWebChromeClient(this));
        //WebViewClient
        webView.setWebViewClient(new OilWebViewClient(this));


    }

    public final void initView() {
        rootView=findViewById(R.id.root_view);
        webView = findViewById(R.id.x5Webview);
        progressBar = findViewById(R.id.progress);
        mToolbar = findViewById(R.id.toolbar);
    }

    /**
     * 初始化状态栏
     */
    public void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so the activity closes only when goBack finds no web
        // history.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void goBack() {
        if (webView.canGoBack()) {
            //回退后若停在高德地图页面则再回退一次
            // The page gone back to is read from the history first: goBack is asynchronous, so
            // getUrl would still give the page being left.
            WebBackForwardList history = webView.copyBackForwardList();
            // canGoBack guarantees the current index is at least 1, so this lookup stays in range.
            // This local url hides the field of the same name.
            String url = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
            webView.goBack();
            // When the previous page starts with one of the four listed amap prefixes, a second
            // goBack is issued right away to step past it.
            if (url.startsWith("http://m.amap.com") || url.startsWith("http://ditu.amap.com/")
                    || url.startsWith("https://m.amap.com") || url.startsWith("https://ditu.amap.com/")) {
                webView.goBack();
            }

        } else {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        if (jsBridge != null) {
            jsBridge.destroy();
        }
        if (jsInterface != null) {
            jsInterface.destroy();
        }
        super.onDestroy();
    }

    public final void initListeners() {

        initWebView();
        mToolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    public void hideLoading() {
        // Nothing is dismissed once the activity is finishing or destroyed. Clearing the field
        // makes the next showLoading fetch a new instance.
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    public void showLoading() {
        // An existing dialog is reused and shown again under the tag LoadingDialog. A new one gets
        // a transparent background first.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
            loadingDialog.setTransparentBackground(true);
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @SuppressLint("WrongConstant")
    public final void requestPermissions(String... needPermissions) {
        // Both the granted and denied callbacks receive this activity, and the request begins only
        // at start.
        PermissionRequest request = AndPermission.with(HomeOilActivity.this)
                .runtime().permission(needPermissions);
        request.onGranted(new PermissionGrantedCallback(this));
        request.onDenied(new PermissionDeniedCallback(this));
        request.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For code 7001 the page load runs again whatever the grant results, and loadOilPage
            // re-checks the permissions itself. Other codes are ignored.
            case 7001: {
                for (int i : grantResults) {
                }
                loadOilPage();
            }
            break;
            default:
                break;

        }
    }

    /**
     * These static accessors expose fields and the page load to code holding an activity
     * reference. reload re-runs the whole permission, login and auth-code sequence.
     */
    public static CzbX5WebView getWebView(HomeOilActivity activity) {
        return activity.webView;
    }

    public static void reload(HomeOilActivity activity) {
        activity.loadOilPage();
    }

    public static ProgressBar getProgressBar(HomeOilActivity activity) {
        return activity.progressBar;
    }

    public static Context getContext(HomeOilActivity homeOilActivity) {
        return homeOilActivity.mContext;
    }

    public static ExtraHeaderBridge getJsInterface(HomeOilActivity activity) {
        return activity.jsInterface;
    }

    public static DimmingPopupController getJsBridge(HomeOilActivity activity) {
        return activity.jsBridge;
    }
}
