/*
 * Shows the user's order list in the base activity's RecyclerView. initRecyclerView builds the
 * adapter and its placeholder views, then fills the list with 30 blank OrderInfoBean items after
 * an 800 ms delay, handing them to OrderListSubscriber. setupListeners attaches load-more paging
 * through OrderListLoadMoreListener. Both helpers take this activity, and getOrderAdapter exposes
 * mAdapter to outside code.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarWithRvMVPActivity;
import com.veldeza.scb_sj.bean.charge.OrderInfoBean;
import com.veldeza.scb_sj.module.charge.adapter.OrderListAdapter;

import app.charge.listener.OrderListItemDecoration;
import app.charge.listener.OrderListSubscriber;
import app.charge.listener.OrderListLoadMoreListener;

import app.mvp.base.Presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderListActivity extends ToolbarWithRvMVPActivity {

    /**
     * Starts with no data; setupListeners dereferences it, so initRecyclerView must have run
     * before setupListeners.
     */
    public OrderListAdapter mAdapter;
    /**
     * Placeholder views inflated against the RecyclerView's parent but not attached, so the
     * adapter can swap them in as its empty view.
     */
    public View mNoDataView;
    public View mErrorView;
    public View mLoadingView;


    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.text_my_order);
    }

    @Override
    public void setupListeners() {
        // The adapter's load-more callback is tied to mRecyclerView, so paging fires as that list
        // scrolls near its end.
        mAdapter.setOnLoadMoreListener(new OrderListLoadMoreListener(this), mRecyclerView);
    }

    public final void initRecyclerView() {
        // Null data gives an empty list, so the empty view set below shows until items arrive.
        mAdapter = new OrderListAdapter(null);
        mLoadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) mRecyclerView.getParent(), false);
        mErrorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        mNoDataView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new OrderListItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);
        // The loading view is what shows during the 800 ms before the subscriber receives the
        // list.
        mAdapter.setEmptyView(mLoadingView);
        // Thirty default-constructed beans serve as the list's rows; the adapter styles each row
        // only by its index.
        List<OrderInfoBean> list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            list.add(new OrderInfoBean());
        }
        // Every stage runs on the main thread; delay holds emission for 800 ms, then the list goes
        // to OrderListSubscriber together with this activity.
        Observable.just(list)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(800L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new OrderListSubscriber(this, list));
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Static accessor so helper classes can reach the adapter without touching the field.
     */
    public static OrderListAdapter getOrderAdapter(OrderListActivity activity) {
        return activity.mAdapter;
    }
}
