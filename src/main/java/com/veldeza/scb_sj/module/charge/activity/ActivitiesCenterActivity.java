/*
 * Shows a list of coupon entries on a toolbar-and-list screen. setupList, run from initData,
 * builds the adapter, the image dialog and the state views, and shows a loading view as the empty
 * view. It then hands 30 placeholder CouponInfoBean items to CouponSubscriber 800 ms later on the
 * main thread. setupListeners attaches load-more, child-click and dialog-item listeners, each
 * given the activity, and it reads mAdapter and mImageDialog, so it only works after setupList.
 * The static accessors expose the adapter and the dialog to code that holds only the activity.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarWithRvMVPActivity;
import com.veldeza.scb_sj.bean.charge.CouponInfoBean;
import com.veldeza.scb_sj.module.charge.adapter.CouponListAdapter;
import com.veldeza.scb_sj.widget.ImageDialog;

import app.charge.listener.ActivitiesChildClickListener;
import app.charge.listener.ActivitiesItemDecoration;
import app.charge.listener.ActivitiesLoadMoreListener;
import app.charge.listener.CouponDialogListener;
import app.charge.listener.CouponSubscriber;
import app.mvp.base.Presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivitiesCenterActivity extends ToolbarWithRvMVPActivity {

    public ImageDialog mImageDialog;
    public CouponListAdapter mAdapter;

    public View mLoadingView;
    public View mErrorView;
    public View mEmptyView;

    public final void setupList() {
        mImageDialog = new ImageDialog(mContext);
        mAdapter = new CouponListAdapter(null);
        mAdapter.setTag(2);
        // Inflating with the list's parent as root but attach=false gives the view layout params
        // from that parent without adding it anywhere; the adapter decides where it appears.
        mLoadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) mRecyclerView.getParent(), false);
        mErrorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) mEmptyView.findViewById(R.id.tv_no_data)).setText(getResources().getString(R.string.no_data1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new ActivitiesItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter has no items until data arrives, so the loading view fills the list as its
        // empty view.
        mAdapter.setEmptyView(mLoadingView);
        // The same list instance goes both to Observable.just and to the subscriber. Subscribing
        // and delivering through the main-thread scheduler means it arrives in a later main-loop
        // turn, after initData returns.
        List<CouponInfoBean> dataset = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            dataset.add(new CouponInfoBean());
        }
        // Delivers the placeholder items after a short delay
        Observable.just(dataset)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(800L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new CouponSubscriber(this, dataset));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupList();
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        // mImageDialog is only assigned in setupList, so this relies on initData having run; the
        // dialog is cleared before the base class tears down.
        mImageDialog.clear();
        super.onDestroy();
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.text_activity_center);
    }

    @Override
    public void setupListeners() {
        // Load-more is tied to mRecyclerView, the list this adapter was set on in setupList.
        mAdapter.setOnLoadMoreListener(new ActivitiesLoadMoreListener(this), mRecyclerView);
        mAdapter.setOnItemChildClickListener(new ActivitiesChildClickListener(this));
        mImageDialog.setOnItemClickListener(new CouponDialogListener(this));
    }

    public static CouponListAdapter adapterOf(ActivitiesCenterActivity activity) {
        return activity.mAdapter;
    }

    public static ImageDialog imageDialogOf(ActivitiesCenterActivity activity) {
        return activity.mImageDialog;
    }
}
