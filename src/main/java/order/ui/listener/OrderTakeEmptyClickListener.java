/*
 * Retry handler for the taken-orders empty view: puts the loading view back, resets the page
 * counter to 1 and reloads through lazyLoad.
 */
package order.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.fragment.OrderTakeDispatchingFragment;

public class OrderTakeEmptyClickListener implements View.OnClickListener {

    private final OrderTakeDispatchingFragment fragment;

    public OrderTakeEmptyClickListener(OrderTakeDispatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.adapter.setEmptyView(fragment.loadingView);
        fragment.page = 1;
        fragment.lazyLoad();
    }
}
