/*
 * Receives the QR helper's scan result and ends ScanActivity with the scanned content.
 */
package app.scan.listener;

import cn.bertsir.zbar.Qr.ScanResult;

import com.veldeza.scb_sj.module.scan.activity.ScanActivity;

import common.scan.qr.QrScanHelper;

/**
 * Hands the scanned content back to ScanActivity, which returns it to its caller.
 */
public class ScanResultListener implements QrScanHelper.OnScanResultListener {
    public final ScanActivity activity;

    public ScanResultListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanResult(ScanResult scanResult) {
        // A null result is passed on as null content rather than dereferenced, so the activity is
        // finished in both cases.
        activity.finishWithResult(scanResult == null ? null : scanResult.getContent());
    }
}
