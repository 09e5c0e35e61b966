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

    /**
     * Load-more is disabled while page 1 is refetched, so it cannot advance the page meanwhile.
     * This listener never re-enables it.
     */
    @Override
    public void onRefresh() {
        // 设置刷新状态为true
        activity.swipeRefreshLayout.setRefreshing(true);
        
        // 重置页码为1
        activity.pageNum = 1;
        
        // 禁用加载更多功能
        activity.messageAdapter.setEnableLoadMore(false);
        
        // 发起新的消息列表加载请求
        activity.presenter.loadMessageList(Integer.toString(activity.pageNum));
    }
}
