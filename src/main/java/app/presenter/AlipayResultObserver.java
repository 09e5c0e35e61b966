package app.presenter;

import com.veldeza.scb_sj.bean.qualification.AlipayResult;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Receives what AlipayPayEmitter produces. It never calls hideLoading, and every failure, whatever
 * its type, becomes showPaymentPending without text.
 */
public class AlipayResultObserver implements q_2<AlipayResult> {

    public final PayDepositPresenter presenter;

    public AlipayResultObserver(PayDepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(AlipayResult alipayResult) {
        if (presenter.isViewAttached()) {
            presenter.getView().showAlipayResult(alipayResult);
        }
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().showPaymentPending();
        }
    }
}
