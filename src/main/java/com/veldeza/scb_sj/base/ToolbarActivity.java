/*
 * Base for screens without a presenter that show a custom toolbar. initListeners writes the
 * subclass title into the bound title TextView and installs the toolbar as the support action bar
 * with its own title hidden. It also adds a back icon unless hasBackNavigation is overridden to
 * return false.
 */
package com.veldeza.scb_sj.base;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.veldeza.scb_sj.R;

import app.base.BaseActivity;
import app.base.ToolbarBackClickListener;

/**
 * 带标题栏、无Presenter的界面。布局要求同 ToolbarMVPActivity。
 */
public abstract class ToolbarActivity extends BaseActivity {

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
     * Same toolbar setup as ToolbarMVPActivity; the back icon goes through ToolbarBackClickListener.
     */
    @Override
    public void initListeners() {
        // toolbar is filled by the view binding; if it is still null, setup stops with an
        // exception before any other call touches it.
        if (null == toolbar) {
            throw new IllegalStateException("Layout is required to include a Toolbar with id'toolbar'");
        }
        mTvToolbarTitle.setText(getToolbarTitle());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (hasBackNavigation()) {
            toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
            toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this));
        }
    }
}
