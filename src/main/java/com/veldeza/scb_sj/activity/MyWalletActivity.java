/*
 * Shows the user's wallet: the avatar and balance come from WalletPresenter, and two links lead to
 * account details and income withdrawal. initPresenter shows the loading dialog and starts the
 * first load. The presenter answers through the WalletView callbacks, which either fill the views
 * or show an error toast. The activity is registered on EventBus from initData until onDestroy, so
 * a successful WithdrawEvent reloads the wallet while the screen is alive.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.eventbus.WithdrawEvent;
import com.veldeza.scb_sj.bean.wallet.MyWalletInfo;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.mvp.contract.WalletView;
import app.presenter.WalletPresenter;
import app.util.ClickUtils;
import app.util.FormatUtils;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyWalletActivity extends ToolbarMVPActivity<WalletPresenter> implements WalletView {

    public ImageView imgAvatar;
    public TextView tvBalance;
    public TextView tvAccountDetails;
    public TextView tvIncomeWithdrawal;

    /**
     * Held only between showLoading and hideLoading; hideLoading clears it, so the next
     * showLoading fetches a dialog from LoadingDialog.getInstance again.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void showWalletEmpty() {
        ToastUtils.showToastResId(R.string.net_error_loading_error);
    }

    @Override
    public void showWalletError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showWalletInfo(MyWalletInfo apiData) {
        // A null result leaves the avatar and balance untouched.
        if (null != apiData) {
            // The avatar is cropped to a circle before it is placed in imgAvatar.
            Glide.with(this).load(apiData.getAvatarUrl()).apply(RequestOptions.circleCropTransform()).into(imgAvatar);
            String format = getResources().getString(R.string.money_float);
            // The money arrives as a string; if it cannot be parsed as a float, the exception is
            // logged and the balance keeps its previous text.
            try {
                tvBalance.setText(FormatUtils.format(format, Float.valueOf(apiData.getMoney())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WithdrawEvent event) {
        // Reloads without showing the loading dialog, unlike the first load in initPresenter.
        if (event.isWithDrawSuccess()) {
            presenter.loadWalletInfo();
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        showLoading();
        presenter.loadWalletInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for an instance that never reached registration
        // in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick flags are dropped before any navigation happens.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            // The avatar is clickable, but this case does nothing.
            case R.id.img_avatar:
                break;
            case R.id.tv_account_details:
                navigateTo(AccountDetailActivity.class, null);
                break;
            case R.id.tv_income_withdrawal:
                navigateTo(IncomeWithdrawalActivity.class, null);
                break;
        }
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.my_wallet);
    }

    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        // Skips the dismiss once the activity is finishing or destroyed; the reference is cleared
        // only when a dismiss actually happened.
        if (!isDestroyed() && !isFinishing() && null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    public void navigateTo(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        // Extras go under the key "bundle_data" and only when a bundle is given; every call in
        // this class passes null.
        if (bundle != null) {
            intent.putExtra("bundle_data", bundle);
        }
        startActivity(intent);
    }
}
