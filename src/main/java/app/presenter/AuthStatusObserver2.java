/*
 * Shows the authenticated status that AuthPresenter loads, or an error, on the main thread while
 * the view is attached. Loading is hidden in every attached outcome. An ApiException supplies its
 * message to showAuthError, and any other throwable leads to showAuthSubmitting with no text.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.AuthenticatedStatus;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class AuthStatusObserver2 implements SingleObserver<AuthenticatedStatus> {

    public final AuthPresenter presenter;

    public AuthStatusObserver2(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AuthenticatedStatus status) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showAuthStatus(status);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is registered with the presenter so that it is held alongside the
        // presenter's other disposables.
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showAuthError(e.getMessage());
            } else {
                presenter.getView().showAuthSubmitting();
            }
        }
    }
}
