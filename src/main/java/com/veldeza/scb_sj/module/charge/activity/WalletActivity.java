/*
 * Builds the wallet screen: a dark toolbar and status bar, an animated wave, and a tab indicator
 * bound to a ViewPager. initData runs the setup in order: initTabs creates both adapters and feeds
 * them the same mTabs list, initWaveView wraps the bound wave view in an animator, and
 * bindTabListener attaches WalletTabListener to the tab adapter. onResume starts the wave
 * animation and onPause cancels it, so the animation only runs while the screen is in the
 * foreground.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.widget.WaveView;

import app.main.core.util.WaveAnimator;
import app.charge.listener.WalletTabList;
import app.charge.listener.WalletTabListener;
import app.charge.ui.WalletIndicatorAdapter;
import app.charge.ui.WalletPagerAdapter;

import app.mvp.base.Presenter;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WalletActivity extends ToolbarMVPActivity {

    /**
     * These three views are assigned by WalletActivity_ViewBinding and must be set before initData
     * runs.
     */
    public WaveView mWaveView;
    public MagicIndicator mIndicatorLayout;
    public ViewPager mViewPager;

    /**
     * Built at field initialisation with this activity; the same list backs both the indicator
     * tabs and the pager pages, so tab index i matches page i.
     */
    public List<WalletIndicatorAdapter.WalletIndicatorItem> mTabs = new WalletTabList(this);

    public WalletIndicatorAdapter mTabAdapter;
    public WalletPagerAdapter mPagerAdapter;
    public WaveAnimator mWaveAnimator;

    public final void initTabs() {
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs to fill the indicator's width instead of scrolling.
        navigator.setAdjustMode(true);
        mTabAdapter = new WalletIndicatorAdapter();
        navigator.setAdapter(mTabAdapter);
        mIndicatorLayout.setNavigator(navigator);
        mPagerAdapter = new WalletPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps indicator selection and pager scrolling in sync in both directions.
        ViewPagerHelper.bind(mIndicatorLayout, mViewPager);

        // Data is set after both adapters are attached, giving the indicator and pager the same
        // tab count.
        mTabAdapter.setData(mTabs);
        mPagerAdapter.setData(mTabs);
    }

    public final void initWaveView() {
        // onResume and onPause call this animator, so it must exist before the first resume.
        mWaveAnimator = new WaveAnimator(mWaveView);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar.setBackgroundResource(R.color.text_black);
        // initTabs must precede bindTabListener, which calls setListener on mTabAdapter.
        initTabs();
        initWaveView();
        bindTabListener();
    }

    @Override
    public void initStatusBar() {
        // Status bar colour matches the black toolbar; the final 0 is the alpha of the tint drawn
        // over that colour.
        com.jaeger.library.StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.text_black), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        mWaveAnimator.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWaveAnimator.start();
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.text_wallet_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.charge_activity_wallet;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public final void bindTabListener() {
        mTabAdapter.setListener(new WalletTabListener(this));
    }
}
