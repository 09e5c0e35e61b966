/*
 * Loads the next page of taken orders when the adapter asks for more, passing the fixed "2", the
 * location and the receive type.
 */
package order.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.fragment.OrderTakeDispatchingFragment;

public class OrderTakeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final OrderTakeDispatchingFragment fragment;

    public OrderTakeLoadMoreListener(OrderTakeDispatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so after page 1 the call sends "2".
        fragment.page++;
        OrderTakeDispatchingFragment.getPresenter(fragment).loadOrderList(fragment.location,
                "2",
                "" + fragment.page,
                fragment.receiveOrderType);
    }
}
