/*
 * Takes a scan result, wraps its content in a JSON object under the key result, and passes that
 * object to the page by loading a javascript: URL that calls showCodeResult on the activity's web
 * view.
 */
package app.web.listeners;

import cn.bertsir.zbar.Qr.ScanResult;

import com.kd.charge.web.WebViewActivity;

import common.scan.qr.QrScanHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码结果回调与返回处理
 */
public final class ScanResultHandler implements QrScanHelper.OnScanResultListener {
    public final WebViewActivity activity;

    public ScanResultHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanResult(final ScanResult scanResult) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            //在scanResult 中获取码流信息
            jsonObject.put("result", scanResult.getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object is created before put, so if put throws, or if the content is null (put with
        // a null value stores no key), the page receives {}; content ab becomes
        // showCodeResult({"result":"ab"}).
        WebViewActivity.getWebView(this.activity).loadUrl("javascript: showCodeResult(" + jsonObject.toString() + ")");
    }
}
