/*
 * Keeps link navigation inside the article WebView and, after each page finishes loading, calls
 * activity.injectImageScaling on that view.
 */
package app.ui.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veldeza.scb_sj.activity.SettingArticleActivity;

/**
 * WebView 回调
 */
public class SettingArticleWebViewClient extends WebViewClient {

    public final SettingArticleActivity activity;

    /**
     * 构造函数
     * @param activity SettingArticleActivity实例
     */
    public SettingArticleWebViewClient(SettingArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.injectImageScaling(view);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the url in this same view and returning true stops the system from handing the
        // link to another app.
        view.loadUrl(url);
        return true;
    }
}
