/*
 * Shows a CashDeposit result for CashDepositPresenter's view on the main thread. Each attached
 * outcome hides loading first. An ApiException's message goes to showDepositMessage, and any other
 * throwable calls showDepositFinished with no text. The subscription is handed to the presenter,
 * and view calls are skipped once the view is detached.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.CashDeposit;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class CashDepositObserver implements SingleObserver<CashDeposit> {

    public final CashDepositPresenter presenter;

    public CashDepositObserver(CashDepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(CashDeposit cashDeposit) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showCashDeposit(cashDeposit);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showDepositMessage(e.getMessage());
            } else {
                presenter.getView().showDepositFinished();
            }
        }
    }
}
