/*
 * Base for lazily loaded list fragments that share one list layout. initData runs the subclass
 * hooks in a fixed order: first the adapter, then the RecyclerView, then the listeners.
 */
package com.veldeza.scb_sj.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;

import app.mvp.base.Presenter;

/**
 * 自带列表布局（fragment_lazy_list 的 recycler_view）的懒加载Fragment
 */
public abstract class BaseLazyWithLayoutFragment<P extends Presenter> extends BaseLazyFragment<P> {

    public RecyclerView mRecyclerView;

    /**
     * 创建适配器并设置到列表
     */
    public abstract void setupAdapter();

    public abstract void setupRecyclerView();

    /**
     * 设置列表监听，在 setupAdapter 之后调用
     */
    public abstract void setupListeners();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lazy_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is created first, so setupRecyclerView and setupListeners can rely on it
        // existing.
        setupAdapter();
        setupRecyclerView();
        setupListeners();
    }
}
