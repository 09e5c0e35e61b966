/*
 * Reports the outcome of OrderNewPresenter.grabOrder on the main thread, hiding loading before any
 * outcome is shown.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Shows the text from grabOrder as an order action. ApiException text shows as status; other
 * failures show the empty state.
 */
public class GrabOrderObserver implements SingleObserver<String> {
    /**
     * The only state kept. It supplies the view and the disposable container on each callback.
     */
    private final OrderNewPresenter presenter;

    public GrabOrderObserver(OrderNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The presenter keeps this subscription with its others.
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        // If the view has detached, the error is dropped without being logged.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showOrderStatus(e.getMessage());
            } else {
                presenter.getView().showOrderEmpty();
            }
        }
    }

    @Override
    public void onSuccess(String value) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // The grab reply's text is passed on unchanged.
            presenter.getView().showOrderAction(value);
        }
    }
}
