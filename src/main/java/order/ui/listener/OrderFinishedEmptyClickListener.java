/*
 * Retry handler for the finished-orders empty view: puts the loading view back in the adapter,
 * rewinds the shared page counter to 1 and reloads through lazyLoad.
 */
package order.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.fragment.OrderFinishedFragment;

public class OrderFinishedEmptyClickListener implements View.OnClickListener {

    private final OrderFinishedFragment fragment;

    public OrderFinishedEmptyClickListener(OrderFinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.adapter.setEmptyView(fragment.loadingView);
        fragment.page = 1;
        fragment.lazyLoad();
    }
}
