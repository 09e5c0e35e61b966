package app.presenter;

import app.util.LogUtils;
import com.veldeza.scb_sj.bean.index.VersionInfo;
import h.a.b.b_2;
import h.a.q_2;

public class VersionInfoObserver implements q_2<VersionInfo> {
    private final HomePresenter presenter;

    public VersionInfoObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    /**
     * Every failure type leads to the same refresh state. The message is logged even when no view
     * is attached.
     */
    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showMainRefresh();
        }
        LogUtils.debug(e.getMessage());
    }

    @Override
    public void h(VersionInfo result) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showVersion(result);
        }
    }
}
