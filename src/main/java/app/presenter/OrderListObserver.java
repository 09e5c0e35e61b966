/*
 * Ends an order-list refresh started by OrderPresenter.loadOrderList. While attached, the view
 * hides loading and then gets the refreshed list, an ApiException message, or a plain
 * refresh-finished call for any other failure.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.order.OrderListResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class OrderListObserver implements SingleObserver<OrderListResult> {
    private final OrderPresenter presenter;

    public OrderListObserver(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderListResult orderListResult) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showRefreshedOrderList(orderListResult);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        // hideLoading runs before the branch, so both kinds of failure clear loading; the non-API
        // case passes no message.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showRefreshError(e.getMessage());
            } else {
                presenter.getView().showRefreshFinished();
            }
        }
    }
}
