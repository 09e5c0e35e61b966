/*
 * Shows a GetPriceBean for ConfirmPickUpPresenter's view on the main thread. Loading is hidden
 * before either outcome, and all view calls are dropped after the view detaches. The subscription
 * is handed to the presenter through addDisposable.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.order.GetPriceBean;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Delivers a GetPriceBean to the ConfirmPickUpPresenter view; every outcome goes through showPrice or
 * showPriceError.
 */
public class PriceObserver implements SingleObserver<GetPriceBean> {

    public final ConfirmPickUpPresenter presenter;

    public PriceObserver(ConfirmPickUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(GetPriceBean getPriceBean) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showPrice(getPriceBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showPriceError(e.getMessage());
            } else {
                // A throwable that is not an ApiException gets a fixed message string instead of
                // its own text, so the view handles every error the same way.
                presenter.getView().showPriceError("网络或服务出了点故障！");
            }
        }
    }
}
