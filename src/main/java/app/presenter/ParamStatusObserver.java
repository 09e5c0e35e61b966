/*
 * Handles the GetParamStatusBean result through ResultSubscriber's onStart, onSuccess, onApiError
 * and onNetworkError hooks. A success is shown through showParamStatus, while both API and network
 * errors fall back to showMainLoading. Every view call is skipped when no view is attached, so a
 * response that arrives after detach does nothing.
 */
package app.presenter;

import app.network.ResultSubscriber;
import com.veldeza.scb_sj.bean.personal.GetParamStatusBean;
import io.reactivex.disposables.Disposable;

public class ParamStatusObserver extends ResultSubscriber<GetParamStatusBean> {

    private final HomePresenter presenter;

    public ParamStatusObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(GetParamStatusBean result) {
        if (presenter.isViewAttached()) {
            presenter.getView().showParamStatus(result);
        }
    }

    @Override
    public void onApiError(int code, String message) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMainLoading();
        }
    }

    @Override
    public void onNetworkError(int errorType, String message) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMainLoading();
        }
    }

}
