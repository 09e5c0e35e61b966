/*
 * Restarts the message list from page 1 on a swipe-down, showing the refresh spinner first.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.activity.IndexActivity;

/**
 * 下拉刷新监听器
 */
public class IndexSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final IndexActivity activity;

    public IndexSwipeRefreshListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.swipeRefreshLayout.setRefreshing(true);
        
        activity.pageNum = 1;
        
        // Load-more is turned off while page 1 reloads, so onLoadMoreRequested cannot raise
        // pageNum to 2 during the refresh.
        activity.messageAdapter.setEnableLoadMore(false);
        
        activity.presenter.loadMessageList(Integer.toString(activity.pageNum));
    }
}
