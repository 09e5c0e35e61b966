/*
 * Base for presenter-backed screens with a custom toolbar. initListeners checks that the toolbar
 * was bound, puts getToolbarTitle into the title TextView and makes the toolbar the support action
 * bar. Unless hasBackNavigation returns false, it also shows the back icon. hideLoading is an
 * empty default that subclasses with a loading view override.
 */
package com.veldeza.scb_sj.base;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.veldeza.scb_sj.R;

import app.base.BaseMvpActivity;
import app.base.ToolbarMvpBackClickListener;
import app.mvp.base.Presenter;

/**
 * 带标题栏的MVP界面。布局需包含 id 为 toolbar 的 Toolbar 与 id 为 tv_toolbar_title 的标题
 * （可 include layout_toolbar）。
 */
public abstract class ToolbarMVPActivity<P extends Presenter> extends BaseMvpActivity<P> {

    public Toolbar toolbar;
    public TextView mTvToolbarTitle;

    /**
     * 标题栏文字
     */
    public abstract CharSequence getToolbarTitle();

    /**
     * 是否显示返回按钮，默认显示
     */
    public boolean hasBackNavigation() {
        return true;
    }

    /**
     * Runs in onCreate after binding, before initData. The back icon calls onBackPressed through
     * ToolbarMvpBackClickListener.
     */
    @Override
    public void initListeners() {
        if (null == toolbar) {
            throw new IllegalStateException("Layout is required to include a Toolbar with id'toolbar'");
        }
        mTvToolbarTitle.setText(getToolbarTitle());
        // setSupportActionBar must come before getSupportActionBar, which otherwise has no
        // toolbar-backed action bar to return.
        setSupportActionBar(toolbar);
        // 标题由 mTvToolbarTitle 显示，隐藏ActionBar自带的标题
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // When hasBackNavigation returns false, the toolbar gets neither a navigation icon nor a
        // click listener.
        if (hasBackNavigation()) {
            toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
            toolbar.setNavigationOnClickListener(new ToolbarMvpBackClickListener(this));
        }
    }

    /**
     * 默认无加载框可隐藏
     */
    @Override
    public void hideLoading() {
    }
}
