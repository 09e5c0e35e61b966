/*
 * Receives WeChat Pay results from the SDK and reports them to the user and the app. Failure and
 * cancel show toasts, while success is posted to EventBus for subscribers elsewhere. onCreate and
 * onNewIntent pass the intent to the SDK, which then calls onResp. onNewIntent also stores the new
 * intent first.
 */
package com.veldeza.scb_sj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.eventbus.WXPaySuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	public IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Built before handleIntent on the next line, which depends on it.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("WXPayEntryActivity","OK + onPayFinish, errCode = " + resp.errCode);
		// Only pay responses are handled. Because finish sits inside this check, a response of any
		// other type leaves the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Success hands a WXPaySuccessEvent to EventBus.getDefault() instead of showing a toast.
			// Codes other than -1, 0 and -2 give no feedback but still close the activity.
			switch (resp.errCode){
				case BaseResp.ErrCode.ERR_COMM:
					ToastUtils.show(R.string.pay_fail);
					break;
				case BaseResp.ErrCode.ERR_OK:
					// Subscribers to WXPaySuccessEvent on the default bus receive this event.
					EventBus.getDefault().post(new WXPaySuccessEvent(true));
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					ToastUtils.show(R.string.pay_cancel);
					break;
				default:
					break;
			}
			finish();
		}
	}
}
