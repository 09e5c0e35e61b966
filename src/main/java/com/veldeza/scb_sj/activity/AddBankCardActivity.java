/*
 * Form for adding a bank card in two steps. Tapping the bank field checks the card number and asks
 * the presenter for the bank name, and showBankName records which number that answer belongs to.
 * Submitting checks every field in order, requires the card number to still match that looked-up
 * number, and sends the fields as JSON to presenter.bindBank. A loading dialog is shown before
 * each request, and the success callback returns RESULT_OK and finishes.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.wallet.BankJson;
import com.veldeza.scb_sj.bean.wallet.BankName;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.util.ClickUtils;
import app.util.GroupingTextWatcher;
import app.util.LogUtils;
import app.util.RegexUtils;
import app.util.ToastUtils;
import app.mvp.contract.BankNameView;
import app.presenter.BankPresenter;

public class AddBankCardActivity extends ToolbarMVPActivity<BankPresenter> implements BankNameView {
    public EditText etCardholderName;
    public EditText etPhoneNum;
    public EditText etCardNum;
    public TextView tvBankBelong;
    public EditText etOpenAccountBank;
    public Button btnAddBankCard;
    public String cardNum;
    public String confirmedCardNum;
    public LoadingDialog loadingDialog;
    public String name, phone, belongBank, openAccountBank;


    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.add_bank_card);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Digits are shown in groups of four separated by spaces; checkCardNum strips the spaces
        // again.
        etCardNum.addTextChangedListener(new GroupingTextWatcher(etCardNum, 4));
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    /**
     * The dialog instance is reused until hideLoading clears it.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }


    @Override
    public void hideLoading() {
        // Dismissal is skipped while the activity is finishing or destroyed, and in that case the
        // reference is kept.
        if (!this.isDestroyed() && !this.isFinishing() && null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showBankEmpty() {
        ToastUtils.showRes(R.string.net_error);
    }

    @Override
    public void showBankFinished() {
        ToastUtils.showRes(R.string.net_error);
    }

    @Override
    public void showBankError(String errorResult) {
        ToastUtils.show(errorResult);
    }

    @Override
    public void showBankNotice(String errorResult) {
        ToastUtils.show(errorResult);
    }

    @Override
    public void showBankMessage(String msg) {
        ToastUtils.show(msg);
        // The caller gets RESULT_OK only after the bind succeeds.
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    public void showBankName(BankName bankName) {
        if (null != bankName) {
            // Remember which card number the bank was looked up for
            confirmedCardNum = cardNum;
            tvBankBelong.setText(bankName.getBank());
        }

    }

    public void onViewClicked(View view) {
        // Repeated fast taps are dropped before any request is made.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_bank_belong:
                if (checkCardNum()) {
                    showLoading();
                    presenter.queryBankName(cardNum);
                }
                break;
            case R.id.btn_add_bank_card:
                if (validateInput()) {
                    String json = buildBankJson();
                    LogUtils.debug("onViewClicked: " + json);
                    showLoading();
                    presenter.bindBank(json);
                }
                break;
        }
    }


    @Override
    public BankPresenter createPresenter() {
        return new BankPresenter();
    }

    public final boolean checkCardNum() {
        // For example "6222 0000 1111 2222" becomes "6222000011112222" (16 digits) and passes;
        // anything shorter than 12 characters is rejected.
        cardNum = etCardNum.getText().toString().trim().replace(" ", "");
        LogUtils.debug("checkBankCardNum: " + cardNum);
        if (TextUtils.isEmpty(cardNum) || cardNum.length() < 12) {
            ToastUtils.showRes(R.string.please_print_right_bank_card_num);
            return false;
        }
        return true;
    }

    public final boolean validateInput() {
        // Checks run in form order, and the first one that fails shows its toast and stops the
        // rest.
        name = etCardholderName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showRes(R.string.please_print_cardholder_name);
            return false;
        }

        phone = etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showRes(R.string.print_phone_number);
            return false;
        }

        if (!RegexUtils.isPhoneNumber(phone)) {
            ToastUtils.showRes(R.string.please_input_right_phone_number);
            return false;
        }

        // Also refreshes cardNum from the field, so the comparison below uses what is typed now.
        if (!checkCardNum()) {
            return false;
        }

        // The bank name comes from the text view that showBankName fills after a successful
        // lookup.
        belongBank = tvBankBelong.getText().toString().trim();
        if (TextUtils.isEmpty(belongBank)) {
            ToastUtils.showRes(R.string.please_choose_bank_belong);
            return false;
        }

        openAccountBank = etOpenAccountBank.getText().toString().trim();
        if (TextUtils.isEmpty(openAccountBank)) {
            ToastUtils.showRes(R.string.please_print_bank_open_account);
            return false;
        }

        // The card number must not have changed since the bank was looked up
        if (!cardNum.equals(confirmedCardNum)) {
            ToastUtils.showRes(R.string.card_num_edit_select_again);
            return false;
        }

        return true;
    }

    /**
     * Serialises the validated fields with Gson; if serialisation throws, it returns an empty
     * string.
     */
    public final String buildBankJson() {
        BankJson json = new BankJson();
        json.setUsername(name);
        json.setPhone(phone);
        json.setCardnumber(cardNum);
        json.setBelongbank(belongBank);
        json.setOpenbank(openAccountBank);
        try {
            return new Gson().toJson(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
