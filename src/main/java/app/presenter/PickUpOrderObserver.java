/*
 * Reports the result of ConfirmPickUpPresenter.pickUpOrder on the main thread. Loading is hidden
 * before any outcome is shown.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Handles a String reply for the ConfirmPickUpPresenter view via showPriceMessage; detached views get nothing.
 */
public class PickUpOrderObserver implements SingleObserver<String> {

    /**
     * Public and final, set once at construction. The view is looked up through it on every
     * callback.
     */
    public final ConfirmPickUpPresenter presenter;

    public PickUpOrderObserver(ConfirmPickUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The presenter keeps this subscription with its others.
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String s) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // The reply text reaches showPriceMessage unchanged.
            presenter.getView().showPriceMessage(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // A detached view gets nothing, including hideLoading.
            presenter.getView().hideLoading();
            // Only ApiException text is shown; other errors call showPriceFinished.
            if (e instanceof ApiException) {
                presenter.getView().showPriceTip(e.getMessage());
            } else {
                presenter.getView().showPriceFinished();
            }
        }
    }
}
