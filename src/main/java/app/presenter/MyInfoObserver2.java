package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.index.MyInfo;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Handles loadMyInfo's MyInfo; view calls happen only while attached.
 */
public class MyInfoObserver2 implements q_2<MyInfo> {

    public final MyInfoPresenter presenter;

    public MyInfoObserver2(MyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void h(MyInfo myInfo) {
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
                // Non-API failures use a fixed fallback text, so showMyInfoError always receives a
                // message to display.
                presenter.getView().showMyInfoError("网络或服务出了点故障");
            }
        }
    }
}
