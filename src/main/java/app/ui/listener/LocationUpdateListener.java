/*
 * Receives AMap location callbacks and, on success, stores the fix in the LocationHolder singleton
 * and marks it as locating. Failures are only logged with their error code, and a null location is
 * ignored.
 */
package app.ui.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.veldeza.scb_sj.activity.IndexActivity;

import app.location.LocationHolder;
import app.util.LogUtils;

/**
 * 定位更新监听器
 */
public class LocationUpdateListener implements AMapLocationListener {

    public final IndexActivity activity;

    /**
     * 构造函数
     * @param activity IndexActivity实例
     */
    public LocationUpdateListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Any code other than LOCATION_SUCCESS leaves whatever location LocationHolder already
            // holds unchanged.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // 定位成功,更新 LocationHolder
                LocationHolder.getInstance().setLocation(aMapLocation);
                // The locating flag is only ever set to true in this class, never reset here.
                LocationHolder.getInstance().setLocating(true);
                LogUtils.debug("onLocationChange: " + aMapLocation.getLatitude() + ", " + aMapLocation.getLongitude());
            } else {
                // 定位失败
                LogUtils.debug("onLocationChange: 定位失败：" + aMapLocation.getErrorCode());
            }
        }
    }
}
