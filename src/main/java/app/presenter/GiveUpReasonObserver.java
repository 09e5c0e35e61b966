/*
 * Handles the single give-up-reason response for OrderTakePresenter's view and registers its
 * subscription with that presenter before any result can arrive.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.order.GiveUpReasonResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Lists give-up reasons for OrderTakePresenter, hiding loading on both paths. ApiException text
 * goes to showGiveUpHint; other failures go to showGiveUpSuccess.
 */
public class GiveUpReasonObserver implements SingleObserver<GiveUpReasonResult> {
    private final OrderTakePresenter presenter;

    public GiveUpReasonObserver(OrderTakePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GiveUpReasonResult result) {
        // When the view has detached, the result is discarded and loading is not hidden, since
        // there is no view to update.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showGiveUpReasons(result);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // Only an ApiException's message reaches the view; any other Throwable, a timeout for
            // example, takes the branch below with no text.
            if (e instanceof ApiException) {
                presenter.getView().showGiveUpHint(e.getMessage());
            } else {
                presenter.getView().showGiveUpSuccess();
            }
        }
    }
}
