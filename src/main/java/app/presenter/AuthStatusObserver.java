/*
 * Finishes the authentication-status request from HomePresenter.loadAuthenticatedStatus. While the
 * view is attached, every outcome first hides loading. It then shows the status, an ApiException
 * message, or the main auth screen for any other failure.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.AuthenticatedStatus;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class AuthStatusObserver implements SingleObserver<AuthenticatedStatus> {
    private final HomePresenter presenter;

    public AuthStatusObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AuthenticatedStatus authenticatedStatus) {
        if (presenter.isViewAttached()) {
            // Loading is hidden before the status is shown, on this path and on the error path, so
            // the indicator is cleared whenever the request ends while the view is attached.
            presenter.getView().hideLoading();
            presenter.getView().showMainAuthStatus(authenticatedStatus);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // add to disposable list
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showMainMessage(e.getMessage());
            } else {
                presenter.getView().showMainAuth();
            }
        }
    }

}
