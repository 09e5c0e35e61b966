/*
 * Coordinates the deposit payment flow for PaymentView: fetching an Alipay or Weixin order,
 * submitting a payment for an order number, and running the Alipay SDK payment. The three network
 * calls share one shape: a user-API Single, an unwrap step, the io scheduler and a main-thread
 * observer. payByAlipay instead wraps AlipayPayEmitter in Single.create. Every observer receives
 * this presenter and uses it for isViewAttached, getView and addDisposable.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.PayDepositPresenterContract;
import app.mvp.contract.PaymentView;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;
import io.reactivex.Single;

public class PayDepositPresenter extends BasePresenter<PaymentView> implements PayDepositPresenterContract {

    public void loadAlipayOrder() {
        // Passes the fixed argument "2". ResultUnwrapper must yield an AlipayOrderInfo to match
        // AlipayOrderObserver.
        ApiClient.getInstance().getUserApi()
                .payRechargeAlipay("2")
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AlipayOrderObserver(this));
    }

    public void loadWeixinOrder() {
        // Passes the fixed argument "1". ResultUnwrapper must yield a WeixinOrderInfo to match
        // WeixinOrderObserver.
        ApiClient.getInstance().getUserApi()
                .payRechargeWeixin("1")
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WeixinOrderObserver(this));
    }

    /**
     * orderNo and payment are forwarded unchecked, with no delay step; only success or failure reaches
     * the view.
     */
    public void submitPayment(String orderNo, String payment) {
        ApiClient.getInstance().getUserApi()
                .queryEncodedOrder(orderNo, payment)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PaySubmitObserver(this));
    }

    public void payByAlipay(String orderInfo) {
        // Subscribing on the io scheduler runs the SDK call inside AlipayPayEmitter off the main
        // thread. The view must be a PayDepositActivity for the emitter's cast, or the observer
        // only sees showOrderLoadError.
        Single.create(new AlipayPayEmitter(this, orderInfo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AlipayResultObserver(this));
    }
}
