/*
 * Implements ResultSubscriber's four callbacks for the AppletsParam request made in
 * HomePresenter.loadAppletsParam. It shows the fetched value on the main view, or passes a
 * failure's code and message to that view.
 */
package app.presenter;

import app.network.ResultSubscriber;
import com.veldeza.scb_sj.bean.shengniuniu.AppletsParam;
import io.reactivex.disposables.Disposable;

public class AppletsParamObserver extends ResultSubscriber<AppletsParam> {
    private final HomePresenter presenter;

    public AppletsParamObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AppletsParam vo) {
        if (presenter.isViewAttached()) {
            presenter.getView().showAppletsParam(vo);
        }
    }

    @Override
    public void onStart(Disposable d) {
        presenter.addDisposable(d);
    }


    /**
     * Network failures and API failures go to separate view methods, B and A, and each gets the
     * numeric code and the text unchanged.
     */
    @Override
    public void onNetworkError(int code, String msg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMainCodeB(code, msg);
        }
    }

    @Override
    public void onApiError(int code, String msg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMainCodeA(code, msg);
        }
    }
}
