/*
 * Mirrors the web view's load progress in HomeOilActivity's progress bar and logs each page title
 * the view receives.
 */
package app.oil;

import android.util.Log;
import android.view.View;

import com.veldeza.scb_sj.module.oil.activity.HomeOilActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class OilWebChromeClient extends WebChromeClient {

    public final HomeOilActivity activity;

    public OilWebChromeClient(HomeOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // 100 means the load finished, so the bar is hidden. Any other value shows the bar and
        // sets it, for example 40 sets the progress to 40.
        if (newProgress == 100) {
            HomeOilActivity.getProgressBar(activity).setVisibility(View.GONE);
        } else {
            HomeOilActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
            HomeOilActivity.getProgressBar(activity).setProgress(newProgress);
        }

    }

    //监听标题
    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // The title is only logged and is not shown in the UI.
        Log.e("标题", title);
    }
}
