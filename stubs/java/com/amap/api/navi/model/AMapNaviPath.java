// Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
package com.amap.api.navi.model;

import java.util.List;

/**
 * One calculated driving route: its points, length (m), time (s), toll (yuan) and the traffic
 * lights along it.
 */
public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;
    private final int allTime;
    private final int tollCost;
    private final List<NaviLatLng> lightList;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength, int allTime, int tollCost, List<NaviLatLng> lightList) {
        this.coordList = coordList;
        this.allLength = allLength;
        this.allTime = allTime;
        this.tollCost = tollCost;
        this.lightList = lightList;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public int getTollCost() {
        return tollCost;
    }

    public List<NaviLatLng> getLightList() {
        return lightList;
    }
}
