/*
 * Retry handler for the new-orders empty view: shows the loading view in the adapter, resets
 * paging to page 1 and calls lazyLoad again.
 */
package order.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.fragment.OrderNewFragment;

public class OrderNewEmptyClickListener implements View.OnClickListener {

    private final OrderNewFragment fragment;

    public OrderNewEmptyClickListener(OrderNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.adapter.setEmptyView(fragment.loadingView);
        fragment.page = 1;
        fragment.lazyLoad();
    }
}
