/*
 * Shows the driving routes from the device's current location to a destination coordinate passed
 * in the launching intent, draws them on the map and lists them so the user can pick one before
 * starting navigation. initPresenter reads both points and registers the activity with the
 * navigation singleton, onInitNaviSuccess asks for a driving route, and onCalculateRouteSuccess
 * draws one overlay per returned route id, builds the list and selects the first entry.
 * routeOverlays and routeCalculated are the state shared by drawing, selection, list building and
 * the start button. The MapView's lifecycle is relayed by hand from the activity callbacks, and
 * most navigation callbacks are left empty.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.adapter.RouteAdapter;
import com.veldeza.scb_sj.base.ToolbarActivity;
import com.veldeza.scb_sj.bean.order.RoutePathInfo;

import app.location.LocationHolder;
import app.ui.listener.RoutePlanningItemClickListener;
import app.util.ClickUtils;
import app.util.LatLngParser;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 路径规划
 */
public class RoutePlanningActivity extends ToolbarActivity implements AMapNaviListener {

    /**
     * These view fields are assigned by RoutePlanningActivity_ViewBinding, so they are null until
     * binding has run.
     */
    public MapView mapView;
    public RecyclerView rvRoute;
    public TextView tvFeeLight;
    public StateButton btnNaviStart;

    /**
     * Obtained in initPresenter, used here only to calculate and select routes, and destroyed in
     * onDestroy.
     */
    public AMapNavi mAMapNavi;
    public AMap aMap;
    public NaviLatLng startPoint;
    public NaviLatLng endPoint;
    /**
     * Each list holds the single point added in initPresenter, in the list form that
     * calculateDriveRoute takes.
     */
    public List<NaviLatLng> startPoints = new ArrayList<>();
    public List<NaviLatLng> endPoints = new ArrayList<>();
    /**
     * Keyed by the navigation route id. SparseArray keeps its keys in ascending order, so index i
     * in keyAt and valueAt gives the same route in selectRoute and in the list from showRouteList.
     */
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * Last index passed to selectRoute; set to 0 when it is past the number of routes.
     */
    public int routeIndex;
    public RouteAdapter adapter;
    public boolean routeCalculated = false; // 是否已经完成路线计算，用于导航
    public boolean routeSelected = false; // 是否已经选好路线，用于导航
    /**
     * Raised after each multi-route selection, so the newly chosen overlay is drawn above every
     * earlier one.
     */
    public int zindex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_route_planning;
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.route_planning);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // MapView needs the activity's saved state and lifecycle calls relayed to it; onPause,
        // onResume, onSaveInstanceState and onDestroy below do the same.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {
        aMap = mapView.getMap();

        aMap.getUiSettings().setZoomControlsEnabled(false);
        //获取当前位置
        AMapLocation location = LocationHolder.getInstance().getLocation();
        // NaviLatLng takes latitude first and longitude second.
        startPoint = new NaviLatLng(location.getLatitude(), location.getLongitude());
        //取出传递过来的终点位置
        String endPointCoordinate = getIntent().getStringExtra("endPointCoordinate");
        LogUtils.debug("location ===> " + location);
        LogUtils.debug("mStartLatLng ===> " + startPoint);
        LogUtils.debug("endPointCoordinate ===> " + endPointCoordinate);

        if (!TextUtils.isEmpty(endPointCoordinate)) {
            // endPoint is only set when the intent extra is non-empty.
            endPoint = LatLngParser.parseLatLng(endPointCoordinate);
        }
        LogUtils.debug("mEndLatlng ===> " + endPoint);

        //设置导航数据
        startPoints.add(startPoint);
        endPoints.add(endPoint);

        //初始化导航
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Navigation opens only once drawRoutes has run and at least one overlay exists. The
        // intent carries no route data; the chosen route was already passed to
        // mAMapNavi.selectRouteId.
        if (routeCalculated && routeOverlays.size() != 0) {
            startActivity(new Intent(mActivity, GPSNaviActivity.class));
        }
    }


    /**
     * 位置更新
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // On failure the flag is reset, a toast is shown and the screen closes, so no empty route
        // list is left open.
        routeCalculated = false;
        ToastUtils.show("计算路线失败");
        LogUtils.debug("onCalculateRouteFailure: 计算路线失败，errorcode＝" + errorCode);
        finish();
    }

    @Override
    public void onInitNaviFailure() {
        LogUtils.debug("onInitNaviFailure()...");
    }

    /**
     * 导航初始化成功
     */
    @Override
    public void onInitNaviSuccess() {
        LogUtils.debug("onInitNaviSuccess()...");
        // Takes overlays from any earlier calculation off the map before new ones are drawn.
        clearRoutes();
        // If strategyConvert throws, the calculation still runs with strategy 0.
        int strategy = 0;
        try {
            strategy = mAMapNavi.strategyConvert(true, false, false, false, true); // 几种导航策略
            LogUtils.debug("onInitNaviSuccess()...  strategy ===> " + strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null argument means no waypoints between start and end.
        mAMapNavi.calculateDriveRoute(startPoints, endPoints, null, strategy); // 开始算路
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }
    /**
     * 路径计算成功
     */
    @Override
    public void onCalculateRouteSuccess(int[] aMaNaviRoutes) {
        LogUtils.debug("onCalculateRouteSuccess()...");
        // Only empties the array; taking overlays off the map is done by clearRoutes in
        // onInitNaviSuccess.
        routeOverlays.clear();
        // 获取计算好的路线图
        HashMap<Integer, AMapNaviPath> paths = mAMapNavi.getNaviPaths();
        // Route ids with no path in getNaviPaths are skipped, so fewer overlays than ids may be
        // drawn.
        for (int i = 0; i < aMaNaviRoutes.length; i++) {
            AMapNaviPath path = paths.get(aMaNaviRoutes[i]);
            if (path != null) {
                drawRoutes(aMaNaviRoutes[i], path);
            }
        }
        // When no path was drawn, no list is built and nothing is selected, so the start button
        // stays inactive.
        if (routeOverlays.size() > 0) {
            showRouteList();
            selectRoute(0);
        }
    }


    /**
     * 选择路线
     */
    public final void selectRoute(int i) {
        // Stored before the checks, so it is kept even when the call returns early.
        routeIndex = i;
        if (!routeCalculated) {
            ToastUtils.show("请先算路");
            return;
        }
        // With a single route there is nothing to highlight, so it is selected without changing
        // transparency or z-index.
        if (routeOverlays.size() == 1) {
            // 当只有一条路线时，获取第一条路线
            routeSelected = true;

            mAMapNavi.selectRouteId(routeOverlays.keyAt(0));
            return;
        }
        // An out-of-range index falls back to the first route; with 3 routes, index 5 becomes 0.
        if (routeIndex >= routeOverlays.size()) {
            routeIndex = 0;
        }
        int routeID = routeOverlays.keyAt(routeIndex);
        // 突出选择的那条路
        for (int index = 0; index < routeOverlays.size(); index++) {
            int key = routeOverlays.keyAt(index);
            routeOverlays.get(key).setTransparency(0.4f);
        }
        RouteOverLay routeOverlay = routeOverlays.get(routeID);
        if (routeOverlay != null) {
            routeOverlay.setTransparency(1f);
            // Post-increment: the first selection gets z-index 1, the next 2, and so on.
            routeOverlay.setZindex(zindex++);
        }

        mAMapNavi.selectRouteId(routeID);// 选中路线
        routeSelected = true;

    }

    /**
     * This is the only place that sets routeCalculated to true, so selectRoute and the start
     * button depend on at least one path being drawn.
     */
    public final void drawRoutes(int routeId, AMapNaviPath path) {
        routeCalculated = true;

        // Flattens the camera tilt before zooming to the route.
        aMap.moveCamera(CameraUpdateFactory.changeTilt(0));

        RouteOverLay mRouteOverLay = new RouteOverLay(aMap, path, this);
        mRouteOverLay.setTrafficLine(false);
        mRouteOverLay.addToMap();
        // Each overlay zooms the camera to its own extent, so the view ends up fitted to the last
        // route drawn.
        mRouteOverLay.zoomToSpan();
        routeOverlays.put(routeId, mRouteOverLay);
    }
    @Override
    public void onDestroy() {
        startPoints.clear();
        endPoints.clear();
        routeOverlays.clear();

        mapView.onDestroy();
        // The listener is removed before the navigation instance is destroyed, so no further
        // callbacks reach this finishing activity.
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.destroy();
        super.onDestroy();

    }

    @Override
    public void onStartNavi(int i) {

    }

    /**
     * Takes each overlay off the map before emptying the array, unlike the plain clear in
     * onCalculateRouteSuccess.
     */
    public final void clearRoutes() {
        for (int i = 0; i < routeOverlays.size(); i++) {
            RouteOverLay routeOverlay = routeOverlays.valueAt(i);
            routeOverlay.removeFromMap();
        }
        routeOverlays.clear();
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult routeInfo) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    /**
     * 路径列表
     */
    public final void showRouteList() {
        // Builds one row per overlay in ascending route-id order, so list position i matches
        // selectRoute(i).
        List<RoutePathInfo> infoList = new ArrayList<>();
        for (int i = 0; i < routeOverlays.size(); i++) {
            RoutePathInfo pathInfo = new RoutePathInfo();
            // 设置时间
            int allTime = routeOverlays.valueAt(i).getAMapNaviPath().getAllTime();
            // allTime is in seconds. 5400 gives hour 1 and minute 30, shown as "1小时30分". 360000
            // gives 100 hours, shown with the minutes dropped. 59 gives "0分钟".
            int hour = allTime / 3600;
            int minute = allTime % 3600 / 60;
            if (hour >= 100) {
                pathInfo.setTime(hour + "小时");
            } else if (hour > 0 && hour < 100) {
                pathInfo.setTime(hour + "小时" + minute + "分");
            } else {
                pathInfo.setTime(minute + "分钟");
            }
            // 设置距离
            int allLength = routeOverlays.valueAt(i).getAMapNaviPath().getAllLength();
            // Lengths over 1000 m are shown in kilometres through the value_cn_km format, so 2500
            // passes 2.5; exactly 1000 shows as "1000米".
            if (allLength > 1000) {
                pathInfo.setDistance(String.format(getResources().getString(R.string.value_cn_km), allLength / 1000.0));
            } else {
                pathInfo.setDistance(allLength + "米");
            }
            // 设置费用
            int tollCost = routeOverlays.valueAt(i).getAMapNaviPath().getTollCost();
            pathInfo.setFee(tollCost);
            // 设置红绿灯个数
            int size = routeOverlays.valueAt(i).getAMapNaviPath().getLightList().size();
            pathInfo.setRedLightNum(size);
            infoList.add(pathInfo);
        }

        adapter = new RouteAdapter(R.layout.item_route, infoList);
        // The span count equals the number of routes, so with this vertical grid all routes sit
        // side by side in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, infoList.size(), GridLayoutManager.VERTICAL, false);
        rvRoute.setLayoutManager(layoutManager);
        rvRoute.setAdapter(adapter);
        // 设置选中第一个
        adapter.setSelectedPosition(0);
        String value = String.format(getResources().getString(R.string.value_fee_light), infoList.get(0).getRedLightNum(), infoList.get(0).getFee());
        tvFeeLight.setText(value);
        adapter.setOnItemClickListener(new RoutePlanningItemClickListener(this));
    }

    /**
     * 选择路径
     */
    public static void selectRouteAt(RoutePlanningActivity planningActivity, int position) {
        planningActivity.selectRoute(position);
    }

}
