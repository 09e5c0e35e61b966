/*
 * Binds the withdrawal screen's eight view fields into IncomeWithdrawalActivity and attaches click
 * listeners to four of them: add card, withdraw all, withdraw, and confirm. Each listener is given
 * this binding and the target. unbind reverses this, and it may run only once.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.IncomeWithdrawalFirstClickListener;
import app.ui.listener.IncomeWithdrawalSecondClickListener;
import app.ui.listener.IncomeWithdrawalThirdClickListener;
import app.ui.listener.IncomeWithdrawalFourthClickListener;

public class IncomeWithdrawalActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  /**
   * Held until unbind, where null marks the bindings as cleared.
   */
  public IncomeWithdrawalActivity target;

  /**
   * These views are kept only so unbind can remove the listeners attached to them.
   */
  public View addCardView;

  public View allWithdrawalView;

  public View withdrawalView;

  public View sureView;

  public IncomeWithdrawalActivity_ViewBinding(final IncomeWithdrawalActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The add-card text is both a field and a click target, so it is found as View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_add_card, "field 'tvAddCard' and method 'onViewClicked'");
    target.tvAddCard = Utils.castView(view, R.id.tv_add_card, "field 'tvAddCard'", TextView.class);
    addCardView = view;
    view.setOnClickListener(new IncomeWithdrawalFirstClickListener(this, target));
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvHaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_have_money, "field 'tvHaveMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal' and method 'onViewClicked'");
    target.tvAllWithdrawal = Utils.castView(view, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal'", TextView.class);
    allWithdrawalView = view;
    view.setOnClickListener(new IncomeWithdrawalSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onViewClicked'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", StateButton.class);
    withdrawalView = view;
    view.setOnClickListener(new IncomeWithdrawalThirdClickListener(this, target));
    // The group and the success panel are fields only, with no listener.
    target.groupWithdrawal = Utils.findRequiredViewAsType(source, R.id.group_withdrawal, "field 'groupWithdrawal'", Group.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", StateButton.class);
    sureView = view;
    view.setOnClickListener(new IncomeWithdrawalFourthClickListener(this, target));
    target.groupWithdrawalSuccess = Utils.findRequiredViewAsType(source, R.id.cl_withdrawal_success, "field 'groupWithdrawalSuccess'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IncomeWithdrawalActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCard = null;
    target.etMoney = null;
    target.tvHaveMoney = null;
    target.tvAllWithdrawal = null;
    target.btnWithdrawal = null;
    target.groupWithdrawal = null;
    target.btnSure = null;
    target.groupWithdrawalSuccess = null;

    // Listeners are detached before the view references are dropped.
    addCardView.setOnClickListener(null);
    addCardView = null;
    allWithdrawalView.setOnClickListener(null);
    allWithdrawalView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    // The parent clears the toolbar bindings after this screen's own views.
    super.unbind();
  }
}
