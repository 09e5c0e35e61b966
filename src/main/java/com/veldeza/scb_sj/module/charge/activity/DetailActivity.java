/*
 * Shows a list of charge machines under a header view. initData registers with the default
 * EventBus, creates the confirm dialog and adds a global-layout listener on the list. It then
 * builds the list and only after that attaches listeners, since setupListeners reads the mAdapter
 * that setupList creates. setupList shows a loading view as the empty view beside the header; 800
 * ms later, on the main thread, it passes 30 placeholder ChargeMachineInfoBean items to
 * ChargeMachineSubscriber. The static accessors hand the adapter, dialog, header, loading view,
 * list, toolbar and context to code that only holds the activity.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarWithRvMVPActivity;
import com.veldeza.scb_sj.bean.charge.ChargeMachineInfoBean;
import com.veldeza.scb_sj.module.charge.adapter.ChargeMachineListAdapter;
import com.veldeza.scb_sj.widget.ConfirmDialog;

import app.charge.listener.ChargeMachineSubscriber;
import app.charge.listener.DetailChildClickListener;
import app.charge.listener.DetailItemClickListener;
import app.charge.listener.DetailItemDecoration;
import app.charge.listener.DetailLayoutListener;
import app.charge.listener.DetailLoadMoreListener;
import app.mvp.base.Presenter;
import app.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DetailActivity extends ToolbarWithRvMVPActivity {

    public ConfirmDialog mConfirmDialog;
    public ChargeMachineListAdapter mAdapter;

    public View mHeaderView;
    public View mLoadingView;
    public View mErrorView;
    public View mEmptyView;

    public final void setupList() {
        mAdapter = new ChargeMachineListAdapter(null);
        mLoadingView = getLayoutInflater().inflate(R.layout.view_loading1, (ViewGroup) mRecyclerView.getParent(), false);
        // getLayoutParams is non-null here only because inflate was given the parent as root; with
        // a null root it would return null and the next line would throw.
        ViewGroup.LayoutParams layoutParams = mLoadingView.getLayoutParams();
        // WRAP_CONTENT replaces the height from the layout file, so the loading view takes only
        // its content's height below the header.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLoadingView.setLayoutParams(layoutParams);
        mErrorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);

        mAdapter.setHeaderView(createHeaderView());
        // Asks the adapter to keep the header visible while the loading view stands in as the
        // empty view.
        mAdapter.setHeaderAndEmpty(true);

        mAdapter.setEmptyView(mLoadingView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DetailItemDecoration(this));

        // The same list reference goes to Observable.just and to the subscriber. Because of the
        // main-thread scheduler, it arrives in a later main-loop turn, about 800 ms after initData
        // returns.
        List<ChargeMachineInfoBean> dataset = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            dataset.add(new ChargeMachineInfoBean());
        }
        // Delivers the placeholder items after a short delay
        Observable.just(dataset)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(800L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new ChargeMachineSubscriber(this, dataset));
    }

    public final View createHeaderView() {
        // The parent is passed as root only for layout params; attach is false, so the adapter
        // places the header.
        mHeaderView = getLayoutInflater().inflate(R.layout.charge_activity_detail_header, (ViewGroup) mRecyclerView.getParent(), false);
        // The view has not been measured or laid out yet, so both logged sizes read 0 at this
        // point.
        LogUtils.debug("headerView height ===> " + mHeaderView.getHeight());
        LogUtils.debug("headerView MeasuredHeight ===> " + mHeaderView.getMeasuredHeight());
        return mHeaderView;
    }

    public final void registerLayoutListener() {
        // A global layout listener fires on every layout pass of the list's view tree until it is
        // removed.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new DetailLayoutListener(this));
    }

    /**
     * Sticky: on register, the last sticky String posted to the default bus is delivered right
     * away on the main thread, and later posts arrive as they come.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(String s) {
        LogUtils.debug("event ===> " + s);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered first, so any pending sticky String is delivered as soon as the activity sets
        // up.
        EventBus.getDefault().register(this);
        mConfirmDialog = new ConfirmDialog(mContext);
        registerLayoutListener();
        setupList();
        setupListeners();
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Guarded so unregister only runs when this activity is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // This clears every sticky event on the default bus, not just the String one this class
        // listens for.
        EventBus.getDefault().removeAllStickyEvents();
        // mConfirmDialog is created in initData, so this assumes initData ran.
        mConfirmDialog.clear();
        super.onDestroy();
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getString(R.string.text_charge_detail_title);
    }

    @Override
    public void setupListeners() {
        // Load-more is tied to mRecyclerView, which setupList gave this adapter.
        mAdapter.setOnLoadMoreListener(new DetailLoadMoreListener(this), mRecyclerView);
        mAdapter.setOnItemChildClickListener(new DetailChildClickListener(this));
        mAdapter.setOnItemClickListener(new DetailItemClickListener(this));
    }

    public static ChargeMachineListAdapter adapterOf(DetailActivity activity) {
        return activity.mAdapter;
    }

    public static ConfirmDialog confirmDialogOf(DetailActivity activity) {
        return activity.mConfirmDialog;
    }

    public static View headerViewOf(DetailActivity activity) {
        return activity.mHeaderView;
    }

    public static View loadingViewOf(DetailActivity activity) {
        return activity.mLoadingView;
    }

    public static RecyclerView recyclerViewOf(DetailActivity activity) {
        return activity.mRecyclerView;
    }

    public static Toolbar toolbarOf(DetailActivity activity) {
        return activity.toolbar;
    }

    public static Context contextOf(DetailActivity activity) {
        return activity.mContext;
    }
}
