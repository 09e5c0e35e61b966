/*
 * Shows four qualification steps with their states and opens the page for a step when its row is
 * tapped. initPresenter shows the loading dialog and requests the status. showAuthStatus stores
 * the three status codes in fields and maps each one to a label from a string array. onViewClicked
 * reads those fields to decide whether to navigate and where. Every page it opens is started for
 * result, so a RESULT_OK return reloads the status. Deposit changes also arrive through EventBus,
 * which initData registers and onDestroy unregisters.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.eventbus.DepositEvent;
import com.veldeza.scb_sj.bean.qualification.AuthenticatedStatus;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.util.ClickUtils;
import app.util.ToastUtils;
import app.mvp.contract.AuthStatusView;
import app.presenter.AuthPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QualificationActivity extends ToolbarMVPActivity<AuthPresenter> implements AuthStatusView {


    // -1 表示尚未获取到状态
    public int authentStatus = -1;
    public TextView tvStatusAuthentication;
    public TextView tvStatusTraining;
    public TextView tvStatusInspection;
    public TextView tvStatusCashDeposit;
    // -1 表示尚未获取到状态
    public int bondType = -1;
    public LoadingDialog loadingDialog;
    public LinearLayout groupRealNameAuthentication;
    public LinearLayout groupOnlineTraining;
    public LinearLayout groupCashDeposit;
    public LinearLayout groupOnlineInspection;
    // -1 表示尚未获取到状态
    public int scoreStatus = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification;
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.qualification);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    public AuthPresenter createPresenter() {
        return new AuthPresenter();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        showLoading();
        presenter.loadAuthStatus();
    }

    @Override
    public void showAuthStatus(AuthenticatedStatus authenticatedStatus) {
        // The codes are used directly as array indexes, so a bondType of 2 shows the third entry
        // of bond_type. Each array needs an entry for every code that can arrive.
        authentStatus = authenticatedStatus.getAuthentStatus();
        bondType = authenticatedStatus.getBondType();
        scoreStatus = authenticatedStatus.getScoreStatus();
        String[] authentStatusArray = getResources().getStringArray(R.array.authent_status);
        String[] bondTypeArray = getResources().getStringArray(R.array.bond_type);
        String[] scoreStatusArray = getResources().getStringArray(R.array.score_status);
        if (authentStatus != -1) {
            tvStatusAuthentication.setText(authentStatusArray[authentStatus]);
        }
        tvStatusInspection.setText(scoreStatusArray[scoreStatus]);
        tvStatusCashDeposit.setText(bondTypeArray[bondType]);
    }

    @Override
    public void showAuthError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void showAuthSubmitting() {
        ToastUtils.show(getResources().getString(R.string.net_error_loading_error));
    }

    @Override
    public void hideLoading() {
        // Skipped while the activity is finishing or destroyed, and in that case the dialog field
        // is left as it is.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a RESULT_OK from any page started here reloads the
        // status.
        if (Activity.RESULT_OK == resultCode) {
            //出现有返回值,则刷新状态
            showLoading();
            presenter.loadAuthStatus();
        }
    }

    /**
     * Reuses the held dialog when there is one. hideLoading clears the field, so after a dismiss a
     * dialog is fetched again with LoadingDialog.getInstance().
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }


    public final void startActivity(Class activityClass) {
        startActivityWithBundle(activityClass, null);
    }

    /**
     * All navigation from this screen goes through here. The bundle, which may be null, is put
     * under "bundle_data", and the page is started for result with request code 101; that is what
     * lets onActivityResult refresh the states.
     */
    public final void startActivityWithBundle(Class activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("bundle_data", bundle);
        startActivityForResult(intent, 101);
    }

    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped by ClickUtils before any state is read.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.group_real_name_authentication:
                // Taps before the status has loaded are ignored. A status of 3 opens the real-name
                // form, and any other value opens the result page with the value passed as
                // "current_status".
                if (authentStatus == -1) return;
                if (authentStatus == 3) {
                    startActivity(RealNameAuthenticationActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("current_status", authentStatus);
                    startActivityWithBundle(AuthenticationResultActivity.class, bundle);
                }

                break;
            case R.id.group_online_training:
                startActivity(QuestionBankActivity.class);

                break;
            case R.id.group_online_inspection:
                // Inspection opens only once the score status is known and is not 1.
                if (scoreStatus == -1 || scoreStatus == 1) return;
                startActivity(OnlineInspectionActivity.class);
                break;
            case R.id.group_cash_deposit:
                // The deposit page opens only after bondType is known.
                if (bondType == -1) return;
                startActivity(CashDepositActivity.class);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DepositEvent event) {

        // A successful deposit sets bondType to 1 and shows the paid label. Otherwise only an
        // event bondType of 2 changes state, to 2 with the refunding label; any other event is
        // ignored.
        if (event.isDepositSuccess()) {
            bondType = 1;
            tvStatusCashDeposit.setText(R.string.have_payment);
        } else if (event.getBondType() == 2) {
            bondType = 2;
            tvStatusCashDeposit.setText(R.string.refunding);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets onDestroy run without error even if initData never
        // registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
