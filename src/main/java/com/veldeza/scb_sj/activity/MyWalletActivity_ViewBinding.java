/*
 * Binds MyWalletActivity's layout views to its fields and attaches click listeners to the avatar,
 * account details and income withdrawal views. It keeps each clicked view so unbind can later
 * detach that view's listener. The constructor does all lookups at once, and unbind reverses them
 * and may run only once per binding.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import app.ui.listener.MyWalletFirstClickListener;
import app.ui.listener.MyWalletSecondClickListener;
import app.ui.listener.MyWalletThirdClickListener;

import butterknife.internal.Utils;

public class MyWalletActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public MyWalletActivity target;

  public View imgAvatarView;

  public View accountDetailsView;

  public View incomeWithdrawalView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in its message;
    // the same view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new MyWalletFirstClickListener(
      this, target));
    // The balance text takes no click listener, so no reference to its view is kept for unbind.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_details, "field 'tvAccountDetails' and method 'onViewClicked'");
    target.tvAccountDetails = Utils.castView(view, R.id.tv_account_details, "field 'tvAccountDetails'", TextView.class);
    accountDetailsView = view;
    view.setOnClickListener(new MyWalletSecondClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.tv_income_withdrawal, "field 'tvIncomeWithdrawal' and method 'onViewClicked'");
    target.tvIncomeWithdrawal = Utils.castView(view, R.id.tv_income_withdrawal, "field 'tvIncomeWithdrawal'", TextView.class);
    incomeWithdrawalView = view;
    view.setOnClickListener(new MyWalletThirdClickListener(
      this, target));
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvBalance = null;
    target.tvAccountDetails = null;
    target.tvIncomeWithdrawal = null;

    // Listeners are removed so the views no longer hold listener objects that reference the
    // activity and this binding.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    incomeWithdrawalView.setOnClickListener(null);
    incomeWithdrawalView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
