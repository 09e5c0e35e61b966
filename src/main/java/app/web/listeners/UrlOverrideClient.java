/*
 * Intercepts every URL the web view navigates to and always reports it as handled, then branches
 * by prefix. App schemes and amap routes step the web view back and are sent to another app
 * through an ACTION_VIEW intent. Pages on ditu.amap.com are dropped, and any other URL is loaded
 * by hand, carrying one extra header from the bridge when the bridge has a key.
 */
package app.web.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.kd.charge.web.WebViewActivity;
import com.kd.charge.web.widget.WebJsBridge;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 前端URL跳转、加载监听器
 */
public final class UrlOverrideClient extends WebViewClient {
    /**
     * 调用上下文
     */
    public final WebViewActivity activity;

    /**
     * 启动调用的JavaScript桥接对象
     */
    public final WebJsBridge bridge;

    /**
     * The bridge may be null; the header branch checks it before use.
     */
    public UrlOverrideClient(WebViewActivity activity, WebJsBridge bridge) {
        this.activity = activity;
        this.bridge = bridge;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 微信、支付宝、电话等特殊处理
        if (url.startsWith("weixin://") || url.contains("alipays://platformapi") || url.startsWith("tel:")) {
            // 返回上一个页面
            WebViewActivity.getWebView(this.activity).goBack();
            // The web view has already stepped back before the intent is tried, so when
            // startActivity throws because no app matches, the toast appears but the page stays
            // stepped back.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                this.activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this.activity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
            }
            // Returning true stops the web view from trying to load the app scheme itself.
            return true;
        } else if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
            this.activity.startActivity(intent);
            // 返回上一个页面
            WebViewActivity.getWebView(this.activity).goBack();
            return true;
        } else if (url.startsWith("androidamap://route")) {
            // 开启高德系列的导航跳转
            WebViewActivity.getWebView(this.activity).goBack();
            // Same pattern as the first branch: step back, hand the route URL to an ACTION_VIEW
            // intent, and show a toast if starting it throws.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                this.activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this.activity, "未安装高德的客户端", Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (!url.startsWith("http://ditu.amap.com") && !url.startsWith("https://ditu.amap.com")) {
            // 普通的URL 直接加载，高德地图网页链接不加载
            if (null != this.bridge && null != this.bridge.getKey()) {
                // The bridge supplies one header name and value, added only when the key is
                // non-null; with key K and value V, the URL loads with header K: V on top of
                // whatever the web view sends.
                Map<String, String> extraHeader = new HashMap<>();
                extraHeader.put(this.bridge.getKey(), this.bridge.getValue());
                view.loadUrl(url, extraHeader);
            } else {
                view.loadUrl(url);
            }
        }
        // Every path returns true, including ditu.amap.com pages, which therefore never load;
        // other plain URLs load only because of the explicit loadUrl calls above.
        return true;
    }
}
