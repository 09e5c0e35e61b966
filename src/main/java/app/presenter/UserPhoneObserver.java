/*
 * Feeds the String reply of a phone lookup to the SmsCodePresenter's view, after first handing the
 * subscription to the presenter. Success hides loading and passes the text to showKeyMessage.
 * Failure hides loading, then sends an ApiException's message to showKeyStatus; any other error
 * calls showKeyEmpty. Neither path touches a view that has detached.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Shows the user's current phone. The view is left alone if it has detached.
 */
public class UserPhoneObserver implements SingleObserver<String> {

    private final SmsCodePresenter presenter;

    public UserPhoneObserver(SmsCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands the subscription to the presenter to keep with its others.
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String t) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showKeyMessage(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // An ApiException shows its message as an SMS error. Any other failure shows the
            // generic network error.
            if (e instanceof ApiException) {
                presenter.getView().showKeyStatus(e.getMessage());
            } else {
                presenter.getView().showKeyEmpty();
            }
        }
    }

}
