// Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one AMapNaviPath on the served AMap as a polyline (one colour: the stand-in has no
 * traffic data for a traffic line).
 */
public class RouteOverLay {
    private final AMap aMap;
    private final AMapNaviPath mAMapNaviPath;
    private Polyline mPolyline;
    private boolean trafficLine = true;
    private float transparency = 1f;
    private float zIndex;

    public RouteOverLay(AMap amap, AMapNaviPath path, Context context) {
        this.aMap = amap;
        this.mAMapNaviPath = path;
    }

    public void setTrafficLine(boolean enabled) {
        // Kept but never read: addToMap always draws one colour, where the SDK colours the line by
        // traffic when this is on.
        this.trafficLine = enabled;
    }

    public void addToMap() {
        removeFromMap();
        mPolyline = aMap.addPolyline(new PolylineOptions()
                .addAll(toLatLngs(mAMapNaviPath.getCoordList()))
                .width(18f)
                .color(Color.rgb(0x53, 0x7E, 0xDE))
                .transparency(transparency));
        mPolyline.setZIndex(zIndex);
    }

    public void zoomToSpan() {
        List<LatLng> points = toLatLngs(mAMapNaviPath.getCoordList());
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    public void setTransparency(float value) {
        this.transparency = value;
        if (mPolyline != null) {
            mPolyline.setTransparency(value);
        }
    }

    public void setZindex(int value) {
        this.zIndex = value;
        if (mPolyline != null) {
            mPolyline.setZIndex(value);
        }
    }

    public void removeFromMap() {
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
    }

    public AMapNaviPath getAMapNaviPath() {
        return mAMapNaviPath;
    }

    private static List<LatLng> toLatLngs(List<NaviLatLng> points) {
        List<LatLng> result = new ArrayList<>();
        for (NaviLatLng point : points) {
            result.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        return result;
    }
}
