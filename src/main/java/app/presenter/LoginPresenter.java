/*
 * Two-step phone login. sendSmsCode requests a code for a phone number and reports the message
 * String to NameObserver. login then sends the phone, code and registrationId and reports the
 * returned UserKey to LoginObserver. Both requests run on the io scheduler and deliver on the main
 * thread.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.LoginContract;
import app.mvp.contract.LoginView;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;
import com.veldeza.scb_sj.bean.UserKey;

import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter<LoginView> implements LoginContract {

    /**
     * phone is sent to sendSmsCode, the same call SmsCodePresenter makes. The
     * result goes to NameObserver.
     */
    public void sendSmsCode(String phone) {
        // There is no delay step here, so the SMS reply reaches NameObserver as soon as it is
        // unwrapped.
        ApiClient.getInstance().getUserApi().sendSmsCode(phone)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NameObserver(this));
    }

    /**
     * Passes 1 second ahead of ResultUnwrapper, where the SMS code requests pass 500 milliseconds.
     */
    public void login(String phone, String code, String registrationId) {
        // ResultUnwrapper is typed to UserKey to match LoginObserver. The code is sent as given,
        // with no check that sendSmsCode ran first.
        ApiClient.getInstance().getUserApi().loginRegister(phone, code, registrationId)
                .delay(1, TimeUnit.SECONDS)
                .map(new ResultUnwrapper<UserKey>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver(this));
    }
}
