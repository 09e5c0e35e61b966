/*
 * Reports the version check from HomePresenter.checkVersion. Success hides loading and shows the
 * version info; failure hides loading and shows the refresh state.
 */
package app.presenter;

import app.util.LogUtils;
import com.veldeza.scb_sj.bean.index.VersionInfo;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class VersionInfoObserver implements SingleObserver<VersionInfo> {
    private final HomePresenter presenter;

    public VersionInfoObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showMainRefresh();
        }
        // The error message is logged even after the view has detached, and it may be null for an
        // exception created without one.
        LogUtils.debug(e.getMessage());
    }

    @Override
    public void onSuccess(VersionInfo result) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showVersion(result);
        }
    }
}
