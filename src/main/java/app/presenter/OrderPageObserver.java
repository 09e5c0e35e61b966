package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.order.OrderListResult;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Shows ReviewPresenter's order page. Loading is hidden on every attached path. ApiException text
 * goes to showOrderMessage; other failures go to showOrderFinished.
 */
public class OrderPageObserver implements q_2<OrderListResult> {
    private final ReviewPresenter presenter;

    public OrderPageObserver(ReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(OrderListResult obj) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showOrderList(obj);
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
                presenter.getView().showOrderMessage(e.getMessage());
            } else {
                presenter.getView().showOrderFinished();
            }
        }
    }
}
