/*
 * Shows a list of coupons for one of two tabs, not used or expired, chosen by an int from the
 * fragment arguments. setupAdapter installs the adapter with a loading view as its empty view and
 * sends thirty empty CouponInfoBean objects to CouponListObserver after 800 ms. initView then tags
 * the adapter with the tab. The load-more and item-child click listeners also receive the fragment
 * and read it through the static getters.
 */
package com.veldeza.scb_sj.module.charge.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.BaseLazyWithLayoutFragment;
import com.veldeza.scb_sj.bean.charge.CouponInfoBean;
import com.veldeza.scb_sj.module.charge.adapter.CouponListAdapter;

import app.util.LogUtils;
import app.fragment.keys.FragmentKeys;
import app.membercenter.CouponItemDecoration;
import app.membercenter.CouponListObserver;
import app.membercenter.CouponLoadMoreListener;
import app.membercenter.CouponSubmitClick;
import app.mvp.base.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponListFragment extends BaseLazyWithLayoutFragment {

    /**
     * These are instance constants, not static. The tab values 0 and 1 match the ints read from
     * the arguments, and currentTab stays TAB_NONE until initView matches one.
     */
    public final int TAB_NOT_USED = 0;
    public final int TAB_EXPIRED = 1;
    public final int TAB_NONE = -1;
    public int currentTab = TAB_NONE;

    public CouponListAdapter mAdapter;
    public View loadingView;
    public View errorView;
    public View emptyView;

    @Override
    public void setupAdapter() {
        mAdapter = new CouponListAdapter(null);
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new CouponItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);
        // The loading view serves as the empty view while the list has no items.
        mAdapter.setEmptyView(loadingView);

        // Thirty default-constructed beans are emitted once on the main thread after an 800 ms
        // delay and go to CouponListObserver together with the fragment. The same list is also
        // passed to its constructor.
        List<CouponInfoBean> list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            list.add(new CouponInfoBean());
        }
        // 模拟网络请求
        Observable.just(list)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(800L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new CouponListObserver(this, list));
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void setupRecyclerView() {

    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // A bundle without the key makes getInt return 0, which selects TAB_NOT_USED. Only a null
        // bundle leaves tag at -1, in which case neither branch runs.
        int tag = -1;
        if(bundle != null) {
            tag = bundle.getInt(FragmentKeys.couponFragmentKey);
        }
        LogUtils.debug("tag ===> " + tag);

        // mAdapter must already exist here. Any other tag, such as 2, leaves currentTab at
        // TAB_NONE and the adapter untagged.
        if(tag == TAB_NOT_USED) {
            currentTab = TAB_NOT_USED;
            mAdapter.setTag(TAB_NOT_USED);
        }
        else if(tag == TAB_EXPIRED) {
            currentTab = TAB_EXPIRED;
            mAdapter.setTag(TAB_EXPIRED);
        }

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void setupListeners() {
        // Needs mAdapter from setupAdapter.
        mAdapter.setOnLoadMoreListener(new CouponLoadMoreListener(this), mRecyclerView);
        mAdapter.setOnItemChildClickListener(new CouponSubmitClick(this));
    }

    public static CouponListAdapter getAdapter(CouponListFragment fragment) {
        return fragment.mAdapter;
    }

    public static int getCurrentTab(CouponListFragment fragment) {
        return fragment.currentTab;
    }
}
