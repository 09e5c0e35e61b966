/*
 * Wraps one location client set up for repeated high-accuracy fixes. The constructor builds the
 * client from the application context and applies createOption. Callers then attach a listener
 * with addListener and call start, and later call stop or destroy. Both stop and destroy clear
 * LocationHolder's locating flag, while start leaves it unchanged. After destroy the client is
 * null: start and stop then do nothing, and addListener and removeListener must not be called.
 */
package app.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationService {

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Lock taken by the constructor, start and stop around their use of locationClient.
     */
    public final Object object = new Object();

    public LocationService(Context locationContext) {
        synchronized (object) {
            if (locationClient == null) {
                // Uses the application context, so the client does not keep a reference to an
                // activity passed in as locationContext.
                locationClient = new AMapLocationClient(locationContext.getApplicationContext());
                locationOption = createOption();
                locationClient.setLocationOption(locationOption);
            }
        }
    }

    public void destroy() {
        LocationHolder.getInstance().setLocating(false);
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Builds the client settings: GPS first, a 30 s network timeout, a fix every 10 s, and
     * addresses returned. Fixes repeat rather than stopping after one. Sensors are off, while
     * Wi-Fi scanning and cached results are on.
     */
    public final AMapLocationClientOption createOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(true);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(10000);
        //设置是否返回地址信息
        mOption.setNeedAddress(true);
        //设置是否只定位一次
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        // This setter is static, so the HTTP protocol applies to every location option in the
        // process, not only mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;
    }


    /**
     * 注册定位结果监听
     */
    public void addListener(AMapLocationListener listener) {
        if (listener != null) {
            locationClient.setLocationListener(listener);
        }
    }

    /**
     * 注销定位结果监听
     */
    public void removeListener(AMapLocationListener listener) {
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        synchronized (object) {
            if (locationClient != null) {
                // Does not set LocationHolder's locating flag, so callers that track it must set
                // it themselves.
                locationClient.startLocation();
            }
        }
    }

    public void stop() {
        synchronized (object) {
            if (locationClient != null) {
                locationClient.stopLocation();
                LocationHolder.getInstance().setLocating(false);
            }
        }
    }
}
