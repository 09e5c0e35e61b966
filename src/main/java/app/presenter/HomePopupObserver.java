/*
 * A subscriber for a HomePresenter request whose result is ignored. It extends ResultSubscriber
 * and gives real behaviour only to onStart.
 */
package app.presenter;

import app.network.ResultSubscriber;
import io.reactivex.disposables.Disposable;

/**
 * The subscription is registered with the presenter. The result and both kinds of error are
 * dropped.
 */
public class HomePopupObserver extends ResultSubscriber<Object> {

    private final HomePresenter presenter;

    public HomePopupObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {
        // Registering with the presenter is the only effect, so the request is held alongside the
        // presenter's other subscriptions while its result is discarded.
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onApiError(int code, String message) {
    }

    @Override
    public void onNetworkError(int errorType, String message) {
    }

}
