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
 * listeners on the next main-loop turn, as the SDK does after getInstance. The app asks only for
 * several routes without preferences, so calculateDriveRoute plans three routes geometrically:
 * the straight line from start to end and two detours bending to either side through a midpoint
 * offset by 15% of the distance; each route's length is measured along its points (great-circle),
 * its time taken at 40 km/h, no toll, and a traffic light every 800 m. Without an end point it
 * fails. Results come back through onCalculateRouteSuccess/onCalculateRouteFailure on the main
 * thread. startNavi reports onStartNavi; there is no turn-by-turn guidance, so the voice and
 * emulator speed settings are taken and not kept.
 */
public class AMapNavi {
    private static final double EARTH_RADIUS = 6378137.0;
    private static final int ERROR_END_POINT = 6;
    private static final int FIRST_ROUTE_ID = 12;

    private static AMapNavi sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();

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
    }

    public void setEmulatorNaviSpeed(int speed) {
    }

    /** Driving strategy code; the app's call (avoid congestion, several routes) gives 10. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        // The five flags are ignored and 10 always comes back, whereas the SDK derives the
        // strategy code from them.
        return 10;
    }

    /** from holds the start, to the end (null when unknown); the app passes no way points. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        // wayPoints and strategy are never read here, so no route passes way points or follows the
        // strategy, both of which the SDK applies.
        final NaviLatLng start = from.get(0);
        final NaviLatLng end = to.get(0);
        if (end == null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                        listener.onCalculateRouteFailure(ERROR_END_POINT);
                        listener.onCalculateRouteFailure(new AMapCalcRouteResult(ERROR_END_POINT, new int[0]));
                    }
                }
            });
            return true;
        }
        double[] bends = {0, 0.15, -0.15};
        naviPaths.clear();
        final int[] ids = new int[bends.length];
        for (int i = 0; i < bends.length; i++) {
            List<NaviLatLng> points = new ArrayList<>();
            points.add(start);
            if (bends[i] != 0) {
                double midLat = (start.getLatitude() + end.getLatitude()) / 2;
                double midLng = (start.getLongitude() + end.getLongitude()) / 2;
                double dLat = end.getLatitude() - start.getLatitude();
                double dLng = end.getLongitude() - start.getLongitude();
                points.add(new NaviLatLng(midLat - dLng * bends[i], midLng + dLat * bends[i]));
            }
            points.add(end);
            ids[i] = FIRST_ROUTE_ID + i;
            naviPaths.put(ids[i], buildPath(points));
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

    private static AMapNaviPath buildPath(List<NaviLatLng> points) {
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
        return new AMapNaviPath(points, (int) Math.round(length), (int) Math.round(length / (40 / 3.6)), 0, lights);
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

    /** The app chooses a route before it opens navigation, so nothing here checks the choice. */
    public boolean selectRouteId(int id) {
        return true;
    }

    public boolean startNavi(final int naviType) {
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onStartNavi(naviType);
        }
        return true;
    }

    /**
     * Does nothing in this stub; the SDK ends the running guidance session here.
     */
    public void stopNavi() {
    }

    public void destroy() {
        listeners.clear();
        naviPaths.clear();
        synchronized (AMapNavi.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
