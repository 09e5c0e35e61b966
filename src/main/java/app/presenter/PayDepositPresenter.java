package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.PayDepositPresenterContract;
import app.mvp.contract.PaymentView;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;
import h.a.o_2;

/**
 * Fetches Alipay or Weixin orders, runs the Alipay SDK payment and submits payments. Each call
 * gets its own observer.
 */
public class PayDepositPresenter extends BasePresenter<PaymentView> implements PayDepositPresenterContract {

    public void loadAlipayOrder() {
        ApiClient.getInstance().getUserApi()
                .getAlipayOrder("2")
                .a(new ResultUnwrapper<>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new AlipayOrderObserver(this));
    }

    public void loadWeixinOrder() {
        ApiClient.getInstance().getUserApi()
                .getWeixinOrder("1")
                .a(new ResultUnwrapper<>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new WeixinOrderObserver(this));
    }

    /**
     * orderNo and payment are forwarded unchecked, with no b step; only success or failure reaches
     * the view.
     */
    public void submitPayment(String orderNo, String payment) {
        ApiClient.getInstance().getUserApi()
                .submitPayment(orderNo, payment)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new PaySubmitObserver(this));
    }

    public void payByAlipay(String orderInfo) {
        // The emitter casts the view to PayDepositActivity when it runs, so that must hold here.
        // The result reaches AlipayResultObserver.
        o_2.a(new AlipayPayEmitter(this, orderInfo))
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new AlipayResultObserver(this));
    }
}
