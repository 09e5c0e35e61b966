/*
 * Navigation screen built on the AMap navigation SDK. onCreate gets the AMapNavi instance,
 * registers this activity as its listener, turns on built-in voice and sets the emulator speed,
 * then puts startLatLng and endLatLng into single-element start and end lists. Lifecycle calls are
 * forwarded to the navigation view, and onDestroy also stops navigation and unregisters the
 * listener. Cancelling navigation finishes the activity; most other navigation and view callbacks
 * are empty.
 */
package app.base;

import android.os.Bundle;
import android.view.Window;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:      通用导航页面
 */
public class NaviActivity extends androidx.appcompat.app.AppCompatActivity implements AMapNaviListener, AMapNaviViewListener{
    /**
     * 地图展示组件
     */
    public AMapNaviView mAMapNaviView;

    /**
     * 高德导航
     */
    public AMapNavi mAMapNavi;

    public final List<NaviLatLng> startPoints = new ArrayList<>(); // 定义起点
    public final List<NaviLatLng> endPoints = new ArrayList<>();  // 定义终点

    /**
     * Only read in onCreate: the values they hold then are what go into the point lists, and
     * setting them later does not change those lists.
     */
    public NaviLatLng startLatLng ;
    public NaviLatLng endLatLng ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 获取 AMapNavi 实例
        mAMapNavi = AMapNavi.getInstance(this.getApplicationContext());
        // The instance is obtained with the application context, so it can outlive this activity;
        // onDestroy removes this listener to match.
        mAMapNavi.addAMapNaviListener(this);
        // 启用语音播报
        mAMapNavi.setUseInnerVoice(true);
        // 设置模拟导航速度（可选）
        mAMapNavi.setEmulatorNaviSpeed(75);
        // 定义起点和终点
        startPoints.add(startLatLng);
        endPoints.add(endLatLng);
    }

    @Override
    public void onDestroy() {
        // mAMapNaviView is used without a null check here and in onPause and onResume, so it must
        // be assigned before onResume first runs.
        mAMapNaviView.onDestroy();
        // Stopping navigation and removing the listener ends callbacks into this activity before
        // super.onDestroy runs.
        mAMapNavi.stopNavi();
        mAMapNavi.removeAMapNaviListener(this);
        super.onDestroy();
    }

    @Override
    public void onNaviCancel() {
        // Cancelling navigation closes this screen.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        // Returns false, so this activity does not report the back click as handled.
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The navigation view is paused and resumed after the activity's own lifecycle call,
        // keeping it in step with the activity.
        mAMapNaviView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    /**
     * Every callback from here on is empty, so the SDK's reports are ignored. These cover init,
     * route calculation, location, guidance text, traffic, cameras, lanes, crossings, GPS state
     * and view buttons.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    /**
     * Both onGetNavigationText overloads are implemented because the listener declares both;
     * either way the text is dropped.
     */
    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    /**
     * Route failure and success each come in an int form and an AMapCalcRouteResult form, and both
     * forms are required by the listener.
     */
    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    /**
     * There are three OnUpdateTrafficFacility overloads, taking a single info, a
     * TrafficFacilityInfo and an array; all of them are ignored.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    /**
     * Deprecated here yet still required by the interface; onNaviInfoUpdate is the other info
     * callback and is empty too.
     */
    @Deprecated
    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreainfo) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void notifyParallelRoad(int parallel) {

    }

    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviMapMode(int isLock) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onNaviViewShowMode(int mode) {

    }

    /**
     * Reroute notices for yaw and for traffic jams are not acted on.
     */
    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    /**
     * Changes to GPS open state and weak signal are not shown to the user.
     */
    @Override
    public void onGpsSignalWeak(boolean isWeak) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }
}
