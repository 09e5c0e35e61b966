/*
 * Binds RechargeFragment's views from an inflated layout, wires its click targets and undoes all
 * of it in unbind. The constructor looks up each id under source and stores the views into the
 * fragment's fields. It also keeps the five clickable views itself, because unbind must detach
 * their listeners after the fragment's fields are cleared. Each click listener receives both this
 * binding and the fragment.
 */
package com.veldeza.scb_sj.module.charge.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veldeza.scb_sj.R;

import butterknife.internal.Utils;

import app.membercenter.RechargeWechatPayClick;
import app.membercenter.RechargeWechatCheckClick;
import app.membercenter.RechargeAlipayClick;
import app.membercenter.RechargeAlipayCheckClick;
import app.membercenter.RechargeSubmitClick;

public class RechargeFragment_ViewBinding implements Unbinder {
  public RechargeFragment target;

  public View groupWechatPayView;

  public View cbWechatView;

  public View groupAlipayView;

  public View cbAlipayView;

  public View submitView;

  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is absent or the view has the
    // wrong type. The quoted text names the field or method in that error.
    target.mRvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'mRvRecharge'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.group_wechat_pay, "field 'mGroupWechatPay' and method 'onViewClick'");
    target.mGroupWechatPay = view;
    groupWechatPayView = view;
    view.setOnClickListener(new RechargeWechatPayClick(this, target));
    view = Utils.findRequiredView(source, R.id.cb_wechat, "field 'mCbWechat' and method 'onViewClick'");
    // The view is found once as a plain View and kept uncast for unbind. It is cast to CheckBox
    // only for the fragment's field.
    target.mCbWechat = Utils.castView(view, R.id.cb_wechat, "field 'mCbWechat'", CheckBox.class);
    cbWechatView = view;
    view.setOnClickListener(new RechargeWechatCheckClick(this, target));
    view = Utils.findRequiredView(source, R.id.group_alipay, "field 'mGroupAlipay' and method 'onViewClick'");
    target.mGroupAlipay = view;
    groupAlipayView = view;
    view.setOnClickListener(new RechargeAlipayClick(this, target));
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'mCbAlipay' and method 'onViewClick'");
    target.mCbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    cbAlipayView = view;
    view.setOnClickListener(new RechargeAlipayCheckClick(this, target));
    target.mEtRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'mEtRecharge'", EditText.class);
    target.mGroupRecharge = Utils.findRequiredView(source, R.id.group_recharge, "field 'mGroupRecharge'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The submit button has no field in the fragment, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new RechargeSubmitClick(this, target));
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // target is set to null right after this check, so a second unbind throws instead of touching
    // the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecharge = null;
    target.mGroupWechatPay = null;
    target.mCbWechat = null;
    target.mGroupAlipay = null;
    target.mCbAlipay = null;
    target.mEtRecharge = null;
    target.mGroupRecharge = null;
    target.mScrollView = null;

    // Listeners are cleared through the views this binding kept, not through the fragment fields,
    // which were just set to null.
    groupWechatPayView.setOnClickListener(null);
    groupWechatPayView = null;
    cbWechatView.setOnClickListener(null);
    cbWechatView = null;
    groupAlipayView.setOnClickListener(null);
    groupAlipayView = null;
    cbAlipayView.setOnClickListener(null);
    cbAlipayView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
