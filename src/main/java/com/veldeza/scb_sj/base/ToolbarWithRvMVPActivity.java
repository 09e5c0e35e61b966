/*
 * Toolbar screen with one list. It supplies the toolbar-with-list layout and calls setupListeners
 * once the parent onCreate has finished.
 */
package com.veldeza.scb_sj.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;

import app.mvp.base.Presenter;

/**
 * 标题栏加一个列表的MVP界面，布局为 activity_toolbar_with_rv（toolbar、tv_toolbar_title、recycler_view）
 */
public abstract class ToolbarWithRvMVPActivity<P extends Presenter> extends ToolbarMVPActivity<P> {

    public RecyclerView mRecyclerView;

    /**
     * 设置列表相关监听，在 initData 之后调用（此时适配器已创建）
     */
    public abstract void setupListeners();

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbar_with_rv;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so the adapter created during initData exists before the
        // listeners attach.
        setupListeners();
    }
}
