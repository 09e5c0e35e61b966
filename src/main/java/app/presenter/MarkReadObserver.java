/*
 * Shows a HomePresenter reply as a main-screen tip. Failures only go to the stack trace.
 */
package app.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class MarkReadObserver implements SingleObserver<String> {
    /**
     * Supplies the view on success and the disposable container on subscribe.
     */
    private final HomePresenter presenter;

    public MarkReadObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The presenter keeps this subscription with its others.
        presenter.addDisposable(d);
    }

    /**
     * Failures are only printed, and the view gets no error state.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Only a successful reply reaches the view, as a tip.
     */
    @Override
    public void onSuccess(String value) {
        if (presenter.isViewAttached()) {
            // No loading indicator is hidden here; the reply text goes straight to showMainTip.
            presenter.getView().showMainTip(value);
        }
    }
}
