/*
 * Base for lazily loaded pull-to-refresh list fragments. It supplies the shared list layout and,
 * in initData, calls setupRecyclerView before setupAdapter, the reverse of
 * BaseLazyWithLayoutFragment's order.
 */
package com.veldeza.scb_sj.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.R;

import app.mvp.base.Presenter;

/**
 * 下拉刷新列表的懒加载MVP Fragment，布局为 fragment_lazy_list（swipe_refresh_layout、recycler_view）
 */
public abstract class LazyMVPFragment<P extends Presenter> extends BaseLazyFragment<P> {

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * 设置刷新控件
     */
    public abstract void setupRecyclerView();

    /**
     * 创建适配器与列表
     */
    public abstract void setupAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lazy_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
        // Runs after setupRecyclerView, so the adapter is created once the refresh control and
        // list are configured.
        setupAdapter();
    }
}
