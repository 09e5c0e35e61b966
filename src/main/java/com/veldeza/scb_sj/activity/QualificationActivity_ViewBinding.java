/*
 * Connects QualificationActivity to its layout. It looks up the four status TextViews and the four
 * row LinearLayouts by id and stores them in the activity's fields. Each row gets its own click
 * listener class, built from this binding and the activity. The row Views are also kept in this
 * binding, so unbind can detach the listeners after the activity fields are nulled. The base
 * toolbar binding is built first and released last.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.QualificationFirstClickListener;
import app.ui.listener.QualificationSecondClickListener;
import app.ui.listener.QualificationThirdClickListener;
import app.ui.listener.QualificationFourthClickListener;

public class QualificationActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  public QualificationActivity target;

  /**
   * These row views are kept only for unbind; each one holds the listener set in the constructor.
   */
  public View groupRealNameAuthenticationView;

  public View groupOnlineTrainingView;

  public View groupOnlineInspectionView;

  public View groupCashDepositView;

  public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for each row: it is looked up once, cast into the activity's LinearLayout
    // field, remembered in the matching binding field and given a listener, in that order for all
    // four rows.
    View view;
    target.tvStatusAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_status_authentication, "field 'tvStatusAuthentication'", TextView.class);
    // The quoted description appears in the exception thrown when the id is absent, and castView
    // throws the same way when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.group_real_name_authentication, "field 'groupRealNameAuthentication' and method 'onViewClicked'");
    target.groupRealNameAuthentication = Utils.castView(view, R.id.group_real_name_authentication, "field 'groupRealNameAuthentication'", LinearLayout.class);
    groupRealNameAuthenticationView = view;
    view.setOnClickListener(new QualificationFirstClickListener(this, target));
    target.tvStatusTraining = Utils.findRequiredViewAsType(source, R.id.tv_status_training, "field 'tvStatusTraining'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_online_training, "field 'groupOnlineTraining' and method 'onViewClicked'");
    target.groupOnlineTraining = Utils.castView(view, R.id.group_online_training, "field 'groupOnlineTraining'", LinearLayout.class);
    groupOnlineTrainingView = view;
    view.setOnClickListener(new QualificationSecondClickListener(this, target));
    target.tvStatusInspection = Utils.findRequiredViewAsType(source, R.id.tv_status_inspection, "field 'tvStatusInspection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_online_inspection, "field 'groupOnlineInspection' and method 'onViewClicked'");
    target.groupOnlineInspection = Utils.castView(view, R.id.group_online_inspection, "field 'groupOnlineInspection'", LinearLayout.class);
    groupOnlineInspectionView = view;
    view.setOnClickListener(new QualificationThirdClickListener(this, target));
    target.tvStatusCashDeposit = Utils.findRequiredViewAsType(source, R.id.tv_status_cash_deposit, "field 'tvStatusCashDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_cash_deposit, "field 'groupCashDeposit' and method 'onViewClicked'");
    target.groupCashDeposit = Utils.castView(view, R.id.group_cash_deposit, "field 'groupCashDeposit'", LinearLayout.class);
    groupCashDepositView = view;
    view.setOnClickListener(new QualificationFourthClickListener(this, target));
  }

  @Override
  public void unbind() {
    QualificationActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusAuthentication = null;
    target.groupRealNameAuthentication = null;
    target.tvStatusTraining = null;
    target.groupOnlineTraining = null;
    target.tvStatusInspection = null;
    target.groupOnlineInspection = null;
    target.tvStatusCashDeposit = null;
    target.groupCashDeposit = null;

    // Clearing the listeners means the row views no longer reference the binding or the activity.
    groupRealNameAuthenticationView.setOnClickListener(null);
    groupRealNameAuthenticationView = null;
    groupOnlineTrainingView.setOnClickListener(null);
    groupOnlineTrainingView = null;
    groupOnlineInspectionView.setOnClickListener(null);
    groupOnlineInspectionView = null;
    groupCashDepositView.setOnClickListener(null);
    groupCashDepositView = null;

    super.unbind();
  }
}
