/*
 * Settings screen that sends every click through onViewClicked by view id: it opens the phone-edit
 * screen, opens SettingArticleActivity with an article_type code, starts logout through the
 * presenter or prepares the feedback page. A single lazily created LoadingDialog is shown for
 * logout and feedback. The SettingView callbacks receive the presenter's result, and
 * showPersonalEmpty sends the user back to the login screen.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.mvp.contract.SettingView;
import app.presenter.SettingPresenter;
import app.storage.ActivityStackManager;
import app.storage.PreferenceCache;
import app.util.ToastUtils;
import app.util.ClickUtils;
import app.util.refresh.AppRefresher;
import app.util.support.FeedbackHelper;

/**
 * Description: 设置中心
 */
public class SettingActivity extends ToolbarMVPActivity<SettingPresenter> implements SettingView {
    public TextView tvEditPhone;
    public TextView tvUserGuide;
    public TextView tvLegalProvisions;
    public TextView tvAboutUs;
    public Button btnLoginOut;

    /**
     * Created on the first showLoading and set to null again by hideLoading, so the next
     * showLoading fetches a fresh instance.
     */
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public CharSequence getToolbarTitle() {
        return "设置中心";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The feedback helper is set up here, before any click can call prepare or open.
        FeedbackHelper.init(mContext);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    @Override
    public void hideLoading() {
        // Skips the dismissal once the activity is destroyed or finishing.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // One bundle per click; only the article cases fill it, and the phone-edit case passes
        // null instead.
        final Bundle data = new Bundle();

        switch (view.getId()) {
            case R.id.tv_edit_phone:
                startActivityWithBundle(UpdataPhoneActivity.class, null);
                break;
            case R.id.tv_user_guide://用户指南
                data.putString("article_type", "1");
                startActivityWithBundle(SettingArticleActivity.class, data);
                break;
            case R.id.tv_legal_provisions://法律条款
                data.putString("article_type", "2");
                startActivityWithBundle(SettingArticleActivity.class, data);
                break;
            case R.id.tv_about_us:
                data.putString("article_type", "3");
                startActivityWithBundle(SettingArticleActivity.class, data);
                break;
            case R.id.btn_login_out://退出登录
                // The loading dialog stays up until hideLoading is called; showPersonalError and
                // showPersonalRefresh do not call it.
                showLoading();
                presenter.logout();
                break;
            case R.id.tv_feedback:
                showLoading();
                // prepare gets the stored phone and key plus two callbacks: the first dismisses
                // the loading dialog, the second opens the feedback page. Both return null.
                FeedbackHelper.prepare(PreferenceCache.getInstance().getValue("user_phone"),
                        PreferenceCache.getInstance().getValue("user_key"), () -> {
                            hideLoading();
                            return null;
                        }, () -> {
                            FeedbackHelper.open();

                            return null;
                        });
                break;
            case R.id.tv_user_agreement:
                data.putString("article_type", "41");
                startActivityWithBundle(SettingArticleActivity.class, data);
                break;
            case R.id.tv_secret_agreement:
                data.putString("article_type", "42");
                startActivityWithBundle(SettingArticleActivity.class, data);
                break;
            default:
                break;
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        // The existing dialog is reused when present, under the fragment tag "LoadingDialog".
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    public final void startActivityWithBundle(Class<?> cls, Bundle data) {
        Intent intent = new Intent(this, cls);
        // The bundle, null included, travels under the "bundle_data" extra.
        intent.putExtra("bundle_data", data);
        startActivity(intent);
    }

    @Override
    public void showPersonalError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showPersonalEmpty() {
        // The stored user key is overwritten and the refresher reset before the login screen is
        // opened.
        PreferenceCache.getInstance().setValue("user_key", "");
        AppRefresher.reset();
        Intent loginIntent = new Intent(SettingActivity.this, LoginActivity.class);
        // The login screen is started before finishAll closes the activities held by the stack
        // manager.
        startActivity(loginIntent);
        ActivityStackManager.getManager().finishAll();
    }

    @Override
    public void showPersonalRefresh() {
        ToastUtils.showRes(R.string.net_error);
    }

}
