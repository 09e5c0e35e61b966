/*
 * Pull-to-refresh for new orders: shows the spinner, resets the page to 1 and turns load-more off
 * so no next-page request runs while lazyLoad reloads the first page.
 */
package order.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.fragment.OrderNewFragment;

public class OrderNewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final OrderNewFragment fragment;

    public OrderNewRefreshListener(OrderNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        OrderNewFragment.getRefreshLayout(fragment).setRefreshing(true);
        fragment.page = 1;
        fragment.adapter.setEnableLoadMore(false);
        fragment.lazyLoad();
    }
}
