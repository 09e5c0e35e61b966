package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.order.OrderListResult;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Shows AccountPresenter's order list. Loading is hidden first. ApiException text goes to
 * showAccountOrderError; other failures go to showAccountOrderFailed.
 */
public class OrderRefreshObserver implements q_2<OrderListResult> {
    private final AccountPresenter presenter;

    public OrderRefreshObserver(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(OrderListResult result) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showAccountOrderList(result);
        }
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showAccountOrderError(e.getMessage());
            } else {
                presenter.getView().showAccountOrderFailed();
            }
        }
    }
}
