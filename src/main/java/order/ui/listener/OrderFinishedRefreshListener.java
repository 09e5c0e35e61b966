/*
 * Pull-to-refresh for finished orders: shows the spinner, resets the page counter to 1 and
 * switches load-more off so it does not run while lazyLoad reloads the first page.
 */
package order.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.fragment.OrderFinishedFragment;

public class OrderFinishedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final OrderFinishedFragment fragment;

    public OrderFinishedRefreshListener(OrderFinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        OrderFinishedFragment.getRefreshLayout(fragment).setRefreshing(true);
        fragment.page = 1;
        fragment.adapter.setEnableLoadMore(false);
        fragment.lazyLoad();
    }
}
