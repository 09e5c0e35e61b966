/*
 * Turns the String result of an SMS code request into calls on the SmsCodePresenter's view, after
 * first registering the subscription with the presenter. Success passes the text to showKeyTip and
 * leaves the loading state as it is. Failure hides loading, then calls showKeyError or
 * showKeyEmpty depending on the error type. Every view call is skipped once the view has detached.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Shows a String result on the SMS view, provided the view is still attached.
 */
public class SmsCodeObserver implements SingleObserver<String> {

    private final SmsCodePresenter presenter;

    public SmsCodeObserver(SmsCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registers the subscription with the presenter.
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String t) {
        if (presenter.isViewAttached()) {
            presenter.getView().showKeyTip(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // An ApiException shows its message. Anything else is treated as a network error.
            if (e instanceof ApiException) {
                presenter.getView().showKeyError(e.getMessage());
            } else {
                presenter.getView().showKeyEmpty();
            }
        }
    }

}
