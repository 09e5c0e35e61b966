/*
 * Pre-init callback for the X5 core through QbSdk. It logs whether the core view loaded
 * successfully and does nothing when core init finishes.
 */
package app.base;

import com.veldeza.scb_sj.base.BaseApplication;
import com.tencent.smtt.sdk.QbSdk;

import app.util.LogUtils;

public class X5InitCallback implements QbSdk.PreInitCallback {
    public final BaseApplication application;

    public X5InitCallback(BaseApplication application) {
        this.application = application;
    }
    @Override
    public void onViewInitFinished(boolean b) {
        LogUtils.info("初始化X5内核,加载内核是否成功:" + b);
    }
    @Override
    public void onCoreInitFinished() {
    }
}
