package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.WeixinOrderInfo;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Counterpart of AlipayOrderObserver for the order from loadWeixinOrder, with its own view methods
 * for both outcomes.
 */
public class WeixinOrderObserver implements q_2<WeixinOrderInfo> {

    public final PayDepositPresenter presenter;

    public WeixinOrderObserver(PayDepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(WeixinOrderInfo weixinOrderInfo) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showWeixinOrder(weixinOrderInfo);
        }
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // Only ApiException text reaches showPaymentMessage; anything else ends in
            // showPaymentCancelled.
            if (e instanceof ApiException) {
                presenter.getView().showPaymentMessage(e.getMessage());
            } else {
                presenter.getView().showPaymentCancelled();
            }
        }
    }
}
