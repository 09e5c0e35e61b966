/*
 * On any broadcast it receives, registers the app with the WeChat API object held in
 * activity.wxApi using a fixed app id string; neither the context nor the intent is read.
 */
package app.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veldeza.scb_sj.activity.IndexActivity;

/**
 * 微信注册广播接收器
 */
public class WeChatRegisterReceiver extends BroadcastReceiver {

    public final IndexActivity activity;

    /**
     * 构造函数
     * @param activity IndexActivity实例
     */
    public WeChatRegisterReceiver(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }
}
