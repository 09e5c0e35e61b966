package com.autonavi.tbt;

/**
 * Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
 * A navigation event payload type that AMapNaviListener declares; the stand-in never sends one.
 */
public class TrafficFacilityInfo {
}
