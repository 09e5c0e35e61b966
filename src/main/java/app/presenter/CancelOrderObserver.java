/*
 * Reports the result of OrderTakePresenter.cancelOrder, a message String, on the GiveUpOrderView.
 * Loading is hidden before each outcome.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Handles the cancelOrder reply. Nothing reaches the view once it has detached.
 */
public class CancelOrderObserver implements SingleObserver<String> {

    /**
     * A public final reference fixed at construction. The view is looked up through it on each
     * callback, so attachment is checked against the current view.
     */
    public final OrderTakePresenter presenter;

    public CancelOrderObserver(OrderTakePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String s) {
        // Success text goes to showGiveUpStatus, while an ApiException's text goes to
        // showRequestMessage, so the two outcomes appear through different view methods.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showGiveUpStatus(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // Only an ApiException's message is shown; any other failure maps to
            // showGiveUpSubmitting with no text.
            if (e instanceof ApiException) {
                presenter.getView().showRequestMessage(e.getMessage());
            } else {
                presenter.getView().showGiveUpSubmitting();
            }
        }
    }
}
