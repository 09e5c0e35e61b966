/*
 * A web view whose settings are applied from both constructors, so one built in code and one
 * inflated from XML behave alike.
 */
package com.kd.charge.web.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 充电页面（及加油页面的 CzbX5WebView）使用的X5 WebView，开启页面脚本与本地存储
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    /**
     * The pages call window.dadaInfo or window.czb and keep state in local storage, so both are
     * switched on.
     */
    public final void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets page script open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
    }
}
