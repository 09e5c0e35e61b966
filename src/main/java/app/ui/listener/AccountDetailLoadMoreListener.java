/*
 * Serves the adapter's load-more request by asking the load-more presenter for the next page of
 * account details; pageNum lives on the activity and is shared with the refresh listener.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.activity.AccountDetailActivity;

import app.presenter.AccountDetailPresenter;

public class AccountDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  public final AccountDetailActivity accountDetailActivity;

  public AccountDetailLoadMoreListener(AccountDetailActivity accountDetailActivity) {
    this.accountDetailActivity = accountDetailActivity;
  }

  @Override
  public void onLoadMoreRequested() {
    // Incremented first, so when pageNum is 1 the request asks for "2".
    accountDetailActivity.pageNum++;
    ((AccountDetailPresenter) AccountDetailActivity.getPresenterForMore(accountDetailActivity)).loadAccountDetail(
        Integer.toString(accountDetailActivity.pageNum));
  }
}
