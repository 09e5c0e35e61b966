/*
 * Loads one page of new orders for the refreshable order-list view and delivers the unwrapped
 * result to OrderListObserver on the main thread.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.OrderContract;
import app.mvp.contract.OrderListRefreshView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;
import com.veldeza.scb_sj.bean.order.OrderListResult;

import java.util.concurrent.TimeUnit;

public class OrderPresenter extends BasePresenter<OrderListRefreshView> implements OrderContract {
    public void loadOrderList(String coordinate, String page, String pageStart, String type) {
        // All four strings go to getNewOrderList unchanged, and the half-second delay holds back
        // the success signal before ResultUnwrapper runs.
        ApiClient.getInstance().getUserApi()
                .getNewOrderList(coordinate, page, pageStart, type)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new ResultUnwrapper<OrderListResult>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderListObserver(this));
    }

}
