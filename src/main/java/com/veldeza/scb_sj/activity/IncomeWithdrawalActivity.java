/*
 * Withdrawal screen that loads the user's withdrawable balance and bound bank card through the
 * presenter, checks the typed amount against them, and submits a withdrawal. Each presenter
 * request is preceded by showLoading, and the presenter answers through the WithdrawView callbacks
 * and hideLoading. On success the input group is swapped for a success panel. Confirming from that
 * panel posts a WithdrawEvent and reloads. Returning from the add-card screen with a result also
 * reloads.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.eventbus.WithdrawEvent;
import com.veldeza.scb_sj.bean.wallet.WithdrawInfo;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.util.KeyboardUtils;
import app.util.DecimalTextWatcher;
import app.util.ToastUtils;
import app.util.ClickUtils;
import app.mvp.contract.WithdrawView;
import app.presenter.IncomeWithdrawalPresenter;

import org.greenrobot.eventbus.EventBus;

public class IncomeWithdrawalActivity extends ToolbarMVPActivity<IncomeWithdrawalPresenter> implements WithdrawView {

    public TextView tvAddCard;              //银行卡名称+银行卡号
    public EditText etMoney;                //提现金额
    public TextView tvHaveMoney;            //还可提现余额
    public TextView tvAllWithdrawal;        //全部提现
    public StateButton btnWithdrawal;       //提现按钮
    public Group groupWithdrawal;
    public StateButton btnSure;
    public ConstraintLayout groupWithdrawalSuccess;           //提现成功


    public LoadingDialog loadingDialog;               //加载动画
    /**
     * Filled in by checkWithdrawInput from the typed text and sent to the presenter only after all
     * checks pass.
     */
    public double withdrawAmount = 0;                 //提现金额
    /**
     * Upper bound for a withdrawal, taken from the loaded balance. It stays 0 when no balance is
     * reported, so withdraw-all does nothing.
     */
    public double maxWithdrawMoney = 0;               //可提现最大金额
    /**
     * Set by showWithdrawInfo and checked first in checkWithdrawInput.
     */
    public boolean hasBankCard = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        etMoney.addTextChangedListener(new DecimalTextWatcher(etMoney));

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        //加载钱包信息
        showLoading();
        // The loading dialog stays up until the presenter calls hideLoading.
        presenter.loadWithdrawInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_withdrawal;
    }

    public void onViewClicked(View view) {
        // A repeated tap that arrives too soon is dropped before any branch runs.
        if(ClickUtils.isFastClick(view)){//快速点击无效
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_card:   //添加银行卡
                Intent intent = new Intent(this, AddBankCardActivity.class);
                // Request code 101 is the one onActivityResult checks before reloading.
                this.startActivityForResult(intent, 101);
                break;
            case R.id.btn_withdrawal:    //提现
                if (checkWithdrawInput()) {
                    KeyboardUtils.hideSoftInput(etMoney);
                    showLoading();
                    // Concatenating with an empty string uses Double's text form, so an amount of
                    // 50 is sent as "50.0".
                    presenter.applyWithdraw(withdrawAmount + "");
                }
                break;
            case R.id.tv_all_withdrawal:   //全部提现
                if (maxWithdrawMoney > 0) {
                    // Fills the field with the full balance, for example "120.5". With a zero
                    // balance the field is left unchanged.
                    etMoney.setText(maxWithdrawMoney + "");
                }
                break;
            case R.id.btn_sure:
                EventBus.getDefault().post(new WithdrawEvent(true));
                groupWithdrawal.setVisibility(View.VISIBLE);
                groupWithdrawalSuccess.setVisibility(View.GONE);
                //重新加载数据
                showLoading();
                // This case has no break and falls into default, which only breaks.
                presenter.loadWithdrawInfo();
            default:
                break;
        }
    }

    @Override
    public void showWithdrawEmpty() {
        ToastUtils.showToast(R.string.net_error);
    }

    @Override
    public void showWithdrawError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showWithdrawSubmitting() {
        ToastUtils.showToast(R.string.net_error);
    }

    @Override
    public void showWithdrawMessage(String message) {
        //提现成功
        groupWithdrawal.setVisibility(View.GONE);
        groupWithdrawalSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWithdrawInfo(WithdrawInfo withdrawInfo) {
        if (withdrawInfo != null) {
            //银行卡显示
            if (!TextUtils.isEmpty(withdrawInfo.getBelongBank()) && !TextUtils.isEmpty(withdrawInfo.getCardNumber())) {
                // A card counts as bound only when both the bank name and the card number are
                // non-empty. Otherwise the add-card prompt is shown.
                hasBankCard = true;
                String cardNumberAndName = String.format(getResources().getString(R.string.bank_belong_and_num), withdrawInfo.getBelongBank(), withdrawInfo.getCardNumber());
                tvAddCard.setText(cardNumberAndName);
                tvAddCard.setTextColor(getResources().getColor(R.color.text_black));
                // Once a card is bound, tapping its text no longer opens the add-card screen.
                tvAddCard.setClickable(false);
            } else {
                hasBankCard = false;
                tvAddCard.setText(getResources().getText(R.string.add_bank));
                tvAddCard.setTextColor(getResources().getColor(R.color.general_blue));
                tvAddCard.setClickable(true);
            }

            if(!TextUtils.isEmpty(withdrawInfo.getMoney())){
                // 还可提现金额显示
                String moneyHave = String.format(getResources().getString(R.string.can_withdraw_money), Double.valueOf(withdrawInfo.getMoney()));
                tvHaveMoney.setText(moneyHave);
                maxWithdrawMoney = Double.valueOf(withdrawInfo.getMoney());
            }else{
                // Empty money shows 0 and leaves nothing to withdraw.
                String moneyHave = String.format(getResources().getString(R.string.can_withdraw_money), Double.valueOf(0));
                tvHaveMoney.setText(moneyHave);
                maxWithdrawMoney = 0;
            }

        }

    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.income_withdrawal);
    }

    @Override
    public IncomeWithdrawalPresenter createPresenter() {
        return new IncomeWithdrawalPresenter();
    }

    public void showLoading() {
        // One dialog instance is reused while it exists. hideLoading nulls it, so the next call
        // fetches a new one.
        if(loadingDialog == null){
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        // Dismissal is skipped once the activity is finishing or destroyed, and in that case the
        // dialog reference is kept.
        if (!isDestroyed() && !isFinishing()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    @Override
    public void showWithdrawNotice(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * 检查提现金额是否符合要求
     */
    public final boolean checkWithdrawInput(){
        // Checks run in order: bound card, non-empty text, non-zero value, then the balance limit.
        // With a balance of 100, "150" gives the max-amount toast, and "0.00" parses to 0 and
        // gives the not-zero toast.
        if(!hasBankCard){
            ToastUtils.showToast(R.string.please_bind_bank_card_first);
            return false;
        }
        String valueString = etMoney.getText().toString().trim();
        if(TextUtils.isEmpty(valueString)){
            ToastUtils.showToast(R.string.withdraw_money_not_0);
            return false;
        }
        // The trimmed text is parsed with Double.valueOf.
        withdrawAmount = Double.valueOf(valueString);

        if (withdrawAmount == 0) {
            ToastUtils.showToast(R.string.withdraw_money_not_0);
            return false;
        }
        if (withdrawAmount > maxWithdrawMoney) {
            ToastUtils.showToast(String.format(getResources().getString(R.string.can_withdraw_max_money), Double.valueOf(maxWithdrawMoney)));
            return false;
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-card request triggers a reload.
        if(resultCode == RESULT_OK && requestCode == 101){
            //绑定成功重新刷新数据
            showLoading();
            presenter.loadWithdrawInfo();
        }
    }
}
