// Stand-in for the bertsir zBar scanner (cn.bertsir.zbar), not the library itself.
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bertsir.zbar.Qr.ScanResult;

/**
 * The library's camera scan screen. There is no camera or zBar decoder here, so the screen keeps
 * the configured title bar and description and takes the code's text in a field instead of from
 * the camera; "确定" with a non-empty text delivers it to QrManager's callback, as a decoded scan
 * would be, and closes the screen. Back closes it without a result, as in the library.
 */
public class QRActivity extends Activity {
    static final String EXTRA_CONFIG = "extra_this_config";

    private QrConfig options;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = (QrConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (options == null) {
            options = new QrConfig.Builder().create();
        }
        setRequestedOrientation(options.screenOrientation == 1 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : options.screenOrientation == 2 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        getWindow().setStatusBarColor(options.titleBackgroudColor);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        // Of the configuration, only orientation, title, description, colours and scan type are
        // used; the light, album, zoom, sound and crop options do nothing here, while the
        // library's screen acts on them.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        if (options.showTitle) {
            TextView title = new TextView(this);
            title.setText(options.titleText);
            title.setTextColor(options.titleTextColor);
            title.setBackgroundColor(options.titleBackgroudColor);
            title.setTextSize(18);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (options.showDes) {
            TextView des = new TextView(this);
            des.setText(options.desText);
            des.setGravity(Gravity.CENTER);
            des.setPadding(padding, padding, padding, 0);
            root.addView(des, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        input = new EditText(this);
        input.setHint("输入码值");
        input.setSingleLine();
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.setMargins(padding, padding, padding, 0);
        root.addView(input, inputParams);

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver(input.getText().toString().trim());
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(padding, padding, padding, 0);
        root.addView(confirm, buttonParams);

        setContentView(root);
    }

    private void deliver(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ScanResult result = new ScanResult();
        result.setContent(content);
        // The type comes from the configured scan type, not from the code entered: anything but
        // TYPE_BARCODE, even TYPE_ALL, gives CODE_QR, where the library reports the kind of code
        // it decoded.
        result.setType(options.scanType == QrConfig.TYPE_BARCODE ? ScanResult.CODE_BAR : ScanResult.CODE_QR);
        QrManager.OnScanResultCallback callback = QrManager.getInstance().getResultCallback();
        if (callback != null) {
            callback.onScanSuccess(result);
        }
        finish();
    }
}
