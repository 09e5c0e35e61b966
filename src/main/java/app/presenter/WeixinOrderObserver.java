/*
 * Receives the unwrapped Weixin order from PayDepositPresenter.loadWeixinOrder on the main thread
 * and passes it to the presenter's view. Each callback checks isViewAttached first, and the
 * subscription is registered with the presenter through addDisposable.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.WeixinOrderInfo;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class WeixinOrderObserver implements SingleObserver<WeixinOrderInfo> {

    public final PayDepositPresenter presenter;

    public WeixinOrderObserver(PayDepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WeixinOrderInfo weixinOrderInfo) {
        // A detached view gets nothing. Otherwise loading is cleared before showWeixinOrder
        // receives the order.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showWeixinOrder(weixinOrderInfo);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // Loading is hidden before either error branch runs.
            presenter.getView().hideLoading();
            // Only ApiException text reaches showPaymentMessage; anything else ends in
            // showOrderNetError.
            if (e instanceof ApiException) {
                presenter.getView().showPaymentMessage(e.getMessage());
            } else {
                presenter.getView().showOrderNetError();
            }
        }
    }
}
