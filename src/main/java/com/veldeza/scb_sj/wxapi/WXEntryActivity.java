/*
 * Receives the callbacks that the WeChat SDK delivers to this activity. For each one it logs the
 * response fields, shows the user a toast and then closes. onCreate and onNewIntent both pass the
 * incoming intent through handleIntent. That method stores the intent as the current one and lets
 * the SDK parse it and call onResp or onReq. onResp reads extras from getIntent(), so it relies on
 * that setIntent call having run first. Login responses and all other responses get different
 * messages.
 */
package com.veldeza.scb_sj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.LogUtils;
import app.util.ToastUtils;


public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by later intents; it stays null until onCreate runs.
     */
    public IWXAPI wxApi;

    public final void handleIntent(Intent intent) {
        // Must come before the SDK call, because onResp reads getIntent().getExtras(). Without it,
        // a redelivered intent would be read using the extras of the launch intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to exist before handleIntent below, which calls into this instance.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    //微信登录回调
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.debug("baseResp.errCode ===> " + baseResp.errCode);
        // Dumps the raw extras for debugging. The negative numbers and dash strings are only
        // defaults, logged when a key is absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only whether the token is present is logged, never its value.
            LogUtils.debug("bundle: _wxapi_sendauth_resp_token ===> " + (bundle.getString("_wxapi_sendauth_resp_token") != null ? "***" : "xxx"));
            LogUtils.debug("bundle: _wxapi_command_type ===> " + bundle.getInt("_wxapi_command_type", -20000));
            LogUtils.debug("bundle: _wxapi_baseresp_errcode ===> " + bundle.getInt("_wxapi_baseresp_errcode", -20000));
            LogUtils.debug("bundle: _wxapi_baseresp_errstr ===> " + bundle.getString("_wxapi_baseresp_errstr", "-xxxx"));
            LogUtils.debug("bundle: _wxapi_baseresp_transaction ===> " + bundle.getString("_wxapi_baseresp_transaction", "-xxxx"));
            LogUtils.debug("bundle: _wxapi_baseresp_openId ===> " + bundle.getString("_wxapi_baseresp_openId", "-xxxxx"));
            // Bundle.getInt without a default returns 0 for a missing key, so a bundle lacking the
            // errcode key also enters this branch.
            if (bundle.getInt("_wxapi_baseresp_errcode") == 0) {
                String code = bundle.getString("_wxapi_sendauth_resp_token");
                if (code != null) {
                    LogUtils.debug("in code : _wxapi_sendauth_resp_token ***");
                }
            }
        }
        // A SendAuth.Resp means a login response. Only denial and cancel produce a toast; success
        // and other codes pass without feedback.
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            LogUtils.debug("authResp.errCode ===> " + authResp.errCode);
            LogUtils.debug("authResp.errStr ===> " + authResp.errStr);
            LogUtils.debug("authResp.transaction ===> " + authResp.transaction);
            LogUtils.debug("authResp.openId ===> " + authResp.openId);
            LogUtils.debug("authResp.code ===> " + (authResp.code != null ? "***" : null));
            LogUtils.debug("authResp.state ===> " + authResp.state);
            LogUtils.debug("authResp.lang ===> " + authResp.lang);
            LogUtils.debug("authResp.country ===> " + authResp.country);
            // Switches on baseResp rather than authResp, but both refer to the same object, so the
            // codes match.
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝
                    ToastUtils.show("您拒绝了微信授权");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    ToastUtils.show("您取消了微信授权");
                    break;
            }
        }else{
            // The cast is done only for mini-program launch responses, so extMsg is read only when
            // that type guarantees the subclass.
            if(baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
                String extraData =((WXLaunchMiniProgram.Resp) baseResp).extMsg;
                LogUtils.debug("extraData ===> " + extraData);
            }
            // Every non-login response shares these send messages, including mini-program
            // launches.
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝
                    ToastUtils.show("发送被拒绝");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    ToastUtils.show("发送取消");
                    break;
                case BaseResp.ErrCode.ERR_OK://成功
                    ToastUtils.show("发送成功");
                    break;
            }
        }

        // Runs on every path, so the activity never stays open after a response.
        finish();
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }
}
