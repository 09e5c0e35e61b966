/*
 * Lets the user move the account to a new phone number after confirming a text code sent to the
 * current number. initPresenter shows a loading dialog and asks SmsCodePresenter for the current
 * number, which arrives in showKeyMessage and is stored in oldPhone. The code button sends an SMS
 * to oldPhone and disables itself until showKeyError re-enables it, and showKeyTip starts a
 * reusable countdown. The confirm button validates the code and the new number, then calls
 * editPhone. A non-empty userkey in showUserKey counts as success and sends the user to
 * LoginActivity.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.UserKey;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.mvp.contract.ChangePhoneView;
import app.presenter.SmsCodePresenter;
import app.storage.ActivityStackManager;
import app.ui.listener.PhoneCodeCountDownTimer;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.RegexUtils;
import app.util.ToastUtils;

public class UpdataPhoneActivity extends ToolbarMVPActivity<SmsCodePresenter> implements ChangePhoneView {

    public TextView tvOldPhone;
    public EditText etVerificationCode;
    public StateButton btnVerificationCode;
    public EditText etNewPhone;
    public TextView tvRemark;
    public Button btnSure;

    public CountDownTimer countDownTimer;

    public LoadingDialog loadingDialog;

    /**
     * oldPhone holds the full number used for sending codes and for the equality check;
     * oldPhoneHint is only the masked text shown on screen.
     */
    public String oldPhoneHint;
    public String oldPhone;
    /**
     * Filled by validateInput and then read by the editPhone call that follows it.
     */
    public String verificationCode;
    public String newPhone;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        showLoading();
        presenter.loadUserPhone();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_phone_num;
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.edit_phone_num);
    }

    @Override
    public SmsCodePresenter createPresenter() {
        return new SmsCodePresenter();
    }

    /**
     * 留言
     */
    public final void openLeaveMessage() {
        startActivity(new Intent(this, LeaveMessageActivity.class));
    }

    @Override
    public void showKeyStatus(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showKeyTip(String s) {
        ToastUtils.show(s);
        // The countdown starts only after the presenter reports that the code was sent, not when
        // the button is pressed.
        startCountdown();
    }

    @Override
    public void showKeyNotice(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showKeyError(String s) {
        ToastUtils.show(s);
        // Undoes the disable done in onViewClicked so that the user can request a code again.
        btnVerificationCode.setEnabled(true);
    }

    @Override
    public void showKeyMessage(String s) {
        if (!TextUtils.isEmpty(s)) {
            oldPhone = s;
            // Keeps the first three and last four characters for the hide_phone format. For
            // example, 13812345678 fills it with 138 and 5678.
            oldPhoneHint = String.format(getResources().getString(R.string.hide_phone), s.substring(0, 3),
                    s.substring(s.length() - 4));
            tvOldPhone.setText(oldPhoneHint);
        }
    }

    @Override
    public void showUserKey(UserKey displayObject) {
        if (displayObject != null) {
            String userkey = displayObject.userkey;
            // A null object or an empty userkey is not treated as success, and nothing happens.
            if (!TextUtils.isEmpty(userkey)) {
                ToastUtils.show("修改成功");
                //跳转
                startActivity(new Intent(this, LoginActivity.class));
                ActivityStackManager.getManager().finishAll();
            }
        }
    }

    @Override
    public void showKeyEmpty() {
        ToastUtils.showResource(R.string.net_error);
    }

    public void showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog.getInstance();
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        // The dismiss is skipped once the activity is going away, and the dialog reference is kept
        // in that case.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Dropping the reference makes the next showLoading fetch a dialog from
            // LoadingDialog.getInstance again.
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so that it stops ticking once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_verification_code://发送验证码
                // Nothing is sent until showKeyMessage has supplied the current number.
                if (!TextUtils.isEmpty(oldPhone)) {
                    btnVerificationCode.setEnabled(false);
                    presenter.sendSmsCode(oldPhone);
                }
                break;
            case R.id.btn_sure://确定
                KeyboardUtils.hideKeyboard(this);
                if (validateInput()) {
                    showLoading();
                    presenter.editPhone(verificationCode, newPhone);
                }
                break;
            case R.id.tv_remark://备注
                openLeaveMessage();
                break;
        }
    }

    public final boolean validateInput() {
        // Checks run in order and stop at the first failure, each with its own toast: empty code,
        // empty new number, bad format, then a number equal to the old one. For example,
        // re-entering oldPhone passes the format check but fails the last one.
        verificationCode = etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showResource(R.string.print_verification_code);
            return false;
        }
        newPhone = etNewPhone.getText().toString().trim();
        if(TextUtils.isEmpty(newPhone)){
            ToastUtils.showResource(R.string.print_new_phone_num);
            return false;
        }
        if(!RegexUtils.isPhoneNumber(newPhone)){
            ToastUtils.showResource(R.string.please_input_right_phone_number);
            return false;
        }
        if(TextUtils.equals(newPhone,oldPhone)){
            ToastUtils.showResource(R.string.new_phone_cannot_equals_old_phone);
            return false;
        }
        return true;
    }

    public final void startCountdown() {
        if (countDownTimer == null) {
            // Created once with 60 * 1000 = 60000 and 1000 and then reused; calling start on a
            // CountDownTimer restarts it from its full duration, so each sent code resets the
            // countdown.
            countDownTimer = new PhoneCodeCountDownTimer(this, 60 * 1000, 1000);
        }
        countDownTimer.start();
    }
}
