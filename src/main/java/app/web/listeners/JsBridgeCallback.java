/*
 * Implements the bridge's scan listener: each onStartScan call starts a QR scan through the static
 * WebViewActivity.startQrScan, passing the activity stored at construction.
 */
package app.web.listeners;

import com.kd.charge.web.WebViewActivity;
import com.kd.charge.web.widget.WebJsBridge;

/**
 * 前端调用扫码时的处理
 *
 * @see com.kd.charge.web.widget.WebJsBridge
 */
public final class JsBridgeCallback implements WebJsBridge.ScanQrListener {
    /**
     * 原宿主
     */
    public final WebViewActivity activity;

    public JsBridgeCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartScan() {
        WebViewActivity.startQrScan(this.activity);
    }
}
