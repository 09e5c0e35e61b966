package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.IndexActivity;

/**
 * 点击时重新设置列表的空视图
 */
public class IndexEmptyViewListener implements View.OnClickListener {

    public final IndexActivity activity;

    public IndexEmptyViewListener(IndexActivity activity) {
        this.activity = activity;
    }

    /**
     * A click only re-attaches the empty view to the message adapter. No data is reloaded.
     */
    @Override
    public void onClick(View v) {
        // 重新设置空视图
        activity.messageAdapter.setEmptyView(activity.loadingView);
    }
}
