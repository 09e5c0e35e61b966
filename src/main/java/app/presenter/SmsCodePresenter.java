package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.SmsCodeContract;
import app.mvp.contract.WalletKeyView;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;

import java.util.concurrent.TimeUnit;

public class SmsCodePresenter extends BasePresenter<WalletKeyView> implements SmsCodeContract {

    /**
     * Requests an SMS code and hands the result to ActionStringObserver. 500 milliseconds are
     * passed ahead of ResultUnwrapper, which checkPhone does not do.
     */
    public void requestSmsCode() {
        ApiClient.getInstance().getUserApi().requestSmsCode()
                .b(500, TimeUnit.MILLISECONDS)
                .a(new ResultUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new ActionStringObserver(this));
    }

    public void checkPhone(String phone) {
        ApiClient.getInstance().getUserApi().checkPhone(phone)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new ShowStringObserver(this));
    }

    /**
     * Same chain as requestSmsCode, but it sends phone and smsKey and the result goes to
     * UserKeyObserver2.
     */
    public void requestSmsCodeWithToken(String phone, String smsKey) {
        ApiClient.getInstance().getUserApi().requestSmsCodeWithToken(phone, smsKey)
                .b(500, TimeUnit.MILLISECONDS)
                .a(new ResultUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new UserKeyObserver2(this));
    }
}
