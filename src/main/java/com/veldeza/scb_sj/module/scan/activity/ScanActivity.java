/*
 * Scanning screen: onCreate shows the layout, binds the back and rescan views, and starts a scan
 * at once through QrScanHelper with a ScanResultListener for this activity. finishWithResult
 * closes the screen with RESULT_OK and puts the outcome in extras, so callers must read
 * RESULT_TYPE rather than the result code.
 */
package com.veldeza.scb_sj.module.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.veldeza.scb_sj.R;

import app.scan.listener.ScanResultListener;
import butterknife.ButterKnife;
import common.scan.qr.QrScanHelper;

/**
 * 扫一扫：扫码后以 RESULT_OK 返回 result_type（1 成功，2 失败）与 result_string
 */
public class ScanActivity extends AppCompatActivity {

    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_activity_scan);
        ButterKnife.bind(this);
        QrScanHelper.startScan(this, new ScanResultListener(this));
    }

    /**
     * An empty content counts as a failed parse.
     */
    public void finishWithResult(String content) {
        Intent intent = new Intent();
        if (content == null || content.isEmpty()) {
            intent.putExtra(RESULT_TYPE, RESULT_FAILED);
            intent.putExtra(RESULT_STRING, "");
        } else {
            intent.putExtra(RESULT_TYPE, RESULT_SUCCESS);
            intent.putExtra(RESULT_STRING, content);
        }
        // Example: content "abc" gives result_type 1 and result_string "abc", while null or ""
        // gives 2 and an empty string.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishing here sets no result, so the caller receives RESULT_CANCELED with no
                // extras.
                finish();
                break;
            case R.id.tv_scan:
                QrScanHelper.startScan(this, new ScanResultListener(this));
                break;
            default:
                break;
        }
    }
}
