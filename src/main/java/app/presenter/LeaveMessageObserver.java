/*
 * Reports the message from a SubmitPresenter request to the password view on the main thread.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Reports the phone-change message on the password view. Loading is hidden on both paths.
 * ApiException text shows as an error; other failures show as finished.
 */
public class LeaveMessageObserver implements SingleObserver<String> {
    /**
     * Supplies the view and the disposable container. The view is fetched again on every callback.
     */
    private final SubmitPresenter presenter;

    public LeaveMessageObserver(SubmitPresenter presenter) {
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
                presenter.getView().showPasswordError(e.getMessage());
            } else {
                // This branch shows the finished state, not an error, and passes no text.
                presenter.getView().showPasswordFinished();
            }
        }
    }

    @Override
    public void onSuccess(String value) {
        // The reply text reaches showPasswordNotice unchanged.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showPasswordNotice(value);
        }
    }
}
