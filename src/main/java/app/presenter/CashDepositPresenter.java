/*
 * Drives the cash deposit screen with two requests: one loads the deposit, the other applies for
 * its refund. Each runs on the io scheduler, waits 500 ms on its way, and reaches its own observer
 * on the main thread.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.CashDepositView;
import app.mvp.contract.CashDepositContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;

import java.util.concurrent.TimeUnit;

public class CashDepositPresenter extends BasePresenter<CashDepositView> implements CashDepositContract {

    /**
     * applyRefund applies the 500 ms delay step before MessageUnwrapper and yields a String.
     */
    public void applyRefund() {
        // The refund reply is reduced to its message String, which is the type
        // RefundDepositObserver receives.
        ApiClient.getInstance().getUserApi()
                .applyRefundCashDeposit()
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RefundDepositObserver(this));
    }

    /**
     * The unwrapped deposit body goes to CashDepositObserver. Nothing from it is kept in this
     * presenter.
     */
    public void loadCashDeposit() {
        // Unlike applyRefund, the 500 ms delay step here follows ResultUnwrapper rather than
        // preceding it.
        ApiClient.getInstance().getUserApi()
                .getCashDeposit()
                .map(new ResultUnwrapper<>())
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CashDepositObserver(this));
    }
}
