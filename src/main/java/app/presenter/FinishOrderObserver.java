/*
 * Turns the outcome of OrderTakePresenter.finishOrder into GiveUpOrderView calls: showGiveUpTip
 * with the reply text, showGiveUpNotice with an ApiException's text, or showGiveUpEmpty for other
 * failures.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Handles the finishOrder reply, a String from MessageUnwrapper in OrderTakePresenter. Detached
 * views receive nothing.
 */
public class FinishOrderObserver implements SingleObserver<String> {

    /**
     * Public and final, set once at construction. The view is looked up through it on every
     * callback.
     */
    public final OrderTakePresenter presenter;

    public FinishOrderObserver(OrderTakePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering here lets the presenter hold this subscription with the others it owns.
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String s) {
        // The attachment check comes before hideLoading, so a late reply makes no view calls at
        // all.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showGiveUpTip(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // Only ApiException carries text to the view; other errors call showGiveUpEmpty.
            if (e instanceof ApiException) {
                presenter.getView().showGiveUpNotice(e.getMessage());
            } else {
                presenter.getView().showGiveUpEmpty();
            }
        }
    }
}
