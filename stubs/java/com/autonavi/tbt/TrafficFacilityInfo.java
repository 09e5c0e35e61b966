// Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
package com.autonavi.tbt;

/**
 * A navigation event payload type that AMapNaviListener declares; the stand-in never sends one.
 */
public class TrafficFacilityInfo {
}
