/*
 * Binds the leave-message layout into LeaveMessageActivity after the toolbar base binding. Five
 * views are looked up as required typed fields. The submit button also gets a
 * LeaveMessageClickListener and is kept in viewBtnSubmit. unbind() nulls the six activity fields,
 * detaches the button listener through the kept reference, then calls the base unbind. A second
 * call throws because target is already null.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.LeaveMessageClickListener;

public class LeaveMessageActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  public LeaveMessageActivity target;

  /**
   * Held apart from target.btnSubmit so the listener can still be removed after the activity
   * fields are nulled.
   */
  public View viewBtnSubmit;

  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etOriPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_ori_phone_num, "field 'etOriPhoneNum'", EditText.class);
    target.etNewPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_new_phone_num, "field 'etNewPhoneNum'", EditText.class);
    target.etIdentityCardNum = Utils.findRequiredViewAsType(source, R.id.et_identity_card_num, "field 'etIdentityCardNum'", EditText.class);
    target.etLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_leave_message, "field 'etLeaveMessage'", EditText.class);
    target.tvMessageLength = Utils.findRequiredViewAsType(source, R.id.tv_message_length, "field 'tvMessageLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new LeaveMessageClickListener(this, target));
  }

  @Override
  public void unbind() {
    LeaveMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so the check above makes any later unbind() throw.
    this.target = null;

    target.etOriPhoneNum = null;
    target.etNewPhoneNum = null;
    target.etIdentityCardNum = null;
    target.etLeaveMessage = null;
    target.tvMessageLength = null;
    target.btnSubmit = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
