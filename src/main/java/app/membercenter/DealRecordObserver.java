/*
 * Receives the deal record stream as an RxJava Observer. Each onNext hands a list to the
 * fragment's adapter; the subscribe, complete and error callbacks only log.
 */
package app.membercenter;

import androidx.annotation.NonNull;

import com.veldeza.scb_sj.bean.charge.DealRecordBean;
import com.veldeza.scb_sj.module.charge.fragment.DealRecordFragment;

import java.util.List;

import app.util.LogUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class DealRecordObserver implements Observer<List<DealRecordBean>> {
    public final DealRecordFragment fragment;

    public final List dataList;

    public DealRecordObserver(DealRecordFragment fragment, List dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    // 订阅时回调
    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        LogUtils.debug("onSubscribe...");
    }

    @Override
    public void onComplete() {
        String threadName = Thread.currentThread().getName();
        // The thread name is logged so the scheduler that delivered the callback shows in the log.
        LogUtils.debug("onComplete..." + threadName);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.debug("onError...");
    }

    @Override
    public void onNext(@NonNull List<DealRecordBean> list) {
        String threadName = Thread.currentThread().getName();
        LogUtils.debug("onNext..." + list + threadName);
        // The adapter gets dataList from the constructor and replaces its contents with it, while
        // the emitted list only appears in the log.
        DealRecordFragment.getAdapter(this.fragment).setNewData(this.dataList);
    }
}
