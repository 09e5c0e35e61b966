package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.CashDepositView;
import app.mvp.contract.WithdrawPresenterContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;

import java.util.concurrent.TimeUnit;

public class WithdrawPresenter extends BasePresenter<CashDepositView> implements WithdrawPresenterContract {

    /**
     * loadWithdrawInfo applies the 500 ms b step before MessageUnwrapper and yields a String.
     */
    public void loadWithdrawInfo() {
        ApiClient.getInstance().getUserApi()
                .getWithdrawInfo()
                .b(500L, TimeUnit.MILLISECONDS)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new WithdrawInfoObserver(this));
    }

    public void loadCashDeposit() {
        // Unlike loadWithdrawInfo, the 500 ms b step here follows ResultUnwrapper rather than
        // preceding it.
        ApiClient.getInstance().getUserApi()
                .getCashDeposit()
                .a(new ResultUnwrapper<>())
                .b(500L, TimeUnit.MILLISECONDS)
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new CashDepositObserver(this));
    }
}
