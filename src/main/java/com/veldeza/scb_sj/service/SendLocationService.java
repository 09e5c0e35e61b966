/*
 * Background service that drives a periodic upload: onStartCommand starts an Rx interval whose
 * ticks reach a LocationTimerObserver on the main thread, and sendLocation reads the last location
 * from LocationHolder and posts it through ApiClient. Subscriptions handed to setDisposable are
 * collected in disposables and disposed together in onDestroy.
 */
package com.veldeza.scb_sj.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;

import java.util.concurrent.TimeUnit;

import app.location.LocationHolder;
import app.location.observer.LocationTimerObserver;
import app.location.observer.LogStringObserver;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 定时上传位置的服务：每 45 秒一次，定位中时把最近的位置上传到 home/upLoadCoordinateByTime
 */
public class SendLocationService extends Service {

    /**
     * 上传间隔（秒）
     */
    public static final long INTERVAL_SECONDS = 45;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The timer starts once, on the first start command; later commands keep it running.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The guard counts held subscriptions, so it blocks a second timer only after the timer's
        // Disposable has been passed to setDisposable.
        if (disposables.size() == 0) {
            // interval waits one full period before its first tick, so the first upload comes 45
            // seconds after start, not at once.
            Observable.interval(INTERVAL_SECONDS, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LocationTimerObserver(this));
        }
        // START_STICKY asks the system to recreate the service if it is killed; the intent
        // argument is never read.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Sends the held location as "longitude,latitude"; the reply is only logged. Nothing is sent
     * while no location is held.
     */
    public static void sendLocation(SendLocationService service) {
        AMapLocation location = LocationHolder.getInstance().getLocation();
        if (location == null) return;
        // Example: longitude 116.4 and latitude 39.9 give "116.4,39.9", with longitude first.
        String coordinate = String.format("%s,%s", location.getLongitude(), location.getLatitude());
        ApiClient.getInstance()
                .getUserApi()
                .uploadCoordinate(coordinate)
                .map(new MessageUnwrapper<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogStringObserver(service));
    }

    /**
     * Keeps the subscription so that onDestroy disposes it.
     */
    public static void setDisposable(SendLocationService service, Disposable disposable) {
        service.disposables.add(disposable);
    }
}
