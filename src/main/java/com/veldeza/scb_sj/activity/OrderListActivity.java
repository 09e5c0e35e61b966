/*
 * Hosts three order lists in a tabbed ViewPager: new orders, taking delivery and completed.
 * initData creates the fragments and their titles in matching order. initPresenter then feeds both
 * lists to TabPagerAdapter and links the tabs to the pager, so initData has to run first or the
 * pager starts empty.
 */
package com.veldeza.scb_sj.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarActivity;
import com.veldeza.scb_sj.fragment.OrderFinishedFragment;
import com.veldeza.scb_sj.fragment.OrderNewFragment;
import com.veldeza.scb_sj.fragment.OrderTakeDispatchingFragment;

import app.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends ToolbarActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public TabPagerAdapter adapter;
    /**
     * Indexes line up with titles: 0 is new orders, 1 is take delivery and 2 is distribution
     * complete.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    /**
     * The position is a page index into the fragments list, from 0 to 2.
     */
    public void setCurrentPage(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        OrderNewFragment orderNewFragment = new OrderNewFragment();
        OrderTakeDispatchingFragment orderTakeDispatchingFragment = new OrderTakeDispatchingFragment();
        OrderFinishedFragment orderFinishedFragment = new OrderFinishedFragment();
        fragments.add(orderNewFragment);
        fragments.add(orderTakeDispatchingFragment);
        fragments.add(orderFinishedFragment);
        titles.add(getResources().getString(R.string.new_order));
        titles.add(getResources().getString(R.string.take_delivery));
        titles.add(getResources().getString(R.string.distribution_complete));
    }

    @Override
    public void initPresenter() {
        // The adapter reads the two lists filled in initData, so fragment i is shown under title
        // i.
        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 3 covers every other page, so none of the three fragments is destroyed when
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.order_list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }
}
