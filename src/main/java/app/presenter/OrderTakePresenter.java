/*
 * Runs the taken-order screen's four requests: refreshing the order list, loading cancel reasons,
 * finishing an order with a code, and cancelling one with a reason. The chains share one shape
 * (request, 500 ms delay, unwrap, io scheduler, main-thread delivery), so they differ only in the
 * call, the unwrapper and the observer.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.OrderTakeContract;
import app.mvp.contract.GiveUpOrderView;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;

import java.util.concurrent.TimeUnit;

/**
 * Taken-order operations. Each call creates a new observer bound to this presenter, and that
 * observer's onSubscribe passes its argument to addDisposable.
 */
public class OrderTakePresenter extends BasePresenter<GiveUpOrderView> implements OrderTakeContract {

    /**
     * All four calls pass 500 ms to delay before unwrapping. loadOrderList forwards its four
     * strings unchecked and reports to OrderRefreshObserver.
     */
    public void loadOrderList(String coordinate, String page, String pageStart, String type) {
        // This is the same getNewOrderList request OrderNewPresenter makes, but the page goes to
        // OrderRefreshObserver, so this screen handles the result with its own observer.
        ApiClient.getInstance().getUserApi()
                .getNewOrderList(coordinate, page, pageStart, type)
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderRefreshObserver(this));
    }

    public void loadGiveUpReasons() {
        // The unwrapped body goes to GiveUpReasonObserver. Nothing from it is kept in this
        // presenter.
        ApiClient.getInstance().getUserApi()
                .getCancelReasonList()
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GiveUpReasonObserver(this));
    }

    /**
     * finishOrder and cancelOrder pair MessageUnwrapper with String observers; the other two
     * use ResultUnwrapper.
     */
    public void finishOrder(String orderId, String code) {
        // orderId and code are forwarded unchecked. The reply is reduced to a message String for
        // FinishOrderObserver.
        ApiClient.getInstance().getUserApi()
                .finishOrder(orderId, code)
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FinishOrderObserver(this));
    }

    public void cancelOrder(String reasonId, String orderId) {
        // reasonId comes first and orderId second. Both are Strings, so swapping them at a call
        // site would still compile.
        ApiClient.getInstance().getUserApi()
                .cancelOrder(reasonId, orderId)
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CancelOrderObserver(this));
    }
}
