/*
 * Builds a tabbed coupon screen. initTabs reads the title array and feeds the same list to a
 * MagicIndicator tab adapter and to a fragment pager adapter, so tabs and pages match in count and
 * order; it then binds the indicator to the ViewPager. initData runs initTabs before bindListeners
 * because the tab listener is set on mTabAdapter, which initTabs creates. mIndicatorLayout and
 * mViewPager are assigned by CouponActivity_ViewBinding.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;

import app.charge.listener.CouponTabListener;
import app.charge.ui.CouponTabAdapter;
import app.charge.ui.CouponPagerAdapter;
import app.mvp.base.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponActivity extends ToolbarMVPActivity {

    public MagicIndicator mIndicatorLayout;
    public ViewPager mViewPager;

    public List<String> mTitles = new ArrayList<>();

    public CouponTabAdapter mTabAdapter;
    public CouponPagerAdapter mPagerAdapter;

    public final void initTabs() {
        // Arrays.asList returns a fixed-size list backed by the array, so adding or removing
        // titles later would throw UnsupportedOperationException.
        mTitles = Arrays.asList(getResources().getStringArray(R.array.chargeCouponIndicatorTitles));
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the indicator's width instead of scrolling.
        navigator.setAdjustMode(true);
        mTabAdapter = new CouponTabAdapter();
        navigator.setAdapter(mTabAdapter);
        mIndicatorLayout.setNavigator(navigator);
        mPagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Links page changes to the indicator so the selected tab follows the pager.
        ViewPagerHelper.bind(mIndicatorLayout, mViewPager);
        mTabAdapter.setData(mTitles);
        mPagerAdapter.setData(mTitles);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabs();
        bindListeners();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getText(R.string.text_coupon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.charge_activity_coupon;
    }

    public final void bindListeners() {
        mTabAdapter.setListener(new CouponTabListener(this));
    }

}
