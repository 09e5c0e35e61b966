package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.ChangePhoneContract;
import app.mvp.contract.ChangePhoneView;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;

import java.util.concurrent.TimeUnit;

public class SmsCodePresenter extends BasePresenter<ChangePhoneView> implements ChangePhoneContract {

    /**
     * Loads the user's phone and hands the result to UserPhoneObserver. 500 milliseconds are
     * passed ahead of ResultUnwrapper, which sendSmsCode does not do.
     */
    public void loadUserPhone() {
        ApiClient.getInstance().getUserApi().getUserPhone()
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new ResultUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UserPhoneObserver(this));
    }

    public void sendSmsCode(String phone) {
        ApiClient.getInstance().getUserApi().sendSmsCode(phone)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SmsCodeObserver(this));
    }

    /**
     * Same chain as loadUserPhone, but it sends code and phone and the result goes to
     * EditPhoneObserver.
     */
    public void editPhone(String code, String phone) {
        ApiClient.getInstance().getUserApi().editPhone(code, phone)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new ResultUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EditPhoneObserver(this));
    }
}
