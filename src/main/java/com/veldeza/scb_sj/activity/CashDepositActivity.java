/*
 * Shows the deposit amount, its paid state and its reason text, and offers payment or a refund
 * request. initPresenter shows loading and asks the presenter for the deposit. showCashDeposit
 * receives it, sets money and cashStatus, and enables the buttons to match. A DepositEvent
 * reporting success, delivered on the main thread while the page is registered, switches the page
 * to paid. A refund notice reloads the deposit, disables both buttons and posts a DepositEvent of
 * its own.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.eventbus.DepositEvent;
import com.veldeza.scb_sj.bean.qualification.CashDeposit;
import com.veldeza.scb_sj.dialog.ApplyRefundDialog;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.mvp.contract.CashDepositView;
import app.presenter.CashDepositPresenter;
import app.ui.listener.CashDepositRefundListener;
import app.util.ClickUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CashDepositActivity extends ToolbarMVPActivity<CashDepositPresenter> implements CashDepositView {

    public TextView tvReason;
    public TextView tvPaymentMoney;
    public TextView tvStatusPayment;
    public StateButton btnPayment;
    public StateButton btnApplyRefund;

    /**
     * 保证金状态(0,未缴纳1,已缴纳2,已申请退款
     */
    public int cashStatus = 0;
    public ApplyRefundDialog refundDialog;
    public LoadingDialog loadingDialog;
    /**
     * Stays null until showCashDeposit gets a deposit, and until then a tap on the pay button does
     * nothing.
     */
    public String money;

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.cash_deposit);
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DepositEvent event) {
        // A success event marks the deposit as paid locally, without asking the presenter to
        // reload it.
        if (event.isDepositSuccess()) {
            //刷新页面设置不可点击
            cashStatus = 1;
            tvStatusPayment.setText(R.string.have_payment);
            btnPayment.setEnabled(false);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        showLoading();
        presenter.loadCashDeposit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_deposit;
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_payment:
                try {
                    //缴纳保证金
                    if (!TextUtils.isEmpty(money) && (Double.valueOf(money) != 0)) {
                        Intent intent = new Intent(CashDepositActivity.this, PayDepositActivity.class);
                        intent.putExtra("pay_money",money);
                        startActivity(intent);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.show("金额错误！");
                }
                break;
            case R.id.btn_apply_refund:
                //申请退款
                showRefundDialog();
                break;
        }

    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public CashDepositPresenter createPresenter() {
        return new CashDepositPresenter();
    }

    public final void showRefundDialog() {
        if (refundDialog == null) {
            refundDialog = ApplyRefundDialog.newInstance();
            refundDialog.setListener(new CashDepositRefundListener(this));
        }
        refundDialog.show(getSupportFragmentManager(), "RefundDialog");
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        if (isFinishing() || isDestroyed()) return;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    
    @Override
    public void showDepositError(String msg) {
        ToastUtils.show(msg);
    }
    
    @Override
    public void showDepositNotice(String msg) {
        ToastUtils.show(msg);
        // Both buttons are disabled right away, before the reload answers; the reload then sets
        // them from the new status.
        showLoading();
        presenter.loadCashDeposit();
        btnPayment.setEnabled(false);
        btnApplyRefund.setEnabled(false);
        // This post also reaches this page's own subscriber, which changes the page only when the
        // event reports success.
        EventBus.getDefault().post(new DepositEvent(false, 2));
    }
    
    @Override
    public void showDepositEmpty() {
        ToastUtils.showRes(R.string.net_error);
    }
    
    @Override
    public void showDepositFinished() {
        ToastUtils.showRes(R.string.net_error_loading_error);
    }
    
    @Override
    public void showDepositMessage(String msg) {
        ToastUtils.show(msg);
    }
    
    @Override
    public void showCashDeposit(CashDeposit cashDeposit) {
        String[] bondType = getResources().getStringArray(R.array.bond_type);
        if (cashDeposit != null) {
            money = cashDeposit.getMoney();
            // The status string is parsed and used directly as an index into the bond_type array,
            // so status "1" shows that array's second entry.
            cashStatus = Integer.valueOf(cashDeposit.getCashStatus());
            tvPaymentMoney.setText(cashDeposit.getMoney() + "元");
            tvStatusPayment.setText(bondType[cashStatus]);
            tvReason.setText(cashDeposit.getContent());
        }
        // 更改按钮样式
        if (cashStatus == 2) {
            btnPayment.setEnabled(false);
            btnApplyRefund.setEnabled(false);
        } else if (cashStatus == 1) {
            btnPayment.setEnabled(false);
            btnApplyRefund.setEnabled(true);
        } else if (cashStatus == 0) {
            btnPayment.setEnabled(true);
            btnApplyRefund.setEnabled(false);
        }
    }
}
