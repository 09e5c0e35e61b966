// Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
package com.amap.api.navi.model;

/**
 * A navigation event payload type that the listeners declare; the stand-in has no guidance
 * engine, so it never sends one.
 */
public class AMapNaviRouteNotifyData {
}
