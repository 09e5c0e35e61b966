/*
 * Receives the charge list stream as an RxJava Observer. Each onNext loads the fragment's adapter
 * and then hides the fragment's skeleton placeholder; the subscribe, complete and error callbacks
 * only log.
 */
package app.membercenter;

import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;

import java.util.List;

import app.util.LogUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ChargeListObserver implements Observer<List<String>> {
    public final ChargeFragment fragment;

    public final List dataList;

    public ChargeListObserver(ChargeFragment fragment, List dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    // 订阅时回调
    @Override
    public void onSubscribe(Disposable disposable) {
        LogUtils.debug("onSubscribe...");
    }

    @Override
    public void onComplete() {
        // The thread name is logged so the scheduler that delivered the callback shows in the log.
        String threadName = Thread.currentThread().getName();
        LogUtils.debug("onComplete..." + threadName);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.debug("onError...");
    }

    @Override
    public void onNext(List<String> list) {
        String threadName = Thread.currentThread().getName();
        LogUtils.debug("onNext..." + list + threadName);
        // The adapter gets dataList from the constructor, while the emitted list only appears in
        // the log. The skeleton is hidden after the adapter has its data, so the rows take the
        // place of the placeholder.
        ChargeFragment.getAdapter(this.fragment).setNewData(this.dataList);
        ChargeFragment.getSkeleton(this.fragment).hide();
    }
}
