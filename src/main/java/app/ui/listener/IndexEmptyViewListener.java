package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.IndexActivity;

/**
 * 点击时重新设置列表的空视图，并重新加载第1页
 */
public class IndexEmptyViewListener implements View.OnClickListener {

    public final IndexActivity activity;

    public IndexEmptyViewListener(IndexActivity activity) {
        this.activity = activity;
    }

    /**
     * A click shows the loading view again and asks for page 1, as pull-to-refresh does.
     */
    @Override
    public void onClick(View v) {
        activity.messageAdapter.setEmptyView(activity.loadingView);
        activity.pageNum = 1;
        activity.presenter.loadMessageList(Integer.toString(activity.pageNum));
    }
}
