/*
 * Runs phone-number login with an SMS code and a required user-agreement tick. Tapping the code
 * button validates the number, disables the button and asks LoginPresenter for a code. The
 * presenter's replies re-enable the button on an error or empty result, or start a countdown on
 * success. Tapping login needs a ticked agreement box, a valid number and a non-empty code, and
 * sends them with the JPush registration id. A successful reply stores the key and phone, marks
 * the agreement read for that phone, and switches to IndexActivity.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.UserKey;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.util.ClickUtils;
import app.util.RegexUtils;
import app.util.ToastUtils;
import app.ui.listener.LoginCountDownTimer;
import app.base.BaseMvpActivity;
import app.storage.PreferenceCache;
import app.util.refresh.AppRefresher;
import app.mvp.contract.LoginView;
import app.presenter.LoginPresenter;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {
    public StateButton btnVerificationCode;
    public EditText etPhone;
    public EditText etVerificationCode;
    public TextView tvUserAgreement;
    public CheckBox cbAgreement;

    public String phoneNumber;
    public String verificationCode;

    /**
     * Set only by a RESULT_OK return from the agreement page. While it is false, tapping the box
     * reverts the tick and opens the page.
     */
    public boolean agreementRead = false;

    public CountDownTimer countDownTimer;
    public LoadingDialog dialog;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void showUserKeyTip(String noticeMsg) {
        ToastUtils.showShort(noticeMsg);
        startCountdown();

        // The cache key is the phone plus a suffix, for example "13912345678read_user_agreement",
        // so a phone that logged in before gets the box pre-ticked. agreementRead itself is left
        // unchanged here.
        String readUserAgreement = PreferenceCache.getInstance().getValue(phoneNumber + "read_user_agreement");
        if ("true".equals(readUserAgreement)) {
            cbAgreement.setChecked(true);
        }
    }

    /**
     * Unlike showUserKeyError and showUserKeyEmpty, this method and showUserKeyFailed leave the
     * code button as it is.
     */
    @Override
    public void showUserKeySubmitting() {
        ToastUtils.showShort(getResources().getString(R.string.net_error));
    }

    @Override
    public void showUserKeyError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        btnVerificationCode.setEnabled(true);
    }

    @Override
    public void showUserKeyFailed(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showUserKeyEmpty() {
        ToastUtils.showShort(getResources().getString(R.string.net_error));
        btnVerificationCode.setEnabled(true);
    }

    @Override
    public void showUserKeyValue(UserKey response) {
        // phoneNumber is the value last stored by checkPhoneNumber(), so editing and re-checking
        // the number between the login tap and this reply would save a different phone.
        PreferenceCache.getInstance().setValue("user_key", response.userkey);
        PreferenceCache.getInstance().setValue("user_phone", phoneNumber);
        PreferenceCache.getInstance().setValue(phoneNumber + "read_user_agreement", "true");

        AppRefresher.refresh();

        Intent intent = new Intent(this,IndexActivity.class);
        // IndexActivity receives from_type 11, and finish() then removes the login screen from the
        // back stack.
        intent.putExtra("from_type",11);
        startActivity(intent);
        finish();
    }

    public void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_login:
                // && short-circuits, so only the first failing check shows its toast and the later
                // fields are not read.
                if (checkAgreement() && checkPhoneNumber() && checkVerificationCode()) {
                    showLoading();
                    String registrationID = JPushInterface.getRegistrationID(mContext);
                    presenter.login(phoneNumber, verificationCode, registrationID);
                }
                break;
            case R.id.btn_verification_code:
                if (checkPhoneNumber()) {
                    // The button is disabled before the request so it can't be tapped again
                    // meanwhile; error and empty replies re-enable it.
                    btnVerificationCode.setEnabled(false);
                    presenter.sendSmsCode(phoneNumber);
                }
                break;
            case R.id.cb_agreement:
                // The box can only be ticked after the agreement page has been read.
                if (!agreementRead) {
                    // The click has already toggled the box, so it is unticked here before the
                    // page opens with request code 999.
                    cbAgreement.setChecked(false);
                    Intent intent = new Intent(this, SettingArticleActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("article_type", "41");
                    intent.putExtra("bundle_data", bundle);
                    startActivityForResult(intent, 999);
                }
                break;
            case R.id.tv_user_agreement:
                Intent intent = new Intent(this, SettingArticleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("article_type", "41");
                intent.putExtra("bundle_data", bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 999 with RESULT_OK counts; leaving the page any other way keeps the box
        // unticked.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            agreementRead = true;
            cbAgreement.setChecked(true);
        }
    }

    /**
     * Runs first in the login chain, so an unticked box stops login before the phone field is
     * read.
     */
    public final boolean checkAgreement() {
        if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请先阅读用户协议及隐私条款");
            return false;
        }

        return true;
    }

    /**
     * The trimmed number is stored in phoneNumber even when it fails. Empty and malformed numbers
     * get different toasts.
     */
    public final boolean checkPhoneNumber() {
        phoneNumber = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShortResId(R.string.print_phone_number);
            return false;
        }

        if (!RegexUtils.isMobile(phoneNumber)) {
            ToastUtils.showShortResId(R.string.please_input_right_phone_number);
            return false;
        }

        return true;
    }

    /**
     * Only emptiness is checked, so any non-empty trimmed text is accepted as the code.
     */
    public final boolean checkVerificationCode() {
        verificationCode = etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showShortResId(R.string.print_verification_code);
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks from reaching the views of the destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Builds the timer once with 60000L and 1000L and reuses it afterwards. CountDownTimer.start()
     * restarts the count from its full length on every call.
     */
    public final void startCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new LoginCountDownTimer(this, 60000L, 1000L);
        }

        countDownTimer.start();
    }

    public void showLoading() {
        if (dialog == null) {
            dialog = LoadingDialog.getInstance();
        }
        dialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        // A destroyed or finishing activity skips the dismissal and keeps the dialog reference.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
