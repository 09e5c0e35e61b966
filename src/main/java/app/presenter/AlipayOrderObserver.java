/*
 * Receives the unwrapped Alipay order from PayDepositPresenter.loadAlipayOrder on the main thread
 * and passes it to the presenter's view. Every callback that touches the view first checks
 * isViewAttached, so a response that arrives after the view is gone changes nothing on screen. The
 * subscription from onSubscribe goes to the presenter through addDisposable.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.AlipayOrderInfo;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class AlipayOrderObserver implements SingleObserver<AlipayOrderInfo> {

    public final PayDepositPresenter presenter;

    public AlipayOrderObserver(PayDepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AlipayOrderInfo alipayOrderInfo) {
        // hideLoading runs before showAlipayOrder, so the loading state is cleared before the
        // order is handed over.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showAlipayOrder(alipayOrderInfo);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // ApiException text goes to showOrderMessage; other errors call showPaymentRetry.
            if (e instanceof ApiException) {
                presenter.getView().showOrderMessage(e.getMessage());
            } else {
                presenter.getView().showPaymentRetry();
            }
        }
    }
}
