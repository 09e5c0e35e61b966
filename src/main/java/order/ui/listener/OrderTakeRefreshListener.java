/*
 * Pull-to-refresh for taken orders: shows the spinner and restarts paging at 1. Load-more is
 * switched off before lazyLoad so it does not run while the first page reloads.
 */
package order.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.fragment.OrderTakeDispatchingFragment;

public class OrderTakeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final OrderTakeDispatchingFragment fragment;

    public OrderTakeRefreshListener(OrderTakeDispatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        OrderTakeDispatchingFragment.getRefreshLayout(fragment).setRefreshing(true);
        fragment.page = 1;
        fragment.adapter.setEnableLoadMore(false);
        fragment.lazyLoad();
    }
}
