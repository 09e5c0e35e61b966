/*
 * Connects CashDepositActivity to its layout. The constructor finds the reason, amount and status
 * texts and the payment and refund buttons in source, and stores them in the activity's public
 * fields. It attaches a separate listener class to each button, each built with this binding and
 * the activity. unbind clears those fields, detaches both listeners and then calls the parent's
 * unbind; it throws if the bindings were already cleared.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.TextView;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.CashDepositClickListener;
import app.ui.listener.CashDepositClickListener2;

/**
 * 交保证金
 */
public class CashDepositActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    public CashDepositActivity target;
    public View paymentView;
    public View applyRefundView;

    public CashDepositActivity_ViewBinding(CashDepositActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_payment_money, "field 'tvPaymentMoney'", TextView.class);
        target.tvStatusPayment = Utils.findRequiredViewAsType(source, R.id.tv_status_payment, "field 'tvStatusPayment'", TextView.class);
        // Both button lookups name onViewClicked, and in the activity that method tells the two
        // apart by btn_payment and btn_apply_refund.
        View paymentView = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'onViewClicked'");
        target.btnPayment = Utils.castView(paymentView, R.id.btn_payment, "field 'btnPayment'", StateButton.class);
        this.paymentView = paymentView;
        paymentView.setOnClickListener(new CashDepositClickListener(this, target));
        View applyRefundView = Utils.findRequiredView(source, R.id.btn_apply_refund, "field 'btnApplyRefund' and method 'onViewClicked'");
        target.btnApplyRefund = Utils.castView(applyRefundView, R.id.btn_apply_refund, "field 'btnApplyRefund'", StateButton.class);
        this.applyRefundView = applyRefundView;
        applyRefundView.setOnClickListener(new CashDepositClickListener2(this, target));
    }

    @Override
    public void unbind() {

        CashDepositActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the other fields makes a second unbind fail at the check above.
        this.target = null;
        target.tvReason = null;
        target.tvPaymentMoney = null;
        target.tvStatusPayment = null;
        target.btnPayment = null;
        target.btnApplyRefund = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
        applyRefundView.setOnClickListener(null);
        applyRefundView = null;

        super.unbind();
    }

}
