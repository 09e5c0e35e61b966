package app.membercenter;

import androidx.annotation.NonNull;

import com.veldeza.scb_sj.bean.charge.DealRecordBean;
import com.veldeza.scb_sj.module.charge.fragment.DealRecordFragment;

import java.util.List;

import app.util.LogUtils;
import h.a.b.b_2;
import h.a.m_2;

/**
 * Loads deal records into the adapter when data arrives; subscription, completion and errors are
 * only logged, so a failed load leaves the list unchanged.
 */
public class DealRecordObserver implements m_2<List<DealRecordBean>> {
    public final DealRecordFragment fragment;

    public final List dataList;

    public DealRecordObserver(DealRecordFragment fragment, List dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    // 订阅时回调
    @Override
    public void c(@NonNull b_2 disposable) {
        LogUtils.debug("onSubscribe...");
    }

    @Override
    public void onComplete() {
        String threadName = Thread.currentThread().getName();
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
        // Sets the constructor's list, not the emitted one.
        DealRecordFragment.getAdapter(this.fragment).setNewData(this.dataList);
    }
}
