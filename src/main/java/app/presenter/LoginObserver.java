/*
 * Delivers the UserKey from LoginPresenter.login to the LoginView on the main thread, or shows why
 * the login failed.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.UserKey;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Reports login, hiding loading first. ApiException text goes to showUserKeyFailed; other
 * failures call showUserKeySubmitting.
 */
public class LoginObserver implements SingleObserver<UserKey> {
    /**
     * The only state kept. It supplies the view and the disposable container on each callback.
     */
    private final LoginPresenter presenter;

    public LoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The presenter keeps this subscription with its others.
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        // A detached view gets nothing, including hideLoading.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showUserKeyFailed(e.getMessage());
            } else {
                // This branch returns the view to its submitting state and passes no text.
                presenter.getView().showUserKeySubmitting();
            }
        }
    }

    @Override
    public void onSuccess(UserKey userKey) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // The UserKey is passed to the view as received.
            presenter.getView().showUserKeyValue(userKey);
        }
    }
}
