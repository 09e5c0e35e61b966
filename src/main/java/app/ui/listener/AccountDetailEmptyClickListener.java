/*
 * Lets the user retry the account detail load from the empty view: the adapter first shows the
 * loading view, then the presenter is asked for page "1".
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.AccountDetailActivity;

import app.presenter.AccountDetailPresenter;

public class AccountDetailEmptyClickListener implements View.OnClickListener {

  public final AccountDetailActivity accountDetailActivity;

  public AccountDetailEmptyClickListener(AccountDetailActivity accountDetailActivity) {
    this.accountDetailActivity = accountDetailActivity;
  }

  @Override
  public void onClick(View view) {
    AccountDetailActivity.getAdapter(accountDetailActivity).setEmptyView(AccountDetailActivity.getLoadingView(accountDetailActivity));
    ((AccountDetailPresenter) AccountDetailActivity.getPresenter(accountDetailActivity)).loadAccountDetail("1");
  }
}
