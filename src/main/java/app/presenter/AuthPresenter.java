/*
 * Requests the authenticated status from the user API and routes it to AuthStatusObserver2, which
 * updates the AuthStatusView.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.AuthPresenterContract;
import app.mvp.contract.AuthStatusView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;

import java.util.concurrent.TimeUnit;

public class AuthPresenter extends BasePresenter<AuthStatusView> implements AuthPresenterContract {

    /**
     * Passes 1 second to delay before ResultUnwrapper. The unwrapped type must be AuthenticatedStatus
     * for AuthStatusObserver2.
     */
    public void loadAuthStatus() {
        // The request is made on the io scheduler, and the result, or the error, is observed on
        // the main thread where AuthStatusObserver2 updates the view.
        ApiClient.getInstance().getUserApi()
                .getAuthenticatedStatus()
                .delay(1L, TimeUnit.SECONDS)
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AuthStatusObserver2(this));
    }
}
