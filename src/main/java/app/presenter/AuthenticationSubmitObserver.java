/*
 * Maps the String outcome of a FileUploadPresenter authentication submission onto that presenter's
 * view on the main thread. Every path that reaches the view hides loading first.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Delivers the authentication submission's String result to the upload view. Every view call is
 * skipped if the view detached before the result arrived.
 */
public class AuthenticationSubmitObserver implements SingleObserver<String> {

    /**
     * The only state this observer keeps. It is the source of both the disposable container and
     * the view.
     */
    private final FileUploadPresenter presenter;

    public AuthenticationSubmitObserver(FileUploadPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Registers the subscription with the presenter, next to its other subscriptions.
     */
    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String t) {
        // hideLoading runs first, so loading is cleared before the notice appears.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showUploadNotice(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // Loading is cleared on both failure branches before the outcome is shown.
            presenter.getView().hideLoading();
            // Only an ApiException carries a message worth showing. Any other failure falls back
            // to the upload-progress state.
            if (e instanceof ApiException) {
                presenter.getView().showUploadMessage(e.getMessage());
            } else {
                presenter.getView().showUploadProgress();
            }
        }
    }

}
