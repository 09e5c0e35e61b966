/*
 * Receives the single String reply of a refund request and turns it into calls on the
 * CashDepositPresenter's view. The subscription is handed to the presenter first. Success and
 * failure both check that a view is still attached and hide the loading state. Success then shows
 * the reply as a notice; failure shows an error message or the empty state.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Handles applyRefund's String reply; nothing reaches a detached view.
 */
public class RefundDepositObserver implements SingleObserver<String> {

    public final CashDepositPresenter presenter;

    public RefundDepositObserver(CashDepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String s) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showDepositNotice(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // ApiException text goes to showDepositError; other failures call showDepositEmpty.
            if (e instanceof ApiException) {
                presenter.getView().showDepositError(e.getMessage());
            } else {
                presenter.getView().showDepositEmpty();
            }
        }
    }
}
