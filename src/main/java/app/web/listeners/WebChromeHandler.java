/*
 * Drives the activity's page chrome from web view events. Load progress shows, fills or hides the
 * activity's progress bar, received titles are shortened into the title view, and file chooser
 * requests open a system content picker. The picker flow keeps one pending upload callback in the
 * activity. Each new request first answers any older callback with null, stores the new one, and
 * starts a chooser with request code 10001, so the picked files arrive through the activity's
 * result handling, not here.
 */
package app.web.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.kd.charge.web.WebViewActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 前端嵌入监听
 */
public final class WebChromeHandler extends WebChromeClient {
    /**
     * 调用宿主
     */
    public final WebViewActivity activity;

    public WebChromeHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // Only exactly 100 hides the bar; any other value, such as 40, makes it visible and sets
        // it to 40, so a bar hidden at 100 reappears when the next load reports progress.
        if (100 == progress) {
            // 加载完成时隐藏进度条
            WebViewActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        } else {
            WebViewActivity.getProgressBar(this.activity).setVisibility(View.VISIBLE);
            WebViewActivity.getProgressBar(this.activity).setProgress(progress);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // 用于高德地图情况的排除
        String url = webView.getUrl();
        // For amap navigation pages the title view is set to a single space, which blanks it, and
        // the page's own title is ignored.
        if (url.startsWith("https://m.amap.com/navigation/carmap/")) {
            WebViewActivity.getWebTitle(this.activity).setText(" ");
            return;
        }
        // 正常情况的标题修改
        if (null != title && !TextUtils.isEmpty(title)) {
            // Titles longer than 13 chars keep only their first 13; for a 20-char title, indices 0
            // to 12 remain. A null or empty title leaves the previous text in place.
            if (title.length() > 13) {
                title = title.substring(0, 13);
            }
            WebViewActivity.getWebTitle(this.activity).setText(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // An earlier callback that is still pending is answered with null, which ends that request
        // with no files, before the new one replaces it.
        if (null != WebViewActivity.getUploadCallback(this.activity)) {
            WebViewActivity.getUploadCallback(this.activity).onReceiveValue(null);
        }

        // 新的文件选择回调
        WebViewActivity.setUploadCallback(this.activity, filePathCallback);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0
                && !"".equals(fileChooserParams.getAcceptTypes()[0])) {
            intent.setType(fileChooserParams.getAcceptTypes()[0]);
        } else {
            intent.setType("*/*");
        }

        Intent wrapper = Intent.createChooser(intent, "File Chooser");
        // Returning true tells the web view this handler has taken the request, so the stored
        // callback must later be answered when the result for request code 10001 arrives.
        this.activity.startActivityForResult(wrapper, 10001);
        return true;
    }

    /**
     * 按接受类型打开文件选择器
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // 若文件上传通道的接受不为空值
        if (null != WebViewActivity.getUploadCallback(this.activity)) {
            WebViewActivity.getUploadCallback(this.activity).onReceiveValue(null);
        }

        // Uses the same single-callback rule as onShowFileChooser, but this callback takes one Uri
        // instead of an array and is stored through the same setter; the capture argument is not
        // used.
        WebViewActivity.setUploadCallback(this.activity, valueCallback);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        if (TextUtils.isEmpty(acceptType)) {
            intent.setType("*/*");
        } else {
            intent.setType(acceptType);
        }

        Intent wrapper = Intent.createChooser(intent, "File Chooser");
        // Unlike onShowFileChooser, nothing is returned here; the stored callback is the page's
        // only source of an answer.
        this.activity.startActivityForResult(wrapper, 10001);
    }

}
