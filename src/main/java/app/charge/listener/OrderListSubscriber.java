/*
 * RxJava observer that refreshes the order list adapter. onNext logs the emitted list and the
 * thread name, then passes the list given to the constructor to setNewData. The subscribe,
 * complete and error callbacks only log.
 */
package app.charge.listener;

import com.veldeza.scb_sj.bean.charge.OrderInfoBean;
import com.veldeza.scb_sj.module.charge.activity.OrderListActivity;

import app.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderListSubscriber implements Observer<List<OrderInfoBean>> {

    public final OrderListActivity activity;
    public final List items;

    public OrderListSubscriber(OrderListActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtils.debug("onSubscribe...");
    }

    @Override
    public void onComplete() {
        LogUtils.debug("onComplete..." + Thread.currentThread().getName());
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.debug("onError...");
    }

    @Override
    public void onNext(List<OrderInfoBean> orderInfoBeans) {
        LogUtils.debug("onNext..." + orderInfoBeans + Thread.currentThread().getName());
        // The adapter receives the items field, not the orderInfoBeans argument.
        OrderListActivity.getOrderAdapter(activity).setNewData(items);
    }
}
