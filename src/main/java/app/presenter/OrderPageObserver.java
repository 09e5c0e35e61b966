/*
 * Receives one OrderListResult for OrderNewPresenter and registers its subscription with that
 * presenter before any result can arrive.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.order.OrderListResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Shows OrderNewPresenter's order page. Loading is hidden on every attached path. ApiException text
 * goes to showOrderMessage; other failures go to showOrderFinished.
 */
public class OrderPageObserver implements SingleObserver<OrderListResult> {
    private final OrderNewPresenter presenter;

    public OrderPageObserver(OrderNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderListResult obj) {
        // When the view has detached, the list is dropped and loading is not touched; the error
        // path uses the same guard.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showOrderList(obj);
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
            // ApiException is the only type whose message is forwarded; a timeout or any other
            // Throwable goes to the call below without text.
            if (e instanceof ApiException) {
                presenter.getView().showOrderMessage(e.getMessage());
            } else {
                presenter.getView().showOrderFinished();
            }
        }
    }
}
