/*
 * Configures and launches the ZBar QR scanner from an activity: a fresh QrConfig with a title, a
 * light toggle and sound on and album picking off is installed into the shared QrManager just
 * before the scan starts. OnScanResultListener narrows the library's success callback to a single
 * onScanResult method.
 */
package common.scan.qr;

import android.app.Activity;
import android.graphics.Color;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

/**
 * 扫码入口：按统一配置启动ZBar扫码，结果交给 OnScanResultListener
 */
public final class QrScanHelper {

    /**
     * Starts the scanner with the app's colours and title; the result comes back on the listener.
     */
    public static void startScan(Activity activity, OnScanResultListener listener) {
        QrConfig.Builder builder = new QrConfig.Builder();
        builder.setShowTitle(true);
        builder.setShowLight(true);
        builder.setShowAlbum(false);
        builder.setPlaySound(true);
        builder.setTitleText("扫一扫");
        builder.setCornerColor(Color.parseColor("#FFAC54"));
        builder.setLineColor(Color.parseColor("#FFAC54"));
        builder.setTitleBackgroudColor(Color.parseColor("#FFAC54"));
        builder.setTitleTextColor(Color.WHITE);
        // QrManager is a shared instance, so init replaces any earlier config; it runs before
        // startScan so this scan uses these settings.
        QrManager manager = QrManager.getInstance();
        manager.init(builder.create());
        manager.startScan(activity, listener);
    }

    /**
     * The scanner's success callback, received as onScanResult.
     */
    public interface OnScanResultListener extends QrManager.OnScanResultCallback {
        void onScanResult(ScanResult scanResult);

        /**
         * Forwarding through this default means implementers write onScanResult and never
         * onScanSuccess.
         */
        @Override
        default void onScanSuccess(ScanResult scanResult) {
            onScanResult(scanResult);
        }
    }
}
