package app.location.observer;

import app.util.LogUtils;

import com.veldeza.scb_sj.service.SendLocationService;

import h.a.b.b_2;
import h.a.q_2;

/**
 * 日志文本观察者
 */
public class LogStringObserver implements q_2<String> {
    //region Service引用
    public final SendLocationService service;

    public LogStringObserver(SendLocationService service) {
        this.service = service;
    }
    //endregion

    //region 事件
    @Override
    public void c(b_2 d) {
        // Hands the b_2 to the service's setDisposable, the same call LocationTimerObserver uses.
        SendLocationService.setDisposable(this.service, d);
    }

    @Override
    public void h(String str) {
        // Each emitted string is only written to the debug log.
        LogUtils.debug(str);
    }

    @Override
    public void onError(Throwable e) {

    }
    //endregion
}
