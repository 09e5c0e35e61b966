package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.MyInfoPresenterContract;
import app.mvp.contract.MyInfoView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;

public class MyInfoPresenter extends BasePresenter<MyInfoView> implements MyInfoPresenterContract {

    /**
     * No b step here; ResultUnwrapper must yield a MyInfo to match MyInfoObserver2.
     */
    public void loadMyInfo() {
        ApiClient.getInstance().getUserApi()
                .getMyInfo()
                .a(new ResultUnwrapper<>())
                .b(h.a.h.b_2.bz())
                .a(h.a.a.b.b_2.Ry())
                .a(new MyInfoObserver2(this));
    }
}
