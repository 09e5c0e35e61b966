/*
 * Turns a stream of Long timer ticks into location sends. Each tick asks the service to send a
 * location only while the shared LocationHolder singleton reports that locating is on. The tick
 * value itself is ignored, and errors and completion are dropped without action.
 */
package app.location.observer;

import app.location.LocationHolder;

import com.veldeza.scb_sj.service.SendLocationService;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * 位置信息定时器观察者
 */
public class LocationTimerObserver implements Observer<Long> {
    //region Service引用
    public final SendLocationService service;

    public LocationTimerObserver(SendLocationService service) {
        this.service = service;
    }

    //endregion

    //region 事件
    @Override
    public void onNext(Long aLong) {
        // Ticks that arrive while locating is off are skipped, not queued for later.
        if (LocationHolder.getInstance().isLocating()) {
            SendLocationService.sendLocation(this.service);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the given Disposable on the service through setDisposable.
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
