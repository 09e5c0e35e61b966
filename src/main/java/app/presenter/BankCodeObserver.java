package app.presenter;

import app.network.ApiException;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Handles the bindBank reply for BankPresenter; every view call waits on isViewAttached.
 */
public class BankCodeObserver implements q_2<String> {

    public final BankPresenter presenter;

    public BankCodeObserver(BankPresenter presenter) {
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
            presenter.getView().showBankMessage(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // An ApiException shows its message; any other failure calls showBankFinished with no
            // text.
            if (e instanceof ApiException) {
                presenter.getView().showBankError(e.getMessage());
            } else {
                presenter.getView().showBankFinished();
            }
        }
    }
}
