/*
 * Withdrawal screen logic. loadWithdrawInfo fetches the withdraw page data and applyWithdraw
 * submits a withdrawal for an account. Each reply is held for 500 ms, the work runs on the io
 * scheduler, and the result is delivered on the main thread to an observer that registers its
 * subscription with this presenter.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.WithdrawContract;
import app.mvp.contract.WithdrawView;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

/**
 * Both requests share one chain shape. They differ only in the unwrapper and in the observer that
 * receives the result.
 */
public class IncomeWithdrawalPresenter extends BasePresenter<WithdrawView> implements WithdrawContract {

    /**
     * The message unwrapper yields a String, the type ApplyWithdrawObserver expects.
     */
    public void applyWithdraw(String account) {
        // account is passed to applyWithdraw as given, with no check here, so an empty value still
        // sends a request.
        ApiClient.getInstance()
                .getUserApi()
                .applyWithdraw(account)
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(new MessageUnwrapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyWithdrawObserver(this));
    }

    /**
     * The result unwrapper yields the WithdrawInfo body, the type WithdrawPageObserver expects.
     */
    public void loadWithdrawInfo() {
        // This takes no arguments. The page data is unwrapped only after the same 500 ms wait.
        ApiClient.getInstance()
                .getUserApi()
                .getWithdrawPage()
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(new ResultUnwrapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WithdrawPageObserver(this));
    }

}
