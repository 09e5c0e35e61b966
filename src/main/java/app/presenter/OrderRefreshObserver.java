/*
 * Handles one OrderListResult for OrderTakePresenter's view and registers its subscription with
 * that presenter as soon as it subscribes.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.order.OrderListResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Shows OrderTakePresenter's order list. Loading is hidden first. ApiException text goes to
 * showGiveUpMessage; other failures go to showGiveUpFinished.
 */
public class OrderRefreshObserver implements SingleObserver<OrderListResult> {
    private final OrderTakePresenter presenter;

    public OrderRefreshObserver(OrderTakePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderListResult result) {
        // Once the view has detached, nothing is shown or hidden and the result is discarded.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showOrderList(result);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // Only an ApiException's message is forwarded; for a timeout or any other Throwable
            // the view gets no text.
            if (e instanceof ApiException) {
                presenter.getView().showGiveUpMessage(e.getMessage());
            } else {
                presenter.getView().showGiveUpFinished();
            }
        }
    }
}
