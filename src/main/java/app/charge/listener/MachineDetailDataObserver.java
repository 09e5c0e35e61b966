/*
 * RxJava observer for MachineDetailActivity that debug-logs each lifecycle event and, on every
 * emission, puts the list captured at construction into the activity's adapter through setNewData.
 */
package app.charge.listener;

import app.util.LogUtils;

import com.veldeza.scb_sj.module.charge.activity.MachineDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MachineDetailDataObserver implements Observer<List<String>> {
    public final MachineDetailActivity activity;
    public final List items;

    public MachineDetailDataObserver(MachineDetailActivity activity, List items) {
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
        // Errors are only logged; the adapter keeps whatever data it already showed.
        LogUtils.debug("onError...");
    }

    @Override
    public void onNext(List<String> chargeMachineDetail) {
        LogUtils.debug("onNext..." + chargeMachineDetail + Thread.currentThread().getName());
        // The adapter contents are replaced with the constructor's items list on each onNext call.
        MachineDetailActivity.adapterOf(activity).setNewData(items);
    }
}
