/*
 * Shows a list of deal records in a RecyclerView bound from the charge_fragment_deal_record
 * layout. initData builds the adapter, with a loading view as its empty view, and attaches the
 * listeners. lazyLoad sends thirty empty DealRecordBean objects to DealRecordObserver after 800
 * ms. Helper classes get the adapter and context through the static getters.
 */
package com.veldeza.scb_sj.module.charge.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.BaseLazyFragment;
import com.veldeza.scb_sj.bean.charge.DealRecordBean;
import com.veldeza.scb_sj.module.charge.adapter.DealRecordListAdapter;

import app.membercenter.DealRecordObserver;
import app.membercenter.DealRecordLoadMoreListener;
import app.membercenter.DealRecordItemClickListener;
import app.membercenter.DealRecordItemDecoration;
import app.mvp.base.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DealRecordFragment extends BaseLazyFragment {

    /**
     * Filled by DealRecordFragment_ViewBinding. initAdapter inflates views against its parent, so
     * the binding must run first.
     */
    public RecyclerView mRecyclerView;

    public DealRecordListAdapter mAdapter;
    public View loadingView;
    public View errorView;
    public View emptyView;

    public final void initAdapter() {
        mAdapter = new DealRecordListAdapter(null);
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DealRecordItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);
        // The loading view stays as the empty view while the adapter has no items.
        mAdapter.setEmptyView(loadingView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initAdapter must come before setupListeners, which attaches to mAdapter.
        initAdapter();
        setupListeners();
    }

    @Override
    public void lazyLoad() {
        // Each call builds a new list and a new delayed subscription, so repeated calls deliver
        // repeated lists to new observers.
        List<DealRecordBean> list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            list.add(new DealRecordBean());
        }
        // 模拟网络请求
        Observable.just(list)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(800L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new DealRecordObserver(this, list));
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.charge_fragment_deal_record;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public final void setupListeners() {
        mAdapter.setOnLoadMoreListener(new DealRecordLoadMoreListener(this), mRecyclerView);
        mAdapter.setOnItemClickListener(new DealRecordItemClickListener(this));
    }

    public static DealRecordListAdapter getAdapter(DealRecordFragment fragment) {
        return fragment.mAdapter;
    }

    public static Context getFragmentContext(DealRecordFragment fragment) {
        return fragment.mContext;
    }
}
