/*
 * Acts as a launch screen that makes sure runtime permissions are granted before moving on.
 * onCreate draws under a transparent status bar, then checks a permission set that depends on the
 * OS level. On Android 9 (API 28) and above, that set is the four storage and location
 * permissions; below it, READ_PHONE_STATE is added. If the set is already granted,
 * navigateAfterDelay hands off to WelcomeSubscriber after 200 ms; otherwise requestPermissions
 * asks through AndPermission with rationale, granted and denied callbacks.
 * showPermanentlyDeniedDialog can send the user to the app settings page, and onActivityResult
 * checks the same set again on return.
 */
package com.veldeza.scb_sj.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.veldeza.scb_sj.R;

import app.ui.listener.WelcomeExitDialogListener;
import app.ui.listener.WelcomeFinishDialogListener;
import app.ui.listener.WelcomePermissionDeniedCallback;
import app.ui.listener.WelcomePermissionGrantedCallback;
import app.ui.listener.WelcomePermissionRetryListener;
import app.ui.listener.WelcomeSettingsDialogListener;
import app.ui.listener.WelcomeSubscriber;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Full set used below Android 9; it differs from basicPermissions only by READ_PHONE_STATE.
     */
    public String[] needPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    public String[] basicPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //5.0以上透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend beneath the status bar,
            // which is then made transparent so the content shows through.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_welcome);
        //Android 9及以上不申请读取手机状态权限，9以下全部申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // All permissions in the set must be held; a single missing one sends the flow to the
            // request.
            boolean hasPermission = AndPermission.hasPermissions(this.getBaseContext(), basicPermissions);
            if (hasPermission) {
                // 有定位权限啦
                navigateAfterDelay();
            } else {
                //没有定位权限，先请求，然后再跳转
                requestPermissions(basicPermissions);
            }
        } else {
            boolean hasPermission = AndPermission.hasPermissions(this.getBaseContext(), needPermissions);
            if (hasPermission) {
                // 有定位权限啦
                navigateAfterDelay();
            } else {
                //没有定位权限，先请求，然后再跳转
                requestPermissions(needPermissions);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public final void requestPermissions(String... permissions) {
        //申请读写定位权限
        PermissionRequest request = AndPermission.with(this).runtime()
                .permission(permissions);
        // All three callbacks are registered before start; the granted and denied callbacks
        // receive this activity directly.
        request.rationale(new RationaleCallback());
        request.onGranted(new WelcomePermissionGrantedCallback(this));
        request.onDenied(new WelcomePermissionDeniedCallback(this));
        request.start();
    }

    public final void navigateAfterDelay() {
        // Emits a single item whose value is not used, subscribed on an IO thread and delayed 200
        // ms on the main thread, so WelcomeSubscriber receives it on the main thread.
        Observable.just("").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .delay(200L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WelcomeSubscriber(this));
    }

    public class RationaleCallback implements Rationale<List<String>> {

        public final WelcomeActivity welcomeActivity = WelcomeActivity.this;

        @Override
        public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
            // Permission.transformText turns the requested permission names into readable labels,
            // which are joined one per line into the rationale message.
            String errorMsg = context.getString(R.string.message_permission_rationale,
                    TextUtils.join("\n", com.yanzhenjie.permission.runtime.Permission.transformText(context, permissions)));
            // The dialog cannot be cancelled, so the user must pick a button. The positive button
            // gets the executor to continue the request, and the negative one gets a listener
            // built on this callback.
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(R.string.title_dialog)
                    .setMessage(errorMsg)
                    .setPositiveButton(R.string.resume, new WelcomePermissionRetryListener(this, executor))
                    .setNegativeButton(R.string.cancel, new WelcomeFinishDialogListener(this))
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 must match the code passed in openAppSettings. If any permission asked in onCreate is
        // still missing, nothing happens and the screen stays.
        if (requestCode == 102) {
            // Uses the same OS-level choice of set as onCreate, so the check matches what was
            // originally requested.
            boolean hasPermission = AndPermission.hasPermissions(WelcomeActivity.this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? basicPermissions : needPermissions);
            if (hasPermission) {
                navigateAfterDelay();
            }
        }
    }

    public void showPermanentlyDeniedDialog(Context context, List<String> permissions) {
        // Lists the blocked permissions one per line in the message.
        String errorMsg = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", com.yanzhenjie.permission.runtime.Permission.transformText(context, permissions)));
        // The dialog cannot be dismissed except through its buttons: Settings goes to
        // WelcomeSettingsDialogListener and cancel goes to WelcomeExitDialogListener.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(errorMsg)
                .setPositiveButton(R.string.setting, new WelcomeSettingsDialogListener(this))
                .setNegativeButton(R.string.cancel, new WelcomeExitDialogListener(this))
                .show();
    }

    public final void openAppSettings() {
        // Opens the app's system permission page for a result, so returning from it triggers
        // onActivityResult.
        AndPermission.with(this).runtime().setting().start(102);
    }
}
