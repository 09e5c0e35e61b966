/*
 * Backs the new-order list. loadOrderList fetches a page of orders for OrderPageObserver, and
 * grabOrder claims one order and reports a message String to GrabOrderObserver. Each reply is held
 * for a fixed time, the work runs on the io scheduler, and the result is delivered on the main
 * thread.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.OrderListView;
import app.mvp.contract.OrderNewContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;
import com.veldeza.scb_sj.bean.order.OrderListResult;

import java.util.concurrent.TimeUnit;

public class OrderNewPresenter extends BasePresenter<OrderListView> implements OrderNewContract {

    /**
     * Sends getNewOrderList, the same request OrderPresenter makes, with the filters unchanged. The
     * page goes to OrderPageObserver.
     */
    public void loadOrderList(String coordinate, String page, String pageStart, String type) {
        // The four filter strings are forwarded without checks, so an empty coordinate or page is
        // still sent.
        ApiClient.getInstance().getUserApi()
                .getNewOrderList(coordinate, page, pageStart, type)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new ResultUnwrapper<OrderListResult>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderPageObserver(this));
    }
    /**
     * Passes 1000 milliseconds, twice the order list value, and unwraps the reply as a message
     * string.
     */
    public void grabOrder(String orderId) {
        // orderId is forwarded as given. The reply is held for one second before being reduced to
        // its message text.
        ApiClient.getInstance().getUserApi()
                .grabOrder(orderId)
                .delay(1000, TimeUnit.MILLISECONDS)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GrabOrderObserver(this));
    }

}
