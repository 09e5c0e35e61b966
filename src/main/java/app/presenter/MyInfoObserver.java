/*
 * Shows the user's own info fetched by HomePresenter.loadMyInfo, or a notice or a retry state when
 * the request fails.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.index.MyInfo;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class MyInfoObserver implements SingleObserver<MyInfo> {
    private final HomePresenter presenter;

    public MyInfoObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        // Unlike PhoneObserver, nothing here hides loading, so a loading indicator shown before
        // loadMyInfo is left as it is on every path.
        if (presenter.isViewAttached()) {
            if (e instanceof ApiException) {
                presenter.getView().showMainNotice(e.getMessage());
            } else {
                presenter.getView().showMainRetry();
            }
        }
    }

    @Override
    public void onSuccess(MyInfo value) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMainMyInfo(value);
        }
    }
}
