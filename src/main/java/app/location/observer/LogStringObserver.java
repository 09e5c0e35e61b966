package app.location.observer;

import app.util.LogUtils;

import com.veldeza.scb_sj.service.SendLocationService;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * 日志文本观察者
 */
public class LogStringObserver implements SingleObserver<String> {
    //region Service引用
    public final SendLocationService service;

    public LogStringObserver(SendLocationService service) {
        this.service = service;
    }
    //endregion

    //region 事件
    @Override
    public void onSubscribe(Disposable d) {
        // Hands the Disposable to the service's setDisposable, the same call LocationTimerObserver uses.
        SendLocationService.setDisposable(this.service, d);
    }

    @Override
    public void onSuccess(String str) {
        // Each emitted string is only written to the debug log.
        LogUtils.debug(str);
    }

    @Override
    public void onError(Throwable e) {

    }
    //endregion
}
