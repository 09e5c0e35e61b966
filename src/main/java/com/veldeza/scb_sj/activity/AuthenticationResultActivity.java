/*
 * Shows the outcome of real-name verification and lets the user act on it. initData reads a status
 * code from the launching intent's "bundle_data" bundle. initPresenter uses that code to pick the
 * icon, message and button label, and onViewClicked branches on the same field. On failure the
 * button reopens RealNameAuthenticationActivity, on success it closes the page, and while under
 * review it asks the presenter to cancel behind a loading dialog. The view callbacks at the end
 * handle the reply.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.mvp.contract.AuthenticationResultView;
import app.presenter.AuthenticationResultPresenter;
import app.util.ClickUtils;
import app.util.ToastUtils;

/**
 * 实名认证 - 认证结果页
 */
public class AuthenticationResultActivity extends ToolbarMVPActivity<AuthenticationResultPresenter> implements AuthenticationResultView {

    /**
     * Assigned from the layout by AuthenticationResultActivity_ViewBinding and set back to null by
     * its unbind.
     */
    public ImageView imgResult;
    public TextView tvResult;
    public StateButton btnResultOperation;


    /**
     * 认证状态
     * 0 失败
     * 1 成功
     * 2 审核中
     */
    public int currentStatus;

    /**
     * Created on the first showLoading and nulled by hideLoading, so a show after a hide calls
     * LoadingDialog.getInstance() again.
     */
    public LoadingDialog loadingDialog;

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.real_name_authentication);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing bundle leaves currentStatus at 0, and Bundle.getInt also returns 0 for a
        // missing key, so either case shows the failure state.
        Bundle bundle = getIntent().getBundleExtra("bundle_data");
        if (bundle != null) {
            currentStatus = bundle.getInt("current_status");
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // This needs initData to have run and the views to be bound. A code other than 0, 1 or 2
        // leaves the layout defaults, and the button then does nothing.
        switch (currentStatus) {
            case 0:
                // 认证失败
                imgResult.setBackgroundResource(R.drawable.ic_authentication_fail);
                tvResult.setText(R.string.authentication_fail);
                btnResultOperation.setText(R.string.again_authentication);
                break;
            case 1:
                // 认证成功
                imgResult.setBackgroundResource(R.drawable.ic_authentication_success);
                tvResult.setText(R.string.authentication_success);
                btnResultOperation.setText(R.string.sure);
                break;
            case 2:
                // 审核中
                imgResult.setBackgroundResource(R.drawable.ic_authentication_check);
                tvResult.setText(R.string.authentication_checking);
                btnResultOperation.setText(R.string.cancel_authentication);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_result;
    }

    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick flags are dropped, so a quick double tap does not start
        // a second launch or cancel request.
        if (ClickUtils.isFastClick(view)) return;
        switch (currentStatus) {
            case 0:
                // 认证失败
                startActivity(new Intent(mActivity, RealNameAuthenticationActivity.class));
                finish();
                break;
            case 1:
                // 认证成功
                finish();
                break;
            case 2:
                //审核中
                showLoading();
                presenter.cancelAuthentication();
                break;
        }
    }
    
    @Override
    public AuthenticationResultPresenter createPresenter() {
        return new AuthenticationResultPresenter();
    }
    
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }
    
    @Override
    public void hideLoading() {
        // Once the activity is finishing or destroyed, the dismiss is skipped and loadingDialog
        // keeps its reference.
        if (isDestroyed() || isFinishing()) return;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    
    @Override
    public void showDetailError(String msg) {
        ToastUtils.show(msg);
    }
    
    @Override
    public void showDetailNotice(String msg) {
        ToastUtils.show(msg);
        // RESULT_OK tells a caller that started this page for a result that the cancel notice
        // arrived. This is the only callback here that closes the page.
        setResult(Activity.RESULT_OK);
        finish();
    }
    
    @Override
    public void showDetailEmpty() {
        ToastUtils.showRes(R.string.net_error);
    }
}
