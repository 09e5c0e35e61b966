/*
 * Binds the member center views: the refresh layout and five clickable group views. Each group
 * view is stored both in a fragment field and in a field of its own here, and gets a different
 * listener class from app.membercenter built from this binding and the fragment. unbind nulls the
 * fragment fields, then removes the listeners through the copies kept here and clears them. A
 * second call throws.
 */
package com.veldeza.scb_sj.module.charge.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.membercenter.MemberCenterViewClick;
import app.membercenter.MemberCenterPriceClick;
import app.membercenter.MemberCenterOrderClick;
import app.membercenter.MemberCenterActivityClick;
import app.membercenter.MemberCenterClickListener;

public class MemberCenterFragment_ViewBinding implements Unbinder {
    public MemberCenterFragment target;

    /**
     * Kept apart from the fragment fields because unbind nulls those first and still needs the
     * views to remove their listeners.
     */
    public View priceClickView;
    public View orderClickView;
    public View activityClickView;
    public View couponClickView;
    public View quickChargeClickView;

    public MemberCenterFragment_ViewBinding(MemberCenterFragment target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType fail if an id is missing from source, so the
        // layout must contain all six ids.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        View groupPriceView = Utils.findRequiredView(source, R.id.group_price, "field 'mGroupPrice' and method 'onViewClick'");
        target.mGroupPrice = groupPriceView;
        priceClickView = groupPriceView;
        // Each group gets a distinct listener class. The description strings name onViewClick as
        // the bound method.
        groupPriceView.setOnClickListener(new MemberCenterPriceClick(this,target));

        View groupOrderView = Utils.findRequiredView(source, R.id.group_my_order, "field 'mGroupMyOrder' and method 'onViewClick'");
        target.mGroupMyOrder = groupOrderView;
        orderClickView = groupOrderView;
        groupOrderView.setOnClickListener(new MemberCenterOrderClick(this,target));

        View groupActivityView = Utils.findRequiredView(source,R.id.group_activity_center, "field 'mGroupActivityCenter' and method 'onViewClick'");
        target.mGroupActivityCenter = groupActivityView;
        activityClickView = groupActivityView;
        groupActivityView.setOnClickListener(new MemberCenterActivityClick(this,target));

        View groupCouponView = Utils.findRequiredView(source,R.id.group_coupon, "field 'mGroupCoupon' and method 'onViewClick'");
        target.mGroupCoupon = groupCouponView;
        couponClickView = groupCouponView;
        groupCouponView.setOnClickListener(new MemberCenterClickListener(this,target));

        View groupQuickCharge = Utils.findRequiredView(source,R.id.group_quickly_charge, "field 'mGroupQuicklyCharge' and method 'onViewClick'");
        target.mGroupQuicklyCharge = groupQuickCharge;
        quickChargeClickView = groupQuickCharge;
        groupQuickCharge.setOnClickListener(new MemberCenterViewClick(this,target));
    }

    @Override
    public void unbind() {
        MemberCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.mRefreshLayout = null;
        target.mGroupPrice = null;
        target.mGroupMyOrder = null;
        target.mGroupActivityCenter = null;
        target.mGroupCoupon = null;
        target.mGroupQuicklyCharge = null;

        // Listeners are removed through the kept copies because the fragment's fields were just
        // set to null.
        priceClickView.setOnClickListener(null);
        priceClickView = null;

        orderClickView.setOnClickListener(null);
        orderClickView = null;

        activityClickView.setOnClickListener(null);
        activityClickView = null;

        couponClickView.setOnClickListener(null);
        couponClickView = null;

        quickChargeClickView.setOnClickListener(null);
        quickChargeClickView = null;
    }
}
