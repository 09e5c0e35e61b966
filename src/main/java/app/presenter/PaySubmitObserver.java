/*
 * Reports the outcome of PayDepositPresenter.submitPayment on the main thread. On success the
 * unwrapped message string is ignored and only showPaymentSuccess is called. An ApiException's
 * text goes to showPaymentError, and any other throwable calls showPaymentFinished. Loading is
 * hidden first, and nothing happens once the view is detached.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class PaySubmitObserver implements SingleObserver<String> {

    public final PayDepositPresenter presenter;

    public PaySubmitObserver(PayDepositPresenter presenter) {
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
            presenter.getView().showPaymentSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showPaymentError(e.getMessage());
            } else {
                presenter.getView().showPaymentFinished();
            }
        }
    }
}
