/*
 * Receives the String outcome of AuthenticationResultPresenter.cancelAuthentication and reports it
 * to the view. Success shows the reply text, and failure shows the ApiException message or the
 * empty state.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Handles cancelAuthentication's String reply; on success, hideLoading runs before
 * showDetailNotice.
 */
public class CancelAuthenticationObserver implements SingleObserver<String> {

    /**
     * This field is public and final, so it is set once at construction and other code can read
     * it.
     */
    public final AuthenticationResultPresenter presenter;

    public CancelAuthenticationObserver(AuthenticationResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the disposable lets the presenter hold this subscription together with its
        // others.
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String s) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showDetailNotice(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden before either failure state is shown.
        presenter.getView().hideLoading();
        // ApiException text goes to showDetailError; other failures call showDetailEmpty.
        if (e instanceof ApiException) {
            presenter.getView().showDetailError(e.getMessage());
        } else {
            presenter.getView().showDetailEmpty();
        }
    }
}
