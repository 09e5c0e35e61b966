// Stand-in for AMapLocationClient (com.amap.api.location 5.3.1), not the SDK itself; the served SDK's other classes are used as served.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The served client gives one fix under Robolectric and none to any later client in the same
 * process (its location service keeps state from the first host), so this plain client hands
 * Android's GPS fixes (LocationManager) to the listener as AMapLocation, every option interval.
 * No coordinate conversion; a refused location permission is reported as error 12.
 */
public class AMapLocationClient {
    private final LocationManager manager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final LocationListener relay = location -> {
        if (listener != null) listener.onLocationChanged(new AMapLocation(location));
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        try {
            // Only the option's interval is read; other settings in the option, such as its
            // location mode, are not applied here, while the SDK's client honours them.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0, relay, Looper.getMainLooper());
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setErrorCode(12);
            if (listener != null) listener.onLocationChanged(failed);
        }
    }

    public void stopLocation() {
        manager.removeUpdates(relay);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
