/*
 * Binds the login layout into LoginActivity. It implements Unbinder directly, so there is no base
 * binding and no super calls. The constructor fills five activity fields and gives four views a
 * click listener each, keeping those four views in its own fields. unbind() nulls the activity
 * fields, then detaches each listener through the kept views. A second call throws.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;

import butterknife.internal.Utils;

import app.ui.listener.LoginThirdClickListener;
import app.ui.listener.LoginFourthClickListener;
import app.ui.listener.LoginSecondClickListener;
import app.ui.listener.LoginFirstClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Each view* field is kept so unbind() can detach the listener after the activity fields holding
   * the same views are nulled.
   */
  public View viewBtnVerificationCode;

  public View viewTvUserAgreement;

  public View viewCbAgreement;

  public View viewBtnLogin;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onClick'");
    target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", StateButton.class);
    viewBtnVerificationCode = view;
    view.setOnClickListener(new LoginFirstClickListener(this, target));
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    viewTvUserAgreement = view;
    view.setOnClickListener(new LoginSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'onClick'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    viewCbAgreement = view;
    view.setOnClickListener(new LoginThirdClickListener(this, target));
    // btn_login has no activity field, only a listener, so viewBtnLogin is the only reference
    // unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewBtnLogin = view;
    // All four listeners route to LoginActivity.onClick, which tells the views apart by id.
    view.setOnClickListener(new LoginFourthClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above makes a second unbind() throw.
    this.target = null;

    target.btnVerificationCode = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.tvUserAgreement = null;
    target.cbAgreement = null;

    // The four listeners are removed only after the activity fields are nulled, and each kept view
    // reference is dropped right after its listener.
    viewBtnVerificationCode.setOnClickListener(null);
    viewBtnVerificationCode = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewCbAgreement.setOnClickListener(null);
    viewCbAgreement = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
