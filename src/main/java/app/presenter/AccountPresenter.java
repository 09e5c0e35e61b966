package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.AccountPresenterContract;
import app.mvp.contract.GiveUpOrderView;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;

import java.util.concurrent.TimeUnit;

/**
 * Account operations. Each call creates a new observer bound to this presenter, and that
 * observer's c passes its argument to addDisposable.
 */
public class AccountPresenter extends BasePresenter<GiveUpOrderView> implements AccountPresenterContract {

    /**
     * All four calls pass 500 ms to b before unwrapping. bindBankCard forwards its four strings
     * unchecked and reports to OrderRefreshObserver.
     */
    public void bindBankCard(String bankCode, String cardNumber, String userName, String idNumber) {
        ApiClient.getInstance().getUserApi()
                .bindBankCard(bankCode, cardNumber, userName, idNumber)
                .b(500L, TimeUnit.MILLISECONDS)
                .a(new ResultUnwrapper<>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new OrderRefreshObserver(this));
    }

    public void requestCode() {
        ApiClient.getInstance().getUserApi()
                .requestCode()
                .b(500L, TimeUnit.MILLISECONDS)
                .a(new ResultUnwrapper<>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new GiveUpReasonObserver(this));
    }

    /**
     * changePhone and changePassword pair MessageUnwrapper with String observers; the other two
     * use ResultUnwrapper.
     */
    public void changePhone(String newPhone, String code) {
        ApiClient.getInstance().getUserApi()
                .changePhone(newPhone, code)
                .b(500L, TimeUnit.MILLISECONDS)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new ChangePhoneObserver(this));
    }

    public void changePassword(String oldPwd, String newPwd) {
        ApiClient.getInstance().getUserApi()
                .changePassword(oldPwd, newPwd)
                .b(500L, TimeUnit.MILLISECONDS)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new ModifyPwdObserver(this));
    }
}
