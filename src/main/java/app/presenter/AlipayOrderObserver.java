package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.AlipayOrderInfo;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Delivers the Alipay order info fetched by loadAlipayOrder. The view is touched only while
 * attached, so late replies vanish.
 */
public class AlipayOrderObserver implements q_2<AlipayOrderInfo> {

    public final PayDepositPresenter presenter;

    public AlipayOrderObserver(PayDepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(AlipayOrderInfo alipayOrderInfo) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showAlipayOrder(alipayOrderInfo);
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
            // ApiException text goes to showPaymentNotice; other errors call showPaymentRetry.
            if (e instanceof ApiException) {
                presenter.getView().showPaymentNotice(e.getMessage());
            } else {
                presenter.getView().showPaymentRetry();
            }
        }
    }
}
