/*
 * Click handler that calls finish on the stored activity for every click, whatever view was
 * clicked.
 */
package app.web.listeners;

import android.view.View;

import com.kd.charge.web.WebViewActivity;

/**
 * 关闭当前Web页面
 */
public final class CloseClickListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public CloseClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
