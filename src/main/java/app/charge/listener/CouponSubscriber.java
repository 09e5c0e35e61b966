/*
 * RxJava observer that fills the activities center adapter when a coupon list is emitted. onNext
 * logs the emitted list and the thread name, then passes the list given to the constructor to
 * setNewData, replacing the rows shown. The other callbacks only log.
 */
package app.charge.listener;

import com.veldeza.scb_sj.bean.charge.CouponInfoBean;
import com.veldeza.scb_sj.module.charge.activity.ActivitiesCenterActivity;

import app.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CouponSubscriber implements Observer<List<CouponInfoBean>> {

    public final ActivitiesCenterActivity activity;

    public final List items;

    public CouponSubscriber(ActivitiesCenterActivity activity, List items) {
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
    public void onNext(List<CouponInfoBean> couponInfoBeans) {
        LogUtils.debug("onNext..." + couponInfoBeans + Thread.currentThread().getName());
        // The adapter receives the items field, not the couponInfoBeans argument.
        ActivitiesCenterActivity.adapterOf(activity).setNewData(items);
    }
}
