/*
 * Holds the latest location fix and a flag for whether locating is under way. It is shared through
 * a lazily created singleton.
 */
package app.location;

import com.amap.api.location.AMapLocation;

import app.util.LogUtils;

public class LocationHolder {

    public AMapLocation location;

    public boolean locating = false;

    public static volatile LocationHolder instance;

    /**
     * Double-checked locking on the volatile instance means one holder is created even when
     * several threads call first at the same time. Later calls skip the lock.
     */
    public static LocationHolder getInstance() {
        if (null == instance) {
            synchronized (LocationHolder.class) {
                if (null == instance) {
                    instance = new LocationHolder();
                }
            }
        }
        return instance;
    }

    public boolean isLocating() {
        return locating;
    }

    public void setLocating(boolean locating) {
        this.locating = locating;
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    /**
     * Returns null until setLocation has been called.
     */
    public AMapLocation getLocation() {
        LogUtils.debug("location ===> " + location);
        return location;
    }
}
