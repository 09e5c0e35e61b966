/*
 * Shows a paged list of account bills with pull-to-refresh and load-more. pageNum is shared state:
 * 1 means a first or refreshed page, and the listener classes move it through the static accessors
 * before asking the presenter for that page. The presenter answers through showAccountDetail,
 * showAccountEmpty or showAccountError, which choose between replacing and appending rows by
 * checking pageNum == 1. A failed later page moves pageNum back one, so the next load-more asks
 * for the same page again.
 */
package com.veldeza.scb_sj.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.adapter.AccountDetailAdapter;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.wallet.AccountDetail;
import com.veldeza.scb_sj.bean.wallet.Bill;

import app.util.ToastUtils;
import app.ui.listener.AccountDetailEmptyClickListener;
import app.ui.listener.AccountDetailLoadMoreListener;
import app.ui.listener.AccountDetailRefreshListener;
import app.presenter.AccountDetailPresenter;
import app.mvp.contract.AccountDetailView;
import app.mvp.base.Presenter;

import java.util.List;

public class AccountDetailActivity extends ToolbarMVPActivity<AccountDetailPresenter> implements AccountDetailView {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AccountDetailAdapter adapter;
    /**
     * 1-based page number; it is sent to the presenter as a string.
     */
    public int pageNum = 1;
    public View loadingView;
    public View errorView;
    public View noDataView;

    public static View getLoadingView(AccountDetailActivity activity) {
        return activity.loadingView;
    }

    public static AccountDetailAdapter getAdapter(AccountDetailActivity activity) {
        return activity.adapter;
    }

    public static Presenter getPresenter(AccountDetailActivity activity) {
        return activity.presenter;
    }

    public static int getPageNum(AccountDetailActivity activity) {
        return activity.pageNum;
    }

    /**
     * Post-increment: returns the page number before it was raised, e.g. 2 returns 2 and leaves 3.
     */
    public static int incrementPageNum(AccountDetailActivity activity) {
        return activity.pageNum++;
    }

    public static Presenter getPresenterForMore(AccountDetailActivity activity) {
        return activity.presenter;
    }

    public static Presenter getPresenterForRefresh(AccountDetailActivity activity) {
        return activity.presenter;
    }


    @Override
    public void showAccountEmpty() {
        // On the first page the list is cleared and the error view, whose tv_error is wired for a
        // retry, replaces it; on a later page the number is rolled back and the footer is reset.
        if (pageNum == 1) {
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            pageNum--;
            adapter.loadMoreComplete();
            ToastUtils.show(getResources().getString(R.string.net_error_loading_error));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Listeners are bound before the first load; this needs adapter and recyclerView to be set
        // already, since bindListeners dereferences both.
        bindListeners();
        presenter.loadAccountDetail(Integer.toString(pageNum));
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.account_details);
    }


    @Override
    public void showAccountError(String errorResult) {
        ToastUtils.show(errorResult);
        // A failed first load shows the no-data view, while a failed later page rolls pageNum back
        // after finishing the footer.
        if (pageNum == 1) {
            adapter.setNewData(null);
            adapter.setEmptyView(noDataView);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreComplete();
            pageNum--;
        }
    }

    public final void bindListeners() {
        adapter.setOnLoadMoreListener(new AccountDetailLoadMoreListener(this), recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new AccountDetailRefreshListener(this));
    }

    public static int setPageNum(AccountDetailActivity activity, int pageNum) {
        activity.pageNum = pageNum;
        return pageNum;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The placeholder views are inflated against the list's parent for layout params but not
        // attached; the adapter shows them as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) recyclerView.getParent(), false);
        noDataView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) recyclerView.getParent(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new AccountDetailAdapter(R.layout.item_account_detail, null);
        // The loading view shows until the first response replaces it.
        adapter.setEmptyView(loadingView);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        errorView.findViewById(R.id.tv_error).setOnClickListener(new AccountDetailEmptyClickListener(this));
    }

    @Override
    public AccountDetailPresenter createPresenter() {
        return new AccountDetailPresenter();
    }


    @Override
    public void showAccountDetail(AccountDetail mDto) {
        // A page number of 1 means the rows replace the list; any other number means they are
        // appended.
        boolean isRefresh = pageNum == 1;
        if (mDto != null) {
            List<Bill> list = mDto.getData();
            // A null list counts as zero rows.
            int size = null == list ? 0 : list.size();
            if (isRefresh) {
                adapter.setNewData(list);
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
                if (size == 0) {
                    adapter.setEmptyView(noDataView);
                }
            } else {
                // An empty later page adds nothing, and the footer state below still updates.
                if (size > 0) {
                    adapter.addData(list);
                }
            }
            // A page with fewer rows than getPageTotal() ends load-more, e.g. 4 rows against 10; a
            // full page completes the footer so another page can be requested. Nothing changes
            // when mDto is null.
            if (size < mDto.getPageTotal()) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

}
