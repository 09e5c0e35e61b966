/*
 * Receives the message string that BankPresenter.bindBank produces after adding a card and shows
 * it through showBankMessage. Loading is hidden first in every case. Failures split by type: an
 * ApiException's message goes to showBankError, and any other throwable calls showBankFinished.
 * All view calls are skipped once the view is detached.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class BankCodeObserver implements SingleObserver<String> {

    public final BankPresenter presenter;

    public BankCodeObserver(BankPresenter presenter) {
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
            presenter.getView().showBankMessage(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showBankError(e.getMessage());
            } else {
                presenter.getView().showBankFinished();
            }
        }
    }
}
