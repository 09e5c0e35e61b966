/*
 * Object exposed to page JavaScript: getScancode forwards a scan request to the registered
 * ScanQrListener, and setExtraInfoHead stores one key/value pair that native code reads through
 * getKey and getValue.
 */
package com.kd.charge.web.widget;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class WebJsBridge {

    public Activity activity;
    public ScanQrListener startScanQr;
    public String key;
    public String value;


    public WebJsBridge(Activity activity) {
        this.activity = activity;
    }


    public String getKey() {
        return key;
    }

    @JavascriptInterface
    public void getScancode(String json) {
        // The json argument is ignored; with no listener set, the call does nothing.
        if(startScanQr!=null) startScanQr.onStartScan();
    }

    public ScanQrListener getStartScanQr() {
        return startScanQr;
    }

    public String getValue() {
        return value;
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        setKey(key);
        setValue(value);
        Log.e("添加头信息",key+","+value);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStartScanQr(ScanQrListener startScanQr) {
        this.startScanQr = startScanQr;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public interface ScanQrListener{
        void onStartScan();
    }
}
