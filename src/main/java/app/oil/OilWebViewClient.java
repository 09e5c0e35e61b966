/*
 * Decides how each navigation in the oil web view is handled. Payment-app scheme URLs go to an
 * external app through ACTION_VIEW. When none of the three map apps checked by MapAppUtils is
 * installed, map-route links are dropped. This client loads every other URL itself, adding one
 * extra header when the chosen JS object has a key. Every path returns true, so the web view never
 * loads a URL on its own.
 */
package app.oil;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.veldeza.scb_sj.module.oil.activity.HomeOilActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.LogUtils;
import app.util.MapAppUtils;

import java.util.HashMap;
import java.util.Map;

public class OilWebViewClient extends WebViewClient {

    public final HomeOilActivity activity;

    public OilWebViewClient(HomeOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        LogUtils.error("url=" + url);
        //处理微信支付需要跳转到第三方App解决方案
        if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
            // Steps the web view back one history entry before the external app is launched.
            HomeOilActivity.getWebView(activity).goBack(); //后退

            // startActivity throws when no installed app handles the scheme. The catch turns that
            // into a toast, and true is still returned, so the web view does not try to load the
            // scheme itself.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
            }
            return true;
        }
        //解决html标签href为跳转到第三方地图
        if (!MapAppUtils.isAmapInstalled(HomeOilActivity.getContext(activity))
                && !MapAppUtils.isBaiduMapInstalled(HomeOilActivity.getContext(activity))
                && !MapAppUtils.isTencentMapInstalled(HomeOilActivity.getContext(activity))) {
            // Reached only when none of the three map apps is installed. Returning true without
            // loading anything makes the tap on a route or map-site link do nothing.
            if (url.startsWith("androidamap://route")) {
                return true;
            }
            if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")) {
                return true;
            }
        }
        //增加自定义头信息
        if (!MapAppUtils.isAmapInstalled(HomeOilActivity.getContext(activity))
                && !MapAppUtils.isBaiduMapInstalled(HomeOilActivity.getContext(activity))
                && !MapAppUtils.isTencentMapInstalled(HomeOilActivity.getContext(activity))) {
            // With no map app installed, the header comes from getJsInterface. It is added only
            // when that object exists and its key is non-null, while the value may be null. For
            // example, key "X-Token" and value "abc" send X-Token: abc with this request only.
            if (HomeOilActivity.getJsInterface(activity) != null && HomeOilActivity.getJsInterface(activity).getKey() != null) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put(HomeOilActivity.getJsInterface(activity).getKey(), HomeOilActivity.getJsInterface(activity).getValue());
                // 加载时判断是否包含js传递回来的头信息,若有则使用加载方式loadUrl(url,Map<String, String>)
                webView.loadUrl(url, extraHeaders);
            } else {
                webView.loadUrl(url);
            }
        } else if (HomeOilActivity.getJsBridge(activity) != null && HomeOilActivity.getJsBridge(activity).getKey() != null) {
            // When at least one map app is installed, the header source is getJsBridge instead,
            // with the same non-null key rule.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(HomeOilActivity.getJsBridge(activity).getKey(), HomeOilActivity.getJsBridge(activity).getValue());
            // 加载时判断是否包含js传递回来的头信息,若有则使用加载方式loadUrl(url,Map<String, String>)
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
        return true;
    }
}
