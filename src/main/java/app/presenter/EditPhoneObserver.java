/*
 * Receives the UserKey returned by a SmsCodePresenter request on the main thread. It forwards the
 * key to the view, or shows the failure, and hides loading first in each case.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.UserKey;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Delivers the UserKey to the SMS view. View calls are skipped once the view has detached.
 */
public class EditPhoneObserver implements SingleObserver<UserKey> {

    /**
     * Owner of the view and of the disposable container. The view is fetched through it on each
     * callback.
     */
    private final SmsCodePresenter presenter;

    public EditPhoneObserver(SmsCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands the subscription to the presenter to hold with its others.
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(UserKey t) {
        // Nothing is shown once the view has detached, and hideLoading is skipped too.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showUserKey(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // On the other branch, showKeyEmpty takes no argument, so the failure's own text is
            // not shown there.
            presenter.getView().hideLoading();
            // An ApiException shows its message as a user-key error. Any other failure shows the
            // generic network error.
            if (e instanceof ApiException) {
                presenter.getView().showKeyNotice(e.getMessage());
            } else {
                presenter.getView().showKeyEmpty();
            }
        }
    }

}
