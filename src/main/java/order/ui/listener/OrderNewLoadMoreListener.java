/*
 * Requests the next page of new orders when the adapter asks for more, passing the fixed "1", the
 * raised page as text, and the fragment's location and receive type.
 */
package order.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.fragment.OrderNewFragment;

public class OrderNewLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final OrderNewFragment fragment;

    public OrderNewLoadMoreListener(OrderNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        OrderNewFragment.getPresenter(fragment).loadOrderList(fragment.location,
                "1",
                "" + fragment.page,
                fragment.receiveOrderType);
    }
}
