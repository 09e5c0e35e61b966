package order.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.fragment.OrderTakeDispatchingFragment;

import app.presenter.AccountPresenter;

/**
 * Fetches the next page of taken and dispatching orders when the list reaches its end.
 */
public class OrderTakeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final OrderTakeDispatchingFragment fragment;

    public OrderTakeLoadMoreListener(OrderTakeDispatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the call, so the request sends the new page number as a
        // string.
        OrderTakeDispatchingFragment.incrementPage(fragment);
        ((AccountPresenter) OrderTakeDispatchingFragment.getRequestPresenter(fragment)).bindBankCard(OrderTakeDispatchingFragment.getLocation4(fragment),
                "2",
                "" + OrderTakeDispatchingFragment.getPage(fragment),
                OrderTakeDispatchingFragment.getReceiveOrderType(fragment));
    }
}
