/*
 * Binds PayDepositActivity's views from the inflated layout and wires the pay button's click, then
 * undoes both in unbind. The constructor looks up the amount text, the two radio buttons, their
 * radio group and the pay button by id and writes each into the activity's public fields. The pay
 * button's View is also kept in this binding, so unbind can detach its listener after the activity
 * fields are cleared.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.PayDepositClickListener;

public class PayDepositActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  public PayDepositActivity target;

  public View btnPayView;

  /**
   * Each required lookup throws an exception naming the quoted field when the id is missing or the
   * view has another type, so the layout and the fields must stay in step.
   */
  public PayDepositActivity_ViewBinding(final PayDepositActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWeixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rbWeixin'", RadioButton.class);
    target.rgPayFunction = Utils.findRequiredViewAsType(source, R.id.rg_pay_function, "field 'rgPayFunction'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new PayDepositClickListener(this, target));
  }

  @Override
  public void unbind() {
    PayDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.rbAlipay = null;
    target.rbWeixin = null;
    target.rgPayFunction = null;
    target.btnPay = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;

    super.unbind();
  }
}
