/*
 * Collects an old phone number, a new phone number, an ID card number and a message, checks them,
 * and hands them to SubmitPresenter as a phone-change request. A submit click passes a fast-click
 * guard and hides the keyboard. It then runs validateInput(), which copies the trimmed texts into
 * the four String fields, and only after that shows the loading dialog and calls the presenter.
 * The presenter reports back through the LeaveMessageView methods at the bottom. A text watcher on
 * the message box keeps the length counter current.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.RegexUtils;
import app.util.ToastUtils;
import app.ui.listener.LeaveMessageTextWatcher;
import app.mvp.contract.LeaveMessageView;
import app.presenter.SubmitPresenter;

public class LeaveMessageActivity extends ToolbarMVPActivity<SubmitPresenter> implements LeaveMessageView {
    public EditText etOriPhoneNum;
    public EditText etNewPhoneNum;
    public EditText etIdentityCardNum;
    public EditText etLeaveMessage;
    public TextView tvMessageLength;
    public Button btnSubmit;

    public LoadingDialog loadingDialog;

    public String oldPhoneNum;
    public String newPhoneNum;
    public String identityCardNum;
    public String leaveMessage;

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.leave_message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the counter once at start, so etLeaveMessage and tvMessageLength must already be
        // bound when initData runs.
        refreshMessageLength();
    }

    // Lets the text watcher update the length counter.
    public static void onMessageTextChanged(LeaveMessageActivity activity) {
        activity.refreshMessageLength();
    }

    /**
     * Counts characters of the untrimmed text, so spaces count: "hi  " gives 4, which is formatted
     * into the leave_message_length resource.
     */
    public final void refreshMessageLength() {
        int length = etLeaveMessage.getText().toString().length();
        String txt = String.format(getResources().getString(R.string.leave_message_length), length);
        tvMessageLength.setText(txt);
    }


    @Override
    public void initPresenter() {
        super.initPresenter();

        // Typing updates the counter only through this watcher; without it the counter keeps the
        // value set in initData.
        etLeaveMessage.addTextChangedListener(new LeaveMessageTextWatcher(this));
    }

    @Override
    public SubmitPresenter createPresenter() {
        return new SubmitPresenter();
    }

    public void onViewClicked(View view) {
        // A click that ClickUtils reports as too fast returns before the keyboard is hidden or any
        // input is read.
        if (ClickUtils.isFastClick(view)) {
            return;
        } else {
            KeyboardUtils.hideKeyboard(this);
        }

        if (validateInput()) {
            showLoading();
            // Arguments go in the order ID card, message, new number, old number, which is not the
            // order the fields are filled.
            presenter.submitPhoneChange(identityCardNum, leaveMessage, newPhoneNum, oldPhoneNum);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast. Fields after
     * the failing one keep whatever an earlier call left in them. Each text is trimmed first, so
     * input of only spaces counts as empty.
     */
    public final boolean validateInput() {
        oldPhoneNum = etOriPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(oldPhoneNum)) {
            ToastUtils.showShortResId(R.string.print_original_phone_num);
            return false;
        } else if (!RegexUtils.isMobile(oldPhoneNum)) {
            ToastUtils.showShortResId(R.string.error_old_phone_input_again);
            return false;
        }

        newPhoneNum = etNewPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(newPhoneNum)) {
            ToastUtils.showShortResId(R.string.print_new_phone_num);
            return false;
        } else if (!RegexUtils.isMobile(newPhoneNum)) {
            ToastUtils.showShortResId(R.string.new_phone_error_input_again);
            return false;
        } else if (newPhoneNum.equals(oldPhoneNum)) {
            ToastUtils.showShortResId(R.string.new_phone_cannot_equals_old_phone);
            return false;
        }

        identityCardNum = etIdentityCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(identityCardNum)) {
            ToastUtils.showShortResId(R.string.print_identity_card_num);
            return false;
        } else if (!RegexUtils.isIdCard15(identityCardNum) && !RegexUtils.isIdCard18(identityCardNum)) {
            ToastUtils.showShortResId(R.string.identity_card_num_error_input_again);
            return false;
        }

        leaveMessage = etLeaveMessage.getText().toString().trim();
        if (TextUtils.isEmpty(leaveMessage)) {
            ToastUtils.showShortResId(R.string.please_input_leave_message);
            return false;
        }

        return true;
    }

    /**
     * Reuses the held dialog if there is one; otherwise it takes one from
     * LoadingDialog.getInstance().
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        // On a destroyed or finishing activity nothing is dismissed, and loadingDialog keeps its
        // reference.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling makes the next showLoading() fetch a dialog again.
            loadingDialog = null;
        }
    }

    @Override
    public void showPasswordNotice(String noticeMsg) {
        ToastUtils.showShort(noticeMsg);
        // Opens IndexActivity without finishing this one, so this screen stays on the back stack.
        startActivity(new Intent(this, IndexActivity.class));
    }

    @Override
    public void showPasswordError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showPasswordFinished() {
        ToastUtils.showShortResId(R.string.updata_error_wait);
    }

}
