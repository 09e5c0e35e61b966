/*
 * Delivers the WithdrawInfo of a withdrawal page request to the IncomeWithdrawalPresenter's view.
 * The subscription is handed to the presenter on subscribe. Afterwards exactly one of success or
 * error runs, and each checks that the view is still attached before hiding loading. Success
 * passes the info to showWithdrawInfo; an ApiException's message goes to showWithdrawNotice.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.wallet.WithdrawInfo;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Sends withdraw info to the view. Nothing is shown if the view has already detached.
 */
public class WithdrawPageObserver implements SingleObserver<WithdrawInfo> {

    private final IncomeWithdrawalPresenter presenter;

    public WithdrawPageObserver(IncomeWithdrawalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps the subscription with the presenter so it is held alongside the presenter's
        // others.
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(WithdrawInfo t) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // The WithdrawInfo is passed on as received, with no checks on its fields here.
            presenter.getView().showWithdrawInfo(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // An ApiException shows its message. Every other failure shows the empty withdraw
            // state instead.
            if (e instanceof ApiException) {
                presenter.getView().showWithdrawNotice(e.getMessage());
            } else {
                presenter.getView().showWithdrawEmpty();
            }
        }
    }

}
