/*
 * Shows the MyInfo that MyInfoPresenter.loadMyInfo fetches, on the main thread, while the view is
 * attached. Loading is hidden in both outcomes. Every failure ends in showMyInfoError.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.index.MyInfo;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class MyInfoObserver2 implements SingleObserver<MyInfo> {

    public final MyInfoPresenter presenter;

    public MyInfoObserver2(MyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(MyInfo myInfo) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showMyInfo(myInfo);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showMyInfoError(e.getMessage());
            } else {
                // A throwable that is not an ApiException still goes to showMyInfoError, but with
                // a fixed message instead of the throwable's own text, so the view has a single
                // error path.
                presenter.getView().showMyInfoError("网络或服务出了点故障");
            }
        }
    }
}
