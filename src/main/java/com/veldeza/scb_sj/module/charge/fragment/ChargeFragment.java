/*
 * Shows a list of charging places under a header that holds a location label and four filter tabs,
 * each paired with a popup menu. setupAdapter builds the adapter, the header and a skeleton
 * placeholder, and sends a fixed list of thirty strings to ChargeListObserver after a four-second
 * delay. It then creates the location service and attaches the click and selection listeners.
 * Location results arrive in onLocationChanged, are stored in the shared LocationHolder and are
 * shown through refreshLocationText, which lazyLoad also calls. Helper classes in app.membercenter
 * receive the fragment and reach its views and menus through the static getters.
 */
package com.veldeza.scb_sj.module.charge.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.LazyMVPFragment;
import com.veldeza.scb_sj.module.charge.adapter.ChargeListAdapter;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import app.util.LogUtils;
import app.membercenter.ChargeItemDecoration;
import app.membercenter.ChargeListObserver;
import app.membercenter.ChargeLoadMoreListener;
import app.membercenter.ChargeStartLocateClick;
import app.membercenter.ChargeItemClickListener;
import app.membercenter.ChargePopupOneClick;
import app.membercenter.ChargePopupTwoClick;
import app.membercenter.ChargePopupThreeClick;
import app.membercenter.ChargePopupFourClick;
import app.membercenter.ChargeSortSelector;
import app.membercenter.ChargeDistanceSelector;
import app.membercenter.ChargeZoneSelector;
import app.membercenter.ChargeTypeSelector;
import app.widget.listener.MenuSelectPopup;
import app.location.LocationHolder;
import app.location.LocationService;
import app.mvp.base.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChargeFragment extends LazyMVPFragment implements AMapLocationListener {

    /**
     * Set in createHeaderView. refreshLocationText writes the current POI name or a failure text
     * into it.
     */
    public TextView locationText;
    /**
     * Null until initLocation runs from setupAdapter. onDestroy and onLocationChanged both check
     * for that.
     */
    public LocationService locationHelper;
    /**
     * Each filter tab is a clickable group view, a label and a popup menu. createHeaderView fills
     * all twelve of these fields.
     */
    public View groupAllOrder;
    public TextView sortText;
    public MenuSelectPopup sortMenu;
    public View groupDistance;
    public TextView distanceText;
    public MenuSelectPopup distanceMenu;
    public View groupZone;
    public TextView zoneText;
    public MenuSelectPopup zoneMenu;
    public View groupChargeType;
    public TextView chargeTypeText;
    public MenuSelectPopup chargeTypeMenu;
    public View mHeaderView;
    /**
     * Created in setupAdapter with null data.
     */
    public ChargeListAdapter mAdapter;
    /**
     * emptyView and errorView are inflated but not attached in this class. loadingView becomes the
     * adapter's empty view and hosts the skeleton.
     */
    public View emptyView;
    public View errorView;
    public View loadingView;
    public ViewSkeletonScreen skeleton;

    /**
     * Only creates the service and registers this fragment as its listener. No start call is made
     * here.
     */
    public final void initLocation() {
        locationHelper = new LocationService(mContext);
        locationHelper.addListener(this);
    }

    public final View createHeaderView() {
        // Inflated against the recycler's parent with attachToRoot false, so its layout params
        // come from that parent while the adapter holds the view. mRecyclerView must already be
        // bound.
        mHeaderView = getLayoutInflater().inflate(R.layout.charge_fragment_header,
                (ViewGroup) mRecyclerView.getParent(), false);
        locationText = mHeaderView.findViewById(R.id.tv_location);

        groupAllOrder = mHeaderView.findViewById(R.id.group_all_order);
        sortText = mHeaderView.findViewById(R.id.tv_text1);
        sortMenu = new MenuSelectPopup(mContext);
        // Three sort options in a fixed order.
        sortMenu.setData(Arrays.asList("综合排序", "价格最高", "价格最低"));

        groupDistance = mHeaderView.findViewById(R.id.group_distance);
        distanceText = mHeaderView.findViewById(R.id.tv_text2);
        distanceMenu = new MenuSelectPopup(mContext);
        // The distance menu has a single option.
        distanceMenu.setData(Arrays.asList("离我最近"));

        groupZone = mHeaderView.findViewById(R.id.group_zone);
        zoneText = mHeaderView.findViewById(R.id.tv_text3);
        zoneMenu = new MenuSelectPopup(mContext);
        // Eleven district names, fixed in the code.
        zoneMenu.setData(Arrays.asList("天河区", "白云区",
                "番禺区", "海珠区", "越秀区", "黄浦区", "荔湾区",
                "花都区", "增城区", "南沙区", "从化区"));

        groupChargeType = mHeaderView.findViewById(R.id.group_charge_place_type);
        chargeTypeText = mHeaderView.findViewById(R.id.tv_text4);
        chargeTypeMenu = new MenuSelectPopup(mContext);
        chargeTypeMenu.setData(Arrays.asList("快充", "慢充", "空闲"));
        return mHeaderView;
    }

    @Override
    public void setupAdapter() {
        // 初始化adapter数据
        mAdapter = new ChargeListAdapter(null);
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);
        // The header is created here, so every header view field stays null until this line runs.
        mAdapter.setHeaderView(createHeaderView());
        // Lets the header show together with the empty view, which below is the loading
        // placeholder.
        mAdapter.setHeaderAndEmpty(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new ChargeItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);

        //把Adapter设置为骨架屏
        mAdapter.setEmptyView(loadingView);
        // The skeleton is bound to loadingView, the adapter's empty view, so the placeholder
        // appears where that view is shown.
        ViewSkeletonScreen.Builder builder = Skeleton.bind(loadingView);
        //填充显示骨架屏布局
        builder.load(R.layout.charge_skeleton_charge_list);
        //是否显示闪动效果
        builder.shimmer(false);
        //骨架屏遮盖背景颜色
        builder.color(R.color.light_transparent);
        //骨架屏闪动速度
        builder.duration(1200);
        //骨架屏闪动角度
        builder.angle(0);
        // show() returns the screen handle. It is stored so that getSkeleton can hand it to other
        // classes.
        skeleton = builder.show();

        // Builds thirty strings, "0" through "29", which are emitted once on the main thread after
        // a 4000 ms delay. The same list reaches ChargeListObserver both as the emitted value and
        // through its constructor.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            list.add("" + i);
        }
        // 模拟网络请求
        Observable.just(list)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(4000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new ChargeListObserver(this, list));

        // Runs last because setupListeners reads locationText, the filter group views and the
        // menus made in createHeaderView, and attaches listeners to mAdapter.
        initLocation();
        setupListeners();
    }

    @Override
    public void initView() {
        LogUtils.debug("initData()...");
    }

    @Override
    public void setupRecyclerView() {
    }

    @Override
    public void onDestroy() {
        // locationHelper is only set in initLocation, so it is still null if setupAdapter never ran.
        if (locationHelper != null) {
            // Unregistering keeps the service from holding this fragment as a listener after it is
            // destroyed.
            locationHelper.removeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored. An error code of 0 means success: the result is stored in
        // LocationHolder and locating is marked true there, even when no POI name came with it.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LocationHolder.getInstance().setLocation(aMapLocation);
                LocationHolder.getInstance().setLocating(true);
                LogUtils.debug("onLocationChange: " + aMapLocation.getLatitude()
                        + ", " + aMapLocation.getLongitude());

                // The label is refreshed and stop is called only when the result has a POI name. A
                // result without one is still stored, but it leaves the label unchanged and does
                // not stop the service.
                if (locationHelper != null && !TextUtils.isEmpty(aMapLocation.getPoiName())) {
                    refreshLocationText();
                    // 停止定位
                    locationHelper.stop();
                }
            } else {
                //定位失败
                LogUtils.debug("onLocationChange: 定位失败：" + aMapLocation.getErrorCode());
            }
        }
    }

    @OnClick
    public void onViewClick(View view) {
        int viewId = view.getId();
    }

    /**
     * Reads the stored location instead of waiting for a callback, so a location already saved in
     * LocationHolder shows at once. It relies on locationText, which exists only after
     * setupAdapter.
     */
    @Override
    public void lazyLoad() {
        LogUtils.debug("loadData()...");
        refreshLocationText();
    }

    /**
     * Falls back to the fixed failure text when no location is stored or its POI name is null or
     * empty. For example, a successful fix that carried no POI name still shows the failure text.
     */
    public final void refreshLocationText() {
        AMapLocation location = LocationHolder.getInstance().getLocation();
        if (location != null && !TextUtils.isEmpty(location.getPoiName())) {
            locationText.setText(location.getPoiName());
        } else {
            locationText.setText("定位失败");
        }
    }

    /**
     * Each listener object receives the fragment and works through the static getters. The four
     * group views get one Popup click class each, and each menu gets its own Selector.
     */
    public final void setupListeners() {
        mAdapter.setOnLoadMoreListener(new ChargeLoadMoreListener(this),
                mRecyclerView);

        locationText.setOnClickListener(new ChargeStartLocateClick(this));

        mAdapter.setOnItemClickListener(new ChargeItemClickListener(this));
        groupAllOrder.setOnClickListener(new ChargePopupOneClick(this));
        groupDistance.setOnClickListener(new ChargePopupTwoClick(this));
        groupZone.setOnClickListener(new ChargePopupThreeClick(this));
        groupChargeType.setOnClickListener(new ChargePopupFourClick(this));

        sortMenu.setOnItemClickListener(new ChargeSortSelector(this));
        distanceMenu.setOnItemClickListener(new ChargeDistanceSelector(this));
        zoneMenu.setOnItemClickListener(new ChargeZoneSelector(this));
        chargeTypeMenu.setOnItemClickListener(new ChargeTypeSelector(this));
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * These static getters give the app.membercenter helper classes access to a given fragment's
     * fields. Each returns null if read before that field's setup step has run.
     */
    public static ChargeListAdapter getAdapter(ChargeFragment fragment) {
        return fragment.mAdapter;
    }

    public static ViewSkeletonScreen getSkeleton(ChargeFragment fragment) {
        return fragment.skeleton;
    }

    public static View getHeaderView(ChargeFragment fragment) {
        return fragment.mHeaderView;
    }

    public static Context getFragmentContext(ChargeFragment fragment) {
        return fragment.mContext;
    }

    public static LocationService getLocationHelper(ChargeFragment fragment) {
        return fragment.locationHelper;
    }

    public static TextView getLocationText(ChargeFragment fragment) {
        return fragment.locationText;
    }

    public static MenuSelectPopup getSortMenu(ChargeFragment fragment) {
        return fragment.sortMenu;
    }

    public static TextView getSortText(ChargeFragment fragment) {
        return fragment.sortText;
    }

    public static MenuSelectPopup getDistanceMenu(ChargeFragment fragment) {
        return fragment.distanceMenu;
    }

    public static TextView getDistanceText(ChargeFragment fragment) {
        return fragment.distanceText;
    }

    public static MenuSelectPopup getZoneMenu(ChargeFragment fragment) {
        return fragment.zoneMenu;
    }

    public static TextView getZoneText(ChargeFragment fragment) {
        return fragment.zoneText;
    }

    public static MenuSelectPopup getChargeTypeMenu(ChargeFragment fragment) {
        return fragment.chargeTypeMenu;
    }

    public static TextView getChargeTypeText(ChargeFragment fragment) {
        return fragment.chargeTypeText;
    }
}
