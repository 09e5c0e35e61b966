/*
 * Shows the outcome of the Alipay SDK payment that PayDepositPresenter.payByAlipay starts. It
 * registers its subscription with the presenter and touches the view only while isViewAttached is
 * true.
 */
package app.presenter;

import com.veldeza.scb_sj.bean.qualification.AlipayResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Receives what AlipayPayEmitter produces. It never calls hideLoading, and every failure, whatever
 * its type, becomes showOrderLoadError without text.
 */
public class AlipayResultObserver implements SingleObserver<AlipayResult> {

    public final PayDepositPresenter presenter;

    public AlipayResultObserver(PayDepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AlipayResult alipayResult) {
        // A result that arrives after the view has detached is dropped without any view call.
        if (presenter.isViewAttached()) {
            presenter.getView().showAlipayResult(alipayResult);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().showOrderLoadError();
        }
    }
}
