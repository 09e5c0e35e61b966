/*
 * Shows the driver's dispatching orders as a paged list in a pull-to-refresh RecyclerView and
 * handles giving up an order. lazyLoad sends the current location, the fixed list argument "2",
 * the page number and the stored receive order type to OrderTakePresenter. Results come back
 * through the GiveUpOrderView callbacks, which fill or clear the adapter and swap its empty view
 * between loading, error and no-data layouts. Listener objects built with this fragment reach its
 * presenter and views through the static getters. EventBus is registered in onCreate and
 * unregistered in onDestroy, so OrderPageRefreshEvent can reset or reload the list from other
 * screens.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.activity.OrderListActivity;
import com.veldeza.scb_sj.adapter.OrderDispatchingAdapter;
import com.veldeza.scb_sj.base.LazyMVPFragment;
import com.veldeza.scb_sj.bean.eventbus.OrderPageRefreshEvent;
import com.veldeza.scb_sj.bean.eventbus.RefreshHomeEvent;
import com.veldeza.scb_sj.bean.order.GiveUpOrederReason;
import com.veldeza.scb_sj.bean.order.GiveUpReasonResult;
import com.veldeza.scb_sj.bean.order.OrderInfo;
import com.veldeza.scb_sj.bean.order.OrderListResult;
import com.veldeza.scb_sj.bean.order.OrderMultiType;
import com.veldeza.scb_sj.dialog.GiveUpOrderOnlineBottomDialog;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.util.LogUtils;
import app.util.ToastUtils;
import order.ui.listener.OrderTakeRefreshListener;
import order.ui.listener.OrderTakeEmptyClickListener;
import order.ui.listener.OrderTakeLoadMoreListener;
import order.ui.listener.OrderTakeItemChildClickListener;
import order.ui.listener.OrderTakeGiveUpDialogListener;
import app.mvp.contract.GiveUpOrderView;
import app.presenter.OrderTakePresenter;
import app.storage.PreferenceCache;
import app.location.LocationHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderTakeDispatchingFragment extends LazyMVPFragment<OrderTakePresenter> implements GiveUpOrderView {

    public OrderDispatchingAdapter adapter;
    public String orderId;
    public String receiveCode;

    public LoadingDialog loadingDialog;
    /**
     * Replaced in initView by the value stored under "receive_order_type", then sent with every
     * list request.
     */
    public String receiveOrderType = "1";

    public View loadingView;
    public View errorView;
    public View noDataView;
    /**
     * One-based page to request; page 1 means a response replaces the list, any higher page
     * appends to it, and failure callbacks step it back by one.
     */
    public int page = 1;
    public GiveUpOrderOnlineBottomDialog giveUpDialog;
    /**
     * Either "longitude,latitude" built by refreshLocation, e.g. 120.15 and 30.28 give
     * "120.15,30.28", or empty when no location is held.
     */
    public String location;
    /**
     * Reasons from the latest response with a cancel entry appended last.
     */
    public ArrayList<GiveUpOrederReason> reasonList;


    @Override
    public void setupRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(new OrderTakeRefreshListener(this));
    }


    @Override
    public OrderTakePresenter createPresenter() {
        return new OrderTakePresenter();
    }

    /**
     * Lets the refresh, load-more, click and dialog listener classes reach this fragment's
     * presenter and views without holding them directly.
     */
    public static OrderTakePresenter getPresenter(OrderTakeDispatchingFragment fragment) {
        return fragment.presenter;
    }

    public static SwipeRefreshLayout getRefreshLayout(OrderTakeDispatchingFragment fragment) {
        return fragment.mRefreshLayout;
    }

    public static RecyclerView getRecyclerView(OrderTakeDispatchingFragment fragment) {
        return fragment.mRecyclerView;
    }


    @Override
    public void setupAdapter() {
        adapter = new OrderDispatchingAdapter(null);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows one of these three views as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        noDataView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);
        // The loading view shows until the first response replaces it.
        adapter.setEmptyView(loadingView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        TextView tvError = errorView.findViewById(R.id.tv_error);
        // Tapping the error text in the error view is the retry path after a failed first page.
        tvError.setOnClickListener(new OrderTakeEmptyClickListener(this));
        adapter.setOnLoadMoreListener(new OrderTakeLoadMoreListener(this), mRecyclerView);
        adapter.setOnItemChildClickListener(new OrderTakeItemChildClickListener(this));

    }

    /**
     * Returns false, with a toast, for a null or empty code; any other string passes.
     */
    public final boolean isReceiveCodeValid(String receiveCode) {
        if (TextUtils.isEmpty(receiveCode)) {
            ToastUtils.show("收件码不能为空");
            return false;
        }
        return true;
    }


    public final void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void initView() {
        LogUtils.debug("initData()...");
        receiveOrderType = PreferenceCache.getInstance().getValue("receive_order_type");
        // The location is read here so the first request already has it.
        refreshLocation();
    }

    public void showLoading() {
        // hideLoading sets the field back to null, so each show after a hide takes a fresh
        // instance from getInstance.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getChildFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showOrderList(OrderListResult orderListResult) {
        // Marks the list loaded; the event handler and showGiveUpTip set this back to false when
        // they clear the list.
        isLoaded = true;
        // A first-page response replaces the data and stops the refresh spinner; a later page only
        // appends.
        boolean isRefreshOrLoad = page == 1;
        if (null != orderListResult) {
            List<OrderInfo> orderInfos = orderListResult.getData();
            // The count is taken from the unfiltered server list for paging; the no-data view shows
            // when no order with status 2, 3 or 4 is left to list.
            int count = (null == orderInfos) ? 0 : orderInfos.size();
            List<OrderMultiType> orderMultiTypes = toMultiTypes(orderInfos);
            if (isRefreshOrLoad) {
                adapter.setNewData(orderMultiTypes);
                adapter.setEnableLoadMore(true);
                mRefreshLayout.setRefreshing(false);
                if (orderMultiTypes.isEmpty()) {
                    adapter.setEmptyView(noDataView);
                }
            } else {
                // Appends only when the server returned orders, even if all of them were filtered
                // out.
                if (count > 0) {
                    adapter.addData(orderMultiTypes);
                }
            }
            // Compares the raw count with the page total; for example 10 orders against a total of
            // 20 calls loadMoreEnd, passing whether this was the first page.
            if (count < orderListResult.getPageTotal()) {
                adapter.loadMoreEnd(isRefreshOrLoad);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showGiveUpReasons(GiveUpReasonResult giveUpReasonResult) {
        if (null != giveUpReasonResult) {
            if (giveUpReasonResult.getReasonList().size() == 0) {
                ToastUtils.show("放弃订单选项为空！");
            } else {
                // The cast needs the result to hold an ArrayList; the cancel entry with
                // CLOSE_INDEX as its id is added to that same list, so it is the dialog's last
                // option.
                reasonList = (ArrayList<GiveUpOrederReason>) giveUpReasonResult.getReasonList();
                GiveUpOrederReason giveUpOrederReason=new GiveUpOrederReason();
                giveUpOrederReason.setReson(getResources().getString(R.string.cancel));
                giveUpOrederReason.setResonId(GiveUpOrderOnlineBottomDialog.CLOSE_INDEX);
                reasonList.add(giveUpOrederReason);
                showGiveUpDialog(reasonList);
            }
        }
    }

    @Override
    public void showGiveUpSuccess() {
        ToastUtils.showRes(R.string.net_error);
    }

    @Override
    public void showGiveUpFinished() {
        // On the first page the list is cleared and the error view offers a retry; on later pages
        // page is decremented so the next load-more asks for the same page again.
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
    public void showGiveUpEmpty() {
        ToastUtils.showRes(R.string.net_error);
    }

    @Override
    public void showGiveUpNotice(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showGiveUpTip(String s) {
        // Clears the list and resets paging without fetching, posts refresh events with 3 to other
        // screens, then switches the host to page index 2; the cast needs the host activity to be
        // an OrderListActivity.
        page = 1;
        isLoaded = false;
        adapter.setNewData(null);
        adapter.setEmptyView(loadingView);
        EventBus.getDefault().post(new OrderPageRefreshEvent(3));
        EventBus.getDefault().post(new RefreshHomeEvent(3));
        ((OrderListActivity)getActivity()).setCurrentPage(2);
    }

    @Override
    public void showGiveUpHint(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showRequestMessage(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showGiveUpSubmitting() {
        ToastUtils.showRes(R.string.net_error);
    }

    @Override
    public void showGiveUpStatus(String s) {
        ToastUtils.show(s);
        // Unlike showGiveUpTip, this clears the list and then reloads page 1 at once through
        // lazyLoad.
        adapter.setNewData(null);
        adapter.setEmptyView(loadingView);
        page = 1;
        EventBus.getDefault().post(new OrderPageRefreshEvent(1));
        EventBus.getDefault().post(new RefreshHomeEvent(3));
        lazyLoad();
    }

    @Override
    public void showGiveUpMessage(String s) {
        ToastUtils.show(s);
        // Same recovery as showGiveUpFinished, after showing the server message.
        if (page == 1) {
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
            mRefreshLayout.setRefreshing(false);
        } else {
            page--;
            adapter.loadMoreComplete();
        }
    }

    /**
     * Maps statuses 2, 3 and 4 to the three item types in server order and drops every other
     * status; for statuses [2, 5, 4] it returns two items, and for null an empty list.
     */
    public final List<OrderMultiType> toMultiTypes(List<OrderInfo> infoList) {
        List<OrderMultiType> multiTypes = new ArrayList<>();
        if (infoList == null) {
            return multiTypes;
        }
        for (int i = 0; i < infoList.size(); i++) {
            OrderInfo orderInfo = infoList.get(i);
            switch (orderInfo.getStatus()) {
                case 2:
                    multiTypes.add(new OrderMultiType(OrderMultiType.ORDER_WAIT_PICK_UP, orderInfo));
                    break;
                case 3:
                    multiTypes.add(new OrderMultiType(OrderMultiType.ORDER_WAIT_PAYMENT, orderInfo));
                    break;
                case 4:
                    multiTypes.add(new OrderMultiType(OrderMultiType.ORDER_WAIT_DISPATCHING, orderInfo));
                    break;
            }
        }
        return multiTypes;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyLoad() {
        LogUtils.debug("loadData()...");
            // Refreshes the location before each request so the query uses the latest fix; page is
            // sent as a string.
            refreshLocation();
            presenter.loadOrderList(location, "2", page + "", receiveOrderType);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.debug("isVisibleToUser:" + isVisibleToUser);
    }

    public final void refreshLocation() {
        // Reads whatever location LocationHolder last stored; this method never requests a new
        // fix.
        AMapLocation aMapLocation = LocationHolder.getInstance().getLocation();
        if (aMapLocation != null) {
            double longitude = aMapLocation.getLongitude();
            double latitude = aMapLocation.getLatitude();
            location = longitude + "," + latitude;
        } else {
            location = "";
        }
    }

    /**
     * 显示放弃订单弹框
     */
    public final void showGiveUpDialog(ArrayList<GiveUpOrederReason> reasonList) {
        // The dialog is built once, so the reason list passed on the first call is the one it
        // keeps; later calls only show it again.
        if (giveUpDialog == null) {
            giveUpDialog = GiveUpOrderOnlineBottomDialog.newInstance(reasonList);
            giveUpDialog.setListener(new OrderTakeGiveUpDialogListener(this));
        }
        giveUpDialog.show(getChildFragmentManager(), "GiveUpDialog");
    }


    /**
     * 订单刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OrderPageRefreshEvent event) {
        // Value 2 clears the list and marks it unloaded without fetching; value 22 clears it and
        // fetches page 1 at once, leaving isLoaded unchanged; any other value is ignored.
        if (event.getRefreshPagge()==2){
            isLoaded = false;
            page = 1;
            adapter.setNewData(null);
            adapter.setEmptyView(loadingView);
        }else if (event.getRefreshPagge()==22){
            page = 1;
            adapter.setNewData(null);
            adapter.setEmptyView(loadingView);
            lazyLoad();
        }

    }

}
