package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.BankNameView;
import app.mvp.contract.BankPresenterContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;

import java.util.concurrent.TimeUnit;

public class BankPresenter extends BasePresenter<BankNameView> implements BankPresenterContract {

    /**
     * bindBank has a 1-second b step before MessageUnwrapper and feeds a String observer;
     * queryBankName has no b step.
     */
    public void bindBank(String cardNumber) {
        ApiClient.getInstance().getUserApi()
                .bindBank(cardNumber)
                .b(1L, TimeUnit.SECONDS)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new BankCodeObserver(this));
    }

    public void queryBankName(String cardNumber) {
        // ResultUnwrapper must yield a BankName here to match BankNameObserver.
        ApiClient.getInstance().getUserApi()
                .queryBankName(cardNumber)
                .a(new ResultUnwrapper<>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new BankNameObserver(this));
    }
}
