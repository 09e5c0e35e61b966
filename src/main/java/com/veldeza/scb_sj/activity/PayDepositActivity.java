/*
 * Pays a deposit through Alipay or WeChat Pay and then confirms the payment with the server. A
 * click requests an order for the selected payType, and the order callback stores orderNum and
 * hands the order to the matching payment step. The Alipay result arrives in showAlipayResult and
 * the WeChat result arrives as a WXPaySuccessEvent, and both lead to presenter.submitPayment with
 * payType and orderNum. Once the server confirms success, a DepositEvent is posted and the screen
 * closes.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.eventbus.DepositEvent;
import com.veldeza.scb_sj.bean.eventbus.WXPaySuccessEvent;
import com.veldeza.scb_sj.bean.qualification.AlipayOrderInfo;
import com.veldeza.scb_sj.bean.qualification.AlipayResult;
import com.veldeza.scb_sj.bean.qualification.WeixinOrderInfo;
import com.veldeza.scb_sj.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.listener.PayDepositCheckedListener;
import app.mvp.contract.PaymentView;
import app.presenter.PayDepositPresenter;
import app.util.ClickUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付保证金
 */
public class PayDepositActivity extends ToolbarMVPActivity<PayDepositPresenter> implements PaymentView {

    public TextView tvPayMoney;
    public RadioGroup rgPayFunction;
    public RadioButton rbAlipay;
    public RadioButton rbWeixin;
    public Button btnPay;

    public LoadingDialog loadingDialog;
    /**
     * Defaults to 2, so Alipay is used unless the value is changed; it is sent to the server as
     * the text "1" or "2".
     */
    public int payType = 2; //支付方式 1 为微信支付 2 为支付宝支付

    /**
     * Created in initPresenter; showWeixinOrder needs it to send the payment request.
     */
    public IWXAPI wxApi;

    /**
     * Set when an order is loaded and reused by submitPayment, so a confirmation sends whichever
     * order was loaded last.
     */
    public String orderNum;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String payMoney = intent.getStringExtra("pay_money");
        // The raw amount string from the "pay_money" extra is inserted into the money_str format
        // before it is displayed.
        payMoney = String.format(getResources().getString(R.string.money_str), payMoney);
        tvPayMoney.setText(payMoney);
        setupPayTypeListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WXPaySuccessEvent event) {
        // Confirms with the server only on a reported success; other WeChat results do nothing
        // here.
        if (event.isPaySuccess()) {
            presenter.submitPayment(payType + "", orderNum);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Registered here and unregistered in onDestroy, so WeChat results are received only while
        // this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // The loading dialog appears before the order request is made.
        showLoading();
        if (payType == 2) {
            presenter.loadAlipayOrder();
        } else if (payType == 1) {
            presenter.loadWeixinOrder();
        }
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.pay_deposit);
    }

    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        if (!isDestroyed() && !isFinishing() && null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public PayDepositPresenter createPresenter() {
        return new PayDepositPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_deposit;
    }

    /**
     * 选择支付方式
     */
    public final void setupPayTypeListener() {
        rgPayFunction.setOnCheckedChangeListener(new PayDepositCheckedListener(this));
    }

    @Override
    public void showPaymentMessage(String resultMsg) {
        ToastUtils.showToast(resultMsg);
    }

    @Override
    public void showPaymentSuccess() {
        ToastUtils.showToastResId(R.string.pay_success);
        // Lets other screens learn that the deposit was paid before this one finishes.
        EventBus.getDefault().post(new DepositEvent(true));
        finish();
    }

    @Override
    public void showPaymentError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showOrderMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showPaymentFinished() {
        ToastUtils.showToastResId(R.string.net_error);
    }

    @Override
    public void showOrderNetError() {
        ToastUtils.showToastResId(R.string.net_error);
    }

    @Override
    public void showPaymentRetry() {
        ToastUtils.showToastResId(R.string.net_error_loading_error);
    }

    @Override
    public void showOrderLoadError() {
        ToastUtils.showToastResId(R.string.net_error_loading_error);
    }

    @Override
    public void showAlipayOrder(AlipayOrderInfo alipayOrderInfo) {
        // An empty order string stops the flow here and leaves orderNum unchanged.
        if (!TextUtils.isEmpty(alipayOrderInfo.getData())) {
            orderNum = alipayOrderInfo.getOrderNum();
            presenter.payByAlipay(alipayOrderInfo.getData());
        }
    }

    @Override
    public void showWeixinOrder(WeixinOrderInfo weixinOrderInfo) {
        // Null order info is ignored.
        if (null != weixinOrderInfo) {
            orderNum = weixinOrderInfo.getOrderNum();
            try {
                PayReq request = new PayReq();
                request.appId = weixinOrderInfo.getAppid();
                request.partnerId = weixinOrderInfo.getMch_id();
                request.prepayId = weixinOrderInfo.getPrepay_id();
                // The package value is the fixed text "Sign=WXPay" and is not taken from the
                // order; the other fields come from the server's order.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = weixinOrderInfo.getNonce_str();
                request.timeStamp = weixinOrderInfo.getTimeStamp();
                request.sign = weixinOrderInfo.getPaySign();
                wxApi.sendReq(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showAlipayResult(AlipayResult alipayResult) {
        String resultStatus = alipayResult.getResultStatus();
        // Status 9000, 6004 or 8000 leads to a server confirmation; 6001, 6002 and 4000 each show
        // a toast, and any other status does nothing.
        if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "6004") || TextUtils.equals(resultStatus, "8000")) {
            presenter.submitPayment(payType + "", orderNum);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtils.showToastResId(R.string.pay_cancel);
        } else if (TextUtils.equals(resultStatus, "6002")) {
            ToastUtils.showToastResId(R.string.net_error);
        } else if (TextUtils.equals(resultStatus, "4000")) {
            ToastUtils.showToastResId(R.string.pay_fail);
        }
    }
}
