package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.PasswordView;
import app.mvp.contract.SubmitContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;

import java.util.concurrent.TimeUnit;

public class SubmitPresenter extends BasePresenter<PasswordView> implements SubmitContract {
    /**
     * All four fields go to submitFeedback as given, and none are checked here. 500 milliseconds
     * are passed before MessageUnwrapper.
     */
    public void submitFeedback(String type, String images, String content, String phone) {
        ApiClient.getInstance().getUserApi()
                .submitFeedback(type, images, content, phone)
                .b(500, TimeUnit.MILLISECONDS)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new ExchangeStringObserver(this));
    }

}
