package app.location.observer;

import app.location.LocationHolder;

import com.veldeza.scb_sj.service.SendLocationService;

import h.a.b.b_2;
import h.a.m_2;

/**
 * 位置信息定时器观察者
 */
public class LocationTimerObserver implements m_2<Long> {
    //region Service引用
    public final SendLocationService service;

    /**
     * The timer emits Long ticks; the value itself is ignored and only the locating state decides
     * what happens.
     */
    public LocationTimerObserver(SendLocationService service) {
        this.service = service;
    }

    //endregion

    //region 事件
    @Override
    public void onNext(Long aLong) {
        // A location is sent only while LocationHolder reports locating. Ticks arriving otherwise
        // are dropped.
        if (LocationHolder.getInstance().isLocating()) {
            SendLocationService.sendLocation(this.service);
        }
    }

    @Override
    public void c(b_2 d) {
        // Stores the given b_2 on the service through setDisposable.
        SendLocationService.setDisposable(this.service, d);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
    //endregion
}
