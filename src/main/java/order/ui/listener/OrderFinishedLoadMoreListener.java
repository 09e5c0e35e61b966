/*
 * Loads the next page of finished orders when the adapter asks for more, through the fragment's
 * presenter with its location and receive type.
 */
package order.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.fragment.OrderFinishedFragment;

public class OrderFinishedLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final OrderFinishedFragment fragment;

    public OrderFinishedLoadMoreListener(OrderFinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the call, so after page 1 the request carries "2" as a string.
        fragment.page++;
        OrderFinishedFragment.getPresenter(fragment).loadOrderList(
                fragment.location,
                "3",
                "" + fragment.page,
                fragment.receiveOrderType);
    }
}
