/*
 * Restarts the account detail list on pull-to-refresh: paging goes back to page 1 and the refresh
 * presenter reloads it.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.activity.AccountDetailActivity;

import app.presenter.AccountDetailPresenter;

public class AccountDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  public final AccountDetailActivity accountDetailActivity;

  public AccountDetailRefreshListener(AccountDetailActivity accountDetailActivity) {
    this.accountDetailActivity = accountDetailActivity;
  }

  @Override
  public void onRefresh() {
    accountDetailActivity.swipeRefreshLayout.setRefreshing(true);
    // Reset before the request so the presenter gets "1" and later load-more requests count on
    // from it.
    accountDetailActivity.pageNum = 1;
    // Load-more is switched off while page 1 reloads; this listener does not switch it back on.
    AccountDetailActivity.getAdapter(accountDetailActivity).setEnableLoadMore(false);
    ((AccountDetailPresenter) AccountDetailActivity.getPresenterForRefresh(accountDetailActivity)).loadAccountDetail(
        Integer.toString(accountDetailActivity.pageNum));
  }
}
