/*
 * Sends the phone-change request for the leave-message view and reports the server's reply through
 * LeaveMessageObserver on the main thread.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.LeaveMessageView;
import app.mvp.contract.LeaveMessageContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;

import java.util.concurrent.TimeUnit;

public class SubmitPresenter extends BasePresenter<LeaveMessageView> implements LeaveMessageContract {
    /**
     * All four fields go to submitPhoneChange as given, and none are checked here. 500 milliseconds
     * are passed before MessageUnwrapper.
     */
    public void submitPhoneChange(String cardNum, String message, String newPhone, String oldPhone) {
        // The request subscribes on the IO scheduler, so the caller is not blocked. After the
        // delay, MessageUnwrapper produces the value that LeaveMessageObserver receives.
        ApiClient.getInstance().getUserApi()
                .submitPhoneChange(cardNum, message, newPhone, oldPhone)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LeaveMessageObserver(this));
    }

}
