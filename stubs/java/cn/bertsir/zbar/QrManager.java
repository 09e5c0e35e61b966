// Stand-in for the bertsir zBar scanner (cn.bertsir.zbar), not the library itself.
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.Qr.ScanResult;

/**
 * Opens the scan screen (QRActivity) with the configuration given to init; the scanned code
 * comes back to the callback given to startScan.
 */
public class QrManager {
    private static final QrManager INSTANCE = new QrManager();

    private QrConfig options;
    private OnScanResultCallback resultCallback;

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    public void startScan(Activity activity, OnScanResultCallback resultCallback) {
        if (options == null) {
            options = new QrConfig.Builder().create();
        }
        this.resultCallback = resultCallback;
        Intent intent = new Intent(activity, QRActivity.class);
        intent.putExtra(QRActivity.EXTRA_CONFIG, options);
        activity.startActivity(intent);
    }

    OnScanResultCallback getResultCallback() {
        return resultCallback;
    }

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }
}
