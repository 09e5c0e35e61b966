/*
 * Shows one charge machine: a flow layout of fixed spec labels, a three-column grid of items, and
 * a submit button that opens a recharge popup from the bottom of mGroupRoot while an animator
 * runs. initData prepares the animators, the labels and the popup before it builds the list and
 * binds the popup's dismiss and item listeners. onPause and onResume switch the adapter between
 * idle and active states. The view fields and the submit click listener come from
 * MachineDetailActivity_ViewBinding.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.module.charge.adapter.ChargeMachineDetailListAdapter;
import com.veldeza.scb_sj.widget.FlowTextLayout;

import app.charge.listener.MachineDetailDataObserver;
import app.charge.listener.MachineDetailDismissListener;
import app.charge.listener.MachineDetailItemDecoration;
import app.charge.listener.MachineDetailWalletListener;
import app.recharge.RechargePopupWindow;
import app.mvp.base.Presenter;
import app.util.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MachineDetailActivity extends ToolbarMVPActivity {

    public View mGroupRoot;
    public FlowTextLayout mFtItem;
    public RecyclerView mRecyclerView;
    public TextView mTvSubmit;

    public RechargePopupWindow mPopupWindow;
    public ChargeMachineDetailListAdapter mAdapter;

    public final void setupList() {
        mAdapter = new ChargeMachineDetailListAdapter(null);
        // Three columns: the five items below fill one full row of 3 and a second row of 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.addItemDecoration(new MachineDetailItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);

        // Five empty strings serve as item data; the same list also goes to the observer.
        List<String> dataset = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            dataset.add("");
        }
        // A 0 ms delay still delivers through the main-thread scheduler, so the observer gets the
        // list in a later main-loop turn, after initData has bound the popup listeners.
        Observable.just(dataset)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(0L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new MachineDetailDataObserver(this, dataset));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAnimators();
        // setItemLayout returns the layout, so setSpacing can chain; both spacings are given in dp
        // and converted to pixels.
        mFtItem.setItemLayout(R.layout.item_text1)
                .setSpacing(ScreenUtil.dpToPx(mContext, 8), ScreenUtil.dpToPx(mContext, 13));
        mFtItem.setTextContents(Arrays.asList(new String[]{"7KW", "国标", "交流慢充"}));
        // The popup is created before bindListeners, which sets its dismiss and item listeners.
        mPopupWindow = new RechargePopupWindow(mContext);
        setupList();
        bindListeners();
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the adapter is idle whenever the activity is paused.
        mAdapter.setStateIdle();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdapter.setStateActive();
    }

    public void onViewClick(View view) {
        // Only tv_submit is handled; clicks with other ids have no effect.
        switch (view.getId()) {
            case R.id.tv_submit:
                // Shown at the bottom of mGroupRoot with no x or y offset, and the show animator
                // starts at the same time.
                mPopupWindow.showAtLocation(mGroupRoot, Gravity.BOTTOM, 0, 0);
                showAnimator.start();
                break;
        }
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.text_charge_machine_info_title);
    }

    public final void bindListeners() {
        mPopupWindow.setOnDismissListener(new MachineDetailDismissListener(this));
        mPopupWindow.setOnItemClickListener(new MachineDetailWalletListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.charge_activity_machine_detail;
    }

    public static ChargeMachineDetailListAdapter adapterOf(MachineDetailActivity activity) {
        return activity.mAdapter;
    }

    /**
     * The animator run when the popup is dismissed: it brightens the window back.
     */
    public static ValueAnimator animatorOf(MachineDetailActivity activity) {
        return activity.hideAnimator;
    }
}
