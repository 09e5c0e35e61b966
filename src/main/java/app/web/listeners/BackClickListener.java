/*
 * Click handler that sends every click to handleBackPress on the activity given at construction;
 * which view was clicked is ignored.
 */
package app.web.listeners;

import android.view.View;

import com.kd.charge.web.WebViewActivity;

/**
 * 回退处理
 */
public final class BackClickListener implements View.OnClickListener {

    /**
     * 返回调用的宿主
     */
    public final WebViewActivity activity;

    public BackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 处理走后退时候的回退
        this.activity.handleBackPress();
    }
}
