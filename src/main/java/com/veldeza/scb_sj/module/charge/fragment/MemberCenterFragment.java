/*
 * A member center page with five entry rows that each open an activity, plus a pull-to-refresh
 * layout that has nothing to load. MemberCenterFragment_ViewBinding fills the fields and builds
 * the click listeners from the fragment. onViewClick maps a view id to the activity to start.
 * initData sets up the refresh layout, so the binding must have run first.
 */
package com.veldeza.scb_sj.module.charge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.BaseLazyFragment;
import com.veldeza.scb_sj.module.charge.activity.ActivitiesCenterActivity;
import com.veldeza.scb_sj.module.charge.activity.CouponActivity;
import com.veldeza.scb_sj.module.charge.activity.OrderListActivity;
import com.veldeza.scb_sj.module.charge.activity.QuicklyChargeActivity;
import com.veldeza.scb_sj.module.charge.activity.WalletActivity;

import app.util.LogUtils;
import app.mvp.base.Presenter;

public class MemberCenterFragment extends BaseLazyFragment {

    public SwipeRefreshLayout mRefreshLayout;
    public View mGroupPrice;
    public View mGroupMyOrder;
    public View mGroupActivityCenter;
    public View mGroupCoupon;
    public View mGroupQuicklyCharge;

    @Override
    public void initData(Bundle savedInstanceState) {
        // mRefreshLayout must be bound by this point, or the call fails on null.
        setupRefreshLayout();
    }

    @Override
    public void initView() {
        LogUtils.debug("initData()...");

    }

    @Override
    public int getLayoutId() {
        return R.layout.charge_fragment_member_center;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Starts one activity per known id with a plain Intent and no extras. Any other id does
     * nothing.
     */
    public void onViewClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.group_activity_center:
                startActivity(new Intent(mContext, ActivitiesCenterActivity.class));
                break;
            case R.id.group_coupon:
                startActivity(new Intent(mContext, CouponActivity.class));
                break;
            case R.id.group_my_order:
                startActivity(new Intent(mContext, OrderListActivity.class));
                break;
            case R.id.group_price:
                startActivity(new Intent(mContext, WalletActivity.class));
                break;
            case R.id.group_quickly_charge:
                startActivity(new Intent(mContext, QuicklyChargeActivity.class));
                break;
        }
    }

    /**
     * mRefreshLayout must already be bound. The page has nothing to reload, so a pull ends its
     * refresh at once.
     */
    public final void setupRefreshLayout() {
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(() -> mRefreshLayout.setRefreshing(false));
    }

    @Override
    public void lazyLoad() {
        LogUtils.debug("loadData()...");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs after the base class has handled the visibility change.
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.debug("isVisibleToUser:" + isVisibleToUser);
    }
}
