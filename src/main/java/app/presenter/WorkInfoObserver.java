/*
 * Delivers a WorkInfo Single result to the HomePresenter's view and registers its Disposable with
 * the presenter on subscribe. Both the success and error paths call hideLoading first, and they
 * only run while a view is attached.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.index.WorkInfo;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class WorkInfoObserver implements SingleObserver<WorkInfo> {

    private final HomePresenter presenter;

    public WorkInfoObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(WorkInfo t) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showWorkInfo(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // An ApiException's message is shown through showMainStatus. Any other Throwable goes
            // to showMainFinished, which receives no text.
            if (e instanceof ApiException) {
                presenter.getView().showMainStatus(e.getMessage());
            } else {
                presenter.getView().showMainFinished();
            }
        }
    }

}
