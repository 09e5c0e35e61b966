/*
 * Loads the user's MyInfo through the user API on the io scheduler and delivers it on the main
 * thread through MyInfoObserver2.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.MyInfoPresenterContract;
import app.mvp.contract.MyInfoView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;

public class MyInfoPresenter extends BasePresenter<MyInfoView> implements MyInfoPresenterContract {

    /**
     * No delay step here; ResultUnwrapper must yield a MyInfo to match MyInfoObserver2.
     */
    public void loadMyInfo() {
        ApiClient.getInstance().getUserApi()
                .getMyInfo()
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MyInfoObserver2(this));
    }
}
