// Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
package com.amap.api.navi.model;

/**
 * The outcome of one route calculation (its error code, 0 on success, and the route ids).
 */
public class AMapCalcRouteResult {
    /**
     * No getters, unlike the SDK's getErrorCode and getRouteid.
     */
    private final int errorCode;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, int[] routeid) {
        this.errorCode = errorCode;
        this.routeid = routeid;
    }
}
