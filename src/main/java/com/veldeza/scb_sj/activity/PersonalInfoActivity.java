/*
 * Shows the user's avatar, nickname and points after a single profile load. initPresenter opens
 * the loading dialog and asks MyInfoPresenter for the profile, and the result comes back through
 * the MyInfoView callbacks. showMyInfo fills the three views that the view binding assigned. One
 * dialog field is shared by showLoading and hideLoading.
 */
package com.veldeza.scb_sj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.index.MyInfo;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.mvp.contract.MyInfoView;
import app.presenter.MyInfoPresenter;

public class PersonalInfoActivity extends ToolbarMVPActivity<MyInfoPresenter> implements MyInfoView {
    public AppCompatImageView imgAvatar;
    public TextView tvName;
    public TextView tvPoints;

    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public MyInfoPresenter createPresenter() {
        return new MyInfoPresenter();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        showLoading();
        presenter.loadMyInfo();
    }

    @Override
    public void showMyInfo(MyInfo myInfo) {
        Glide.with(mContext)
                .load(myInfo.getAvatarUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(imgAvatar);

        tvName.setText(myInfo.getNick_name());
        // TextUtils.isEmpty is true for both null and "", so a missing points value shows "-"
        // instead of an empty field.
        if (TextUtils.isEmpty(myInfo.getIntegral())) {
            tvPoints.setText("-");
        } else {
            tvPoints.setText(myInfo.getIntegral());
        }
    }

    @Override
    public void showMyInfoError(String errorMsg) {

    }

    @Override
    public void hideLoading() {
        // Nothing is dismissed once the activity is finishing or destroyed. After a dismiss the
        // field is cleared, so the next showLoading fetches a dialog again.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    @Override
    public CharSequence getToolbarTitle() {
        return getString(R.string.personal_info);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }
}
