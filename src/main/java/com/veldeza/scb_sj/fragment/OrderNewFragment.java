/*
 * Shows the paged list of new orders, requested with "1" as the list type, and handles actions on
 * its items. The load, refresh and error flow matches the finished-orders page, with two
 * differences: lazyLoad sends no request until a nonzero location fix is known, and failures use
 * showOrderMessage and showOrderFinished. When an action on an order succeeds, showOrderAction
 * resets this list, posts refresh events for page 2 and the home screen, and switches the host
 * activity to page 1. showNextDayOrderDialog reads selectedOrder, so that field must be set before
 * it is called.
 */
package com.veldeza.scb_sj.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.activity.OrderListActivity;
import com.veldeza.scb_sj.adapter.OrderNewAdapter;
import com.veldeza.scb_sj.base.LazyMVPFragment;
import com.veldeza.scb_sj.bean.eventbus.OrderPageRefreshEvent;
import com.veldeza.scb_sj.bean.eventbus.RefreshHomeEvent;
import com.veldeza.scb_sj.bean.order.OrderInfo;
import com.veldeza.scb_sj.bean.order.OrderListResult;
import com.veldeza.scb_sj.dialog.LoadingDialog;
import com.veldeza.scb_sj.dialog.NextDayOrderDialog;

import app.util.ToastUtils;
import app.util.LogUtils;
import app.mvp.contract.OrderListView;
import app.presenter.OrderNewPresenter;
import app.storage.PreferenceCache;
import app.location.LocationHolder;
import order.ui.listener.OrderNewEmptyClickListener;
import order.ui.listener.OrderNewLoadMoreListener;
import order.ui.listener.OrderNewItemChildClickListener;
import order.ui.listener.OrderNewNextDayDialogListener;
import order.ui.listener.OrderNewRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新订单
 */
public class OrderNewFragment extends LazyMVPFragment<OrderNewPresenter> implements OrderListView {
    public OrderNewAdapter adapter;

    public View loadingView, errorView, noDataView;

    public String location;
    public String receiveOrderType = "1";
    public int page = 1;
    /**
     * Built lazily by showLoading and set to null by hideLoading, so each show after a hide calls
     * getInstance again.
     */
    private LoadingDialog loadingDialog;
    public NextDayOrderDialog nextDayOrderDialog;
    /**
     * Must be non-null before showNextDayOrderDialog runs, because its pick time is read there.
     */
    public OrderInfo selectedOrder;

    @Override
    public void setupAdapter() {
        adapter = new OrderNewAdapter(R.layout.item_order_new, null);
        //初始化view
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        noDataView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.setEmptyView(loadingView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        TextView tvError = errorView.findViewById(R.id.tv_error);
        tvError.setOnClickListener(new OrderNewEmptyClickListener(this));
        adapter.setOnLoadMoreListener(new OrderNewLoadMoreListener(this), mRecyclerView);
        adapter.setOnItemChildClickListener(new OrderNewItemChildClickListener(this));
    }

    @Override
    public void setupRecyclerView() {
        // 设置刷新控件颜色
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(new OrderNewRefreshListener(this));
    }

    @Override
    public void initView() {
        receiveOrderType = PreferenceCache.getInstance().getValue("receive_order_type");
        // 获取定位信息
        updateLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OrderPageRefreshEvent event) {
        // Only events addressed to page 1 act here, and unlike the finished-orders page no dialog
        // is scheduled.
        if (event.getRefreshPagge() == 1) {
            this.isLoaded = false;
            page = 1;
            // 刷新数据
            adapter.setNewData(null);
            adapter.setEmptyView(loadingView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void lazyLoad() {
        // 获取定位信息
        updateLocation();
        // While location is null or empty, no request is sent and the loading view stays in place.
        if (!TextUtils.isEmpty(location)) {
            presenter.loadOrderList(location, "1", page + "", receiveOrderType);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.debug("isVisibleToUser:" + isVisibleToUser);
    }

    /**
     * 更新定位
     */
    private void updateLocation() {
        AMapLocation mapLocation = LocationHolder.getInstance().getLocation();
        // A fix whose longitude or latitude is exactly 0 is ignored, so the last accepted value is
        // kept. Until the first accepted fix, location stays null.
        if (mapLocation != null && mapLocation.getLongitude() != 0 && mapLocation.getLatitude() != 0) {
            location = mapLocation.getLongitude() + "," + mapLocation.getLatitude();
        }
    }

    /**
     * 显示刷新的订单列表数据
     */
    @Override
    public void showOrderList(OrderListResult dataList) {
        this.isLoaded = true;
        boolean isRefresh = page == 1;
        if (dataList != null) {
            List<OrderInfo> orderInfoList = dataList.getData();
            int size = orderInfoList == null ? 0 : orderInfoList.size();
            if (isRefresh) {
                adapter.setNewData(orderInfoList);
                adapter.setEnableLoadMore(true);
                // 当数据为空时候,设置没有数据界面
                mRefreshLayout.setRefreshing(false);
                if (size == 0) {
                    adapter.setEmptyView(noDataView);
                }
            } else {
                if (size > 0) {
                    adapter.addData(orderInfoList);
                }
            }

            // The same load-more rule as the finished-orders page: fewer items than getPageTotal
            // ends loading, otherwise load-more completes and can fire again.
            if (size < dataList.getPageTotal()) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Shows the message, then recovers the same way as showOrderFinished: on page 1 the error view
     * replaces the list, and otherwise page steps back by one.
     */
    @Override
    public void showOrderMessage(String tips) {
        ToastUtils.show(tips);
        if (page == 1) {
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
            mRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreComplete();
            page--;
        }
    }

    @Override
    public void showOrderFinished() {
        if (page == 1) {
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
            mRefreshLayout.setRefreshing(false);
        } else {
            page--;
            adapter.loadMoreComplete();
            ToastUtils.show(getResources().getString(R.string.net_error_loading_error));
        }
    }

    @Override
    public void showOrderEmpty() {
        // Only shows a toast, leaving the list, the page and the refresh indicator unchanged.
        ToastUtils.showResource(R.string.net_error_loading_error);
    }

    /**
     * 显示提示信息
     */
    @Override
    public void showOrderStatus(String status) {
        ToastUtils.show(status);
    }


    /**
     * 操作成功后刷新列表并切换页面
     */
    @Override
    public void showOrderAction(String msg) {
        // Resets this list to the loading view and tells page 2 and the home screen to refresh. It
        // then casts the host to OrderListActivity to switch to page 1, so any other host activity
        // causes a ClassCastException.
        page = 1;
        this.isLoaded = false;
        // 刷新数据
        adapter.setNewData(null);
        adapter.setEmptyView(loadingView);
        EventBus.getDefault().post(new OrderPageRefreshEvent(2));
        EventBus.getDefault().post(new RefreshHomeEvent(2));
        ((OrderListActivity) getActivity()).setCurrentPage(1);
    }

    @Override
    public OrderNewPresenter createPresenter() {
        return new OrderNewPresenter();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getChildFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            // Set to null after dismissing, so calling hideLoading again does nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 拨打电话
     */
    public void dialPhone(String phone) {
        // 激活系统拨号面板
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Uri data = Uri.parse("tel:" + phone);
        dialIntent.setData(data);
        startActivity(dialIntent);
    }

    /**
     * 显示次日订单提示对话框
     */
    public void showNextDayOrderDialog() {
        // The pick time is split on two spaces. "A  B" gives ["A","B"], so "B" is shown, and any
        // other number of parts shows "-".
        String[] pickTimeArray = selectedOrder.getPickTime().split("  ");
        String pickTimePart2 = "-";
        if (pickTimeArray.length == 2) {
            pickTimePart2 = pickTimeArray[1];
        }
        // The dialog and its listener are created only once, but the Bundle below replaces its
        // arguments on every call, so the content follows the currently selected order.
        if (nextDayOrderDialog == null) {
            nextDayOrderDialog = NextDayOrderDialog.newInstance(pickTimePart2, "否", "是", true);
            nextDayOrderDialog.setListener(new OrderNewNextDayDialogListener(this));
        }

        Bundle bundle = new Bundle();
        bundle.putString("content", pickTimePart2);
        bundle.putString("cancelText", "否");
        bundle.putString("sureText", "是");
        bundle.putBoolean("isWarn", true);
        nextDayOrderDialog.setArguments(bundle);
        nextDayOrderDialog.show(getChildFragmentManager(), "extDayDialog");
    }

    /**
     * Static accessors that let code outside this class reach the presenter and the refresh
     * layout.
     */
    public static OrderNewPresenter getPresenter(OrderNewFragment fragment) {
        return fragment.presenter;
    }

    public static SwipeRefreshLayout getRefreshLayout(OrderNewFragment fragment) {
        return fragment.mRefreshLayout;
    }

}
