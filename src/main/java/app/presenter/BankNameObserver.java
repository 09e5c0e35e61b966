/*
 * Shows the bank that a card number belongs to, as looked up by BankPresenter.queryBankName, on
 * the main thread.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.wallet.BankName;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class BankNameObserver implements SingleObserver<BankName> {

    public final BankPresenter presenter;

    public BankNameObserver(BankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BankName bankName) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showBankName(bankName);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        // Both failure branches hide loading first. An ApiException's text goes to showBankNotice;
        // any other throwable shows the empty state with no message. If the view is detached,
        // nothing happens.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showBankNotice(e.getMessage());
            } else {
                presenter.getView().showBankEmpty();
            }
        }
    }
}
