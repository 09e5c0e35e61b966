package app.presenter;

import app.network.ApiException;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Handles submitPayment's reply. The returned String is not used; success only triggers
 * showPaymentSuccess.
 */
public class PaySubmitObserver implements q_2<String> {

    public final PayDepositPresenter presenter;

    public PaySubmitObserver(PayDepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void h(String s) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showPaymentSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // ApiException text goes to showPaymentError; other errors call showPaymentFinished.
            if (e instanceof ApiException) {
                presenter.getView().showPaymentError(e.getMessage());
            } else {
                presenter.getView().showPaymentFinished();
            }
        }
    }
}
