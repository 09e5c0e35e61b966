/*
 * Cancels a pending authentication. The cancelAuthenticate request runs on the io scheduler, its
 * reply is held for one second and turned into a message String, and then it goes on the main
 * thread to CancelAuthenticationObserver, which updates the AuthenticationResultView.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.AuthenticationResultView;
import app.mvp.contract.AuthenticationResultContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;

import java.util.concurrent.TimeUnit;

public class AuthenticationResultPresenter extends BasePresenter<AuthenticationResultView> implements AuthenticationResultContract {

    /**
     * Passes 1 second to delay before MessageUnwrapper, so CancelAuthenticationObserver
     * receives a String.
     */
    public void cancelAuthentication() {
        ApiClient.getInstance().getUserApi()
                .cancelAuthenticate()
                .delay(1L, TimeUnit.SECONDS)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CancelAuthenticationObserver(this));
    }
}
