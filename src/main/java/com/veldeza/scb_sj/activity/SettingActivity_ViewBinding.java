/*
 * Binds the settings screen's clickable views by resource id. Each of the eight views gets its own
 * SettingClickHandler class built with this binding and the activity. Five views are also stored
 * in the activity's public fields; the user agreement, feedback and privacy agreement views only
 * get listeners. Every clickable view is also kept in a field of this binding, so that unbind can
 * detach its listener. unbind may run once: it nulls the activity fields, removes all eight
 * listeners, then lets the base binding clean up.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.SettingClickHandler4;
import app.ui.listener.SettingClickHandler1;
import app.ui.listener.SettingClickHandler7;
import app.ui.listener.SettingClickHandler3;
import app.ui.listener.SettingClickHandler5;
import app.ui.listener.SettingClickHandler8;
import app.ui.listener.SettingClickHandler6;
import app.ui.listener.SettingClickHandler2;

public class SettingActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by the first unbind, which then makes any later unbind
   * throw.
   */
  public SettingActivity target;

  public View editPhoneView;

  public View userGuideView;

  public View legalProvisionsView;

  public View aboutUsView;

  public View loginOutView;

  public View userAgreementView;

  public View feedbackView;

  public View secretAgreementView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each view is found once and reused for the cast, for storage and for the listener, so the
    // field and the listener always refer to the same view.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit_phone, "field 'tvEditPhone' and method 'onViewClicked'");
    target.tvEditPhone = Utils.castView(view, R.id.tv_edit_phone, "field 'tvEditPhone'", TextView.class);
    editPhoneView = view;
    view.setOnClickListener(new SettingClickHandler1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_guide, "field 'tvUserGuide' and method 'onViewClicked'");
    target.tvUserGuide = Utils.castView(view, R.id.tv_user_guide, "field 'tvUserGuide'", TextView.class);
    userGuideView = view;
    view.setOnClickListener(new SettingClickHandler2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_legal_provisions, "field 'tvLegalProvisions' and method 'onViewClicked'");
    target.tvLegalProvisions = Utils.castView(view, R.id.tv_legal_provisions, "field 'tvLegalProvisions'", TextView.class);
    legalProvisionsView = view;
    view.setOnClickListener(new SettingClickHandler3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    aboutUsView = view;
    view.setOnClickListener(new SettingClickHandler4(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    loginOutView = view;
    view.setOnClickListener(new SettingClickHandler5(this, target));
    // No activity field exists for this view, so it is only stored here and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new SettingClickHandler6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new SettingClickHandler7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_secret_agreement, "method 'onViewClicked'");
    secretAgreementView = view;
    view.setOnClickListener(new SettingClickHandler8(this, target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Cleared bindings are detected through the null target, so a double unbind fails at once
    // instead of partly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditPhone = null;
    target.tvUserGuide = null;
    target.tvLegalProvisions = null;
    target.tvAboutUs = null;
    target.btnLoginOut = null;

    // Every listener is removed before its reference is dropped, so the views no longer point to
    // the handlers that hold this binding and the activity.
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
    userGuideView.setOnClickListener(null);
    userGuideView = null;
    legalProvisionsView.setOnClickListener(null);
    legalProvisionsView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    secretAgreementView.setOnClickListener(null);
    secretAgreementView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
