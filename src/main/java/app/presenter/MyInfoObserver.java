package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.index.MyInfo;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Shows the user's info on the home view. An ApiException message becomes a notice and other
 * failures offer a retry.
 */
public class MyInfoObserver implements q_2<MyInfo> {
    private final HomePresenter presenter;

    public MyInfoObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            if (e instanceof ApiException) {
                presenter.getView().showMainNotice(e.getMessage());
            } else {
                presenter.getView().showMainRetry();
            }
        }
    }

    @Override
    public void h(MyInfo value) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMainMyInfo(value);
        }
    }
}
