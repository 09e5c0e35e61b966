/*
 * Shows a paged list of orders in a lazily loaded fragment, requested from the presenter with "3"
 * as the list type. setupAdapter builds the adapter and three placeholder views and attaches the
 * refresh, load-more and retry listeners. lazyLoad reads the current location and asks for the
 * page held in page. The presenter answers through showRefreshedOrderList, showRefreshFinished or
 * showRefreshError, and each of them checks page == 1 to decide between replacing the list and
 * appending to it. An OrderPageRefreshEvent for page 3 resets the list and marks that the
 * order-again dialog should open when the fragment next becomes visible.
 */
package com.veldeza.scb_sj.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.adapter.OrderFinishedAdapter;
import com.veldeza.scb_sj.base.LazyMVPFragment;
import com.veldeza.scb_sj.bean.eventbus.OrderPageRefreshEvent;
import com.veldeza.scb_sj.bean.order.OrderInfo;
import com.veldeza.scb_sj.bean.order.OrderListResult;
import com.veldeza.scb_sj.dialog.OrderAgainDialog;

import app.util.ToastUtils;
import app.mvp.contract.OrderListRefreshView;
import app.presenter.OrderPresenter;
import app.storage.PreferenceCache;
import app.location.LocationHolder;
import order.ui.listener.OrderFinishedEmptyClickListener;
import order.ui.listener.OrderFinishedLoadMoreListener;
import order.ui.listener.OrderFinishedRefreshListener;
import order.ui.listener.OrderFinishedDialogListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单Fragment
 */
public class OrderFinishedFragment extends LazyMVPFragment<OrderPresenter> implements OrderListRefreshView {
    /**
     * Created in setupAdapter, so every other method that touches it needs setupAdapter to have
     * run first.
     */
    public OrderFinishedAdapter adapter;

    /**
     * Inflated against the RecyclerView's parent without being attached, so they get matching
     * layout params but appear only through setEmptyView.
     */
    public View loadingView, errorView, noDataView;

    /**
     * Holds "longitude,latitude", or an empty string when no fix is available, and is sent as-is
     * with each list request.
     */
    public String location;
    public String receiveOrderType = "1";
    /**
     * The page to request, counting from 1, where 1 means the whole list is replaced. The failure
     * handlers decrement it so that it names the last page that loaded.
     */
    public int page = 1;
    public OrderAgainDialog orderAgainDialog;

    // 页面可见时是否显示再来一单对话框
    private boolean needRefreshData = false;

    @Override
    public void setupAdapter() {
        adapter = new OrderFinishedAdapter(R.layout.item_order_finish, null);
        //初始化view
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        noDataView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);
        // The loading view stays as the empty view until the first result replaces it with the
        // list, the no-data view or the error view.
        adapter.setEmptyView(loadingView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        TextView tvError = errorView.findViewById(R.id.tv_error);
        tvError.setOnClickListener(new OrderFinishedEmptyClickListener(this));
        adapter.setOnLoadMoreListener(new OrderFinishedLoadMoreListener(this), mRecyclerView);
    }

    @Override
    public void setupRecyclerView() {
        // 设置刷新控件颜色
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(new OrderFinishedRefreshListener(this));
    }

    @Override
    public void initView() {
        // Overwrites the default "1" each time the view is set up.
        receiveOrderType = PreferenceCache.getInstance().getValue("receive_order_type");
        // 获取定位信息
        updateLocation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so refresh events are received even while
        // this page is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking first avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OrderPageRefreshEvent event) {
        // Only events addressed to page 3 act here. For example, the OrderPageRefreshEvent(2)
        // posted by the new-orders page is ignored.
        if (event.getRefreshPagge() == 3) {
            // Cleared here and set again only when showRefreshedOrderList receives a result.
            this.isLoaded = false;
            page = 1;
            // 刷新数据
            adapter.setNewData(null);
            adapter.setEmptyView(loadingView);
            needRefreshData = true;
        }
    }

    @Override
    public void lazyLoad() {
        // 获取定位信息
        updateLocation();
        // Unlike the new-orders page, this sends the request even when location is an empty
        // string.
        presenter.loadOrderList(location, "3", page + "", receiveOrderType);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is cleared right after the dialog is shown, so one refresh event opens the
        // dialog at most once.
        if (getUserVisibleHint() && needRefreshData) {
            showOrderAgainDialog();
            needRefreshData = false;
        }
    }

    /**
     * 更新定位
     */
    private void updateLocation() {
        AMapLocation mapLocation = LocationHolder.getInstance().getLocation();
        if (mapLocation != null) {
            // Longitude comes first. For example, longitude 116.4 and latitude 39.9 give
            // "116.4,39.9".
            location = mapLocation.getLongitude() + "," + mapLocation.getLatitude();
        } else {
            location = "";
        }
    }

    /**
     * 显示订单再来一单对话框
     */
    private void showOrderAgainDialog() {
        // The dialog is built once and then reused, and its listener is attached only when it is
        // built.
        if (orderAgainDialog == null) {
            orderAgainDialog = OrderAgainDialog.newInstance("");
            orderAgainDialog.setListener(new OrderFinishedDialogListener(this));
        }

        orderAgainDialog.show(getChildFragmentManager(), "OrderAgainDialog");
    }

    /**
     * 显示刷新的订单列表数据
     */
    @Override
    public void showRefreshedOrderList(OrderListResult dataList) {
        this.isLoaded = true;
        boolean isRefresh = page == 1;
        if (dataList != null) {
            List<OrderInfo> orderInfoList = dataList.getData();
            // A null data list counts as zero items, so the refresh path shows the no-data view.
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
                // On a later page, an empty result leaves the list unchanged but still reaches the
                // load-more check below.
                if (size > 0) {
                    adapter.addData(orderInfoList);
                }
            }

            // If getPageTotal returns 10 and 4 items arrive, 4 < 10 ends load-more, passing
            // isRefresh through. If 10 arrive, load-more completes and can fire again. When
            // dataList is null, nothing here runs, including the call that stops the refresh
            // indicator.
            if (size < dataList.getPageTotal()) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showRefreshFinished() {
        // If the first page fails, the list is cleared and the error view is shown, and tapping
        // its tv_error triggers a retry. If a later page fails, page steps back by one, so after a
        // failure on page 3 it names page 2 again.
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
    public void showRefreshError(String msg) {
        // Same recovery as showRefreshFinished, except that the server message is shown instead of
        // the generic network error.
        ToastUtils.show(msg);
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
    public void hideLoading() {

    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    /**
     * Static accessors that let code outside this class reach the presenter and the refresh
     * layout.
     */
    public static OrderPresenter getPresenter(OrderFinishedFragment fragment) {
        return fragment.presenter;
    }

    public static SwipeRefreshLayout getRefreshLayout(OrderFinishedFragment fragment) {
        return fragment.mRefreshLayout;
    }


}
