// Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
package com.amap.api.navi.model;

/**
 * A latitude/longitude pair for navigation.
 */
public class NaviLatLng {
    private double latitude;
    private double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
