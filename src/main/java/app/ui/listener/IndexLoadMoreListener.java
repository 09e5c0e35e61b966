/*
 * Called by the adapter when the list nears its end: adds one to activity.pageNum and asks the
 * presenter for that page, so pageNum 1 becomes 2 and "2" is requested.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.activity.IndexActivity;

/**
 * 消息列表加载更多监听器
 */
public class IndexLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final IndexActivity activity;

    public IndexLoadMoreListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // 加载下一页消息
        activity.pageNum++;
        activity.presenter.loadMessageList(Integer.toString(activity.pageNum));
    }
}
