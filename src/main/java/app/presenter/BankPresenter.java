/*
 * Drives the two bank-card requests for BankNameView: binding a card and looking up which bank a
 * card number belongs to. Each request builds a Single from the user API, unwraps it, runs on the
 * io scheduler and is observed on the main thread. BankCodeObserver and BankNameObserver both get
 * this presenter for view access and disposable tracking.
 */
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
     * bindBank has a 1-second delay step before MessageUnwrapper and feeds a String observer;
     * queryBankName has no delay step.
     */
    public void bindBank(String cardNumber) {
        // The card number is forwarded as given. MessageUnwrapper reduces the response to a
        // String, which is the type BankCodeObserver expects.
        ApiClient.getInstance().getUserApi()
                .addBankCard(cardNumber)
                .delay(1L, TimeUnit.SECONDS)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BankCodeObserver(this));
    }

    /**
     * The card number goes unchanged to getBankBelong. ResultUnwrapper must yield a BankName for
     * BankNameObserver.
     */
    public void queryBankName(String cardNumber) {
        ApiClient.getInstance().getUserApi()
                .getBankBelong(cardNumber)
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BankNameObserver(this));
    }
}
