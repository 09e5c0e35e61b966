// Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * It has no map data or guidance engine. Initialisation reports onInitNaviSuccess to the
 * listeners on the next main-loop turn, as the SDK does after getInstance. calculateDriveRoute
 * plans routes geometrically: the straight line from start to end, and with a multiple-route
 * strategy two detours bending to either side through a midpoint offset by 15% of the distance;
 * each route's length is measured along its points (great-circle), its time taken at 40 km/h
 * (30 km/h when avoiding highways), a toll of 0.5 yuan/km only when highways are preferred and
 * cost is not avoided, and a traffic light every 800 m. Results come back through
 * onCalculateRouteSuccess/onCalculateRouteFailure on the main thread. startNavi reports
 * onStartNavi once a route is chosen; there is no turn-by-turn guidance.
 */
public class AMapNavi {
    private static final double EARTH_RADIUS = 6378137.0;
    private static final int ERROR_START_POINT = 3;
    private static final int ERROR_END_POINT = 6;
    private static final int FIRST_ROUTE_ID = 12;

    private static AMapNavi sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private int selectedRouteId = -1;
    private boolean useInnerVoice;
    private int emulatorNaviSpeed = 60;

    private AMapNavi(Context context) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AMapNavi(context.getApplicationContext());
        }
        return sInstance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean isUseInnerVoice) {
        this.useInnerVoice = isUseInnerVoice;
    }

    public void setEmulatorNaviSpeed(int speed) {
        this.emulatorNaviSpeed = speed;
    }

    /** Driving strategy code: 10-20 plan several routes, 0-9 one route. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        if (prioritiseHighway) {
            return multipleRoute ? (avoidCongestion ? 20 : 19) : (avoidCongestion ? 9 : 7);
        }
        int flags = (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0);
        int[] multiple = {10, 12, 13, 15, 14, 17, 16, 18};
        int[] single = {0, 4, 3, 6, 1, 5, 8, 8};
        return multipleRoute ? multiple[flags] : single[flags];
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        final NaviLatLng start = from == null || from.isEmpty() ? null : from.get(0);
        final NaviLatLng end = to == null || to.isEmpty() ? null : to.get(to.size() - 1);
        if (start == null || end == null) {
            final int error = start == null ? ERROR_START_POINT : ERROR_END_POINT;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                        listener.onCalculateRouteFailure(error);
                        listener.onCalculateRouteFailure(new AMapCalcRouteResult(error, new int[0]));
                    }
                }
            });
            return true;
        }
        boolean multiple = strategy >= 10;
        boolean avoidHighway = strategy == 13 || strategy == 15 || strategy == 16 || strategy == 18 || strategy == 3 || strategy == 6 || strategy == 8;
        boolean avoidCost = strategy == 14 || strategy == 16 || strategy == 17 || strategy == 18 || strategy == 1 || strategy == 5 || strategy == 8;
        boolean preferHighway = strategy == 19 || strategy == 20 || strategy == 7 || strategy == 9;
        double[] bends = multiple ? new double[]{0, 0.15, -0.15} : new double[]{0};
        naviPaths.clear();
        selectedRouteId = -1;
        final int[] ids = new int[bends.length];
        for (int i = 0; i < bends.length; i++) {
            List<NaviLatLng> points = new ArrayList<>();
            points.add(start);
            if (wayPoints != null) {
                points.addAll(wayPoints);
            }
            if (bends[i] != 0) {
                double midLat = (start.getLatitude() + end.getLatitude()) / 2;
                double midLng = (start.getLongitude() + end.getLongitude()) / 2;
                double dLat = end.getLatitude() - start.getLatitude();
                double dLng = end.getLongitude() - start.getLongitude();
                points.add(new NaviLatLng(midLat - dLng * bends[i], midLng + dLat * bends[i]));
            }
            points.add(end);
            ids[i] = FIRST_ROUTE_ID + i;
            naviPaths.put(ids[i], buildPath(points, avoidHighway, avoidCost, preferHighway));
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onCalculateRouteSuccess(ids);
                    listener.onCalculateRouteSuccess(new AMapCalcRouteResult(0, ids));
                }
            }
        });
        return true;
    }

    private static AMapNaviPath buildPath(List<NaviLatLng> points, boolean avoidHighway, boolean avoidCost, boolean preferHighway) {
        double length = 0;
        List<NaviLatLng> lights = new ArrayList<>();
        double nextLight = 800;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1);
            NaviLatLng b = points.get(i);
            double segment = distance(a, b);
            while (nextLight <= length + segment) {
                double f = (nextLight - length) / segment;
                lights.add(new NaviLatLng(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f));
                nextLight += 800;
            }
            length += segment;
        }
        double speed = (avoidHighway ? 30 : 40) / 3.6;
        int toll = preferHighway && !avoidCost ? (int) Math.round(length / 1000 * 0.5) : 0;
        return new AMapNaviPath(points, (int) Math.round(length), (int) Math.round(length / speed), toll, lights);
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    public boolean selectRouteId(int id) {
        if (!naviPaths.containsKey(id)) {
            return false;
        }
        selectedRouteId = id;
        return true;
    }

    /** Starts navigation on the chosen route (the only one if a single route was planned). */
    public boolean startNavi(final int naviType) {
        if (selectedRouteId == -1 && naviPaths.size() == 1) {
            selectedRouteId = naviPaths.keySet().iterator().next();
        }
        if (selectedRouteId == -1) {
            return false;
        }
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onStartNavi(naviType);
        }
        return true;
    }

    public void stopNavi() {
    }

    public void destroy() {
        listeners.clear();
        naviPaths.clear();
        selectedRouteId = -1;
        synchronized (AMapNavi.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
