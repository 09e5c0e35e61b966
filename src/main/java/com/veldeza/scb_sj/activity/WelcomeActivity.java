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

import c.b.a.l_2;
import c.b.a.m_2;

import com.veldeza.scb_sj.R;

import app.ui.listener.WelcomeExitDialogListener;
import app.ui.listener.WelcomeFinishDialogListener;
import app.ui.listener.WelcomePermissionDeniedCallback;
import app.ui.listener.WelcomePermissionGrantedCallback;
import app.ui.listener.WelcomePermissionRetryListener;
import app.ui.listener.WelcomeRetryDialogListener;
import app.ui.listener.WelcomeSubscriber;
import f.r.a.b_2;
import f.r.a.f.j_2;
import f.r.a.g_2;
import f.r.a.h_2;

import h.a.i_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Splash screen. It checks or requests permissions, and only then calls navigateAfterDelay.
 */
public class WelcomeActivity extends m_2 {

    /**
     * The basic set plus READ_PHONE_STATE, used below API 28.
     */
    public String[] needPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Same as needPermissions minus READ_PHONE_STATE, used on API 28 and above.
     */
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
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_welcome);
        //Android 9及以上不申请读取手机状态权限，9以下全部申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            boolean hasPermission = b_2.d(this.getBaseContext(), basicPermissions);
            if (hasPermission) {
                // 有定位权限啦
                navigateAfterDelay();
            } else {
                //没有定位权限，先请求，然后再跳转
                requestPermissions(basicPermissions);
            }
        } else {
            boolean hasPermission = b_2.d(this.getBaseContext(), needPermissions);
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
        j_2 request = b_2.x(this).Qa()
                .c(permissions);
        request.a(new RationaleCallback());
        request.a(new WelcomePermissionDeniedCallback(this));
        request.b(new WelcomePermissionGrantedCallback(this));
        request.start();
    }

    public final void navigateAfterDelay() {
        i_2.Sa("").b(io.reactivex.schedulers.Schedulers.io()).a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(200L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new WelcomeSubscriber(this));
    }

    /**
     * Non-cancelable dialog listing the permissions. Resume passes the executor to
     * WelcomePermissionRetryListener; cancel goes to WelcomeFinishDialogListener.
     */
    public class RationaleCallback implements g_2<List<String>> {

        @Override
        public void a(Context context, List<String> permissions, h_2 executor) {
            String errorMsg = context.getString(R.string.message_permission_rationale,
                    TextUtils.join("\n", f.r.a.f.i_2.e(context, permissions)));
            new l_2.a_2(context)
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
        // 102 must match the code passed in openAppSettings. If any needPermissions entry is still
        // missing, nothing happens and the screen stays.
        if (requestCode == 102) {
            boolean hasPermission = b_2.a(WelcomeActivity.this, needPermissions);
            if (hasPermission) {
                navigateAfterDelay();
            }
        }
    }

    /**
     * Non-cancelable, so the user must pick settings or cancel. Both paths go through the
     * listeners below.
     */
    public void showPermanentlyDeniedDialog(Context context, List<String> permissions) {
        String errorMsg = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", f.r.a.f.i_2.e(context, permissions)));
        new l_2.a_2(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(errorMsg)
                .setPositiveButton(R.string.setting, new WelcomeRetryDialogListener(this))
                .setNegativeButton(R.string.cancel, new WelcomeExitDialogListener(this))
                .show();
    }

    public final void openAppSettings() {
        // 102 is the request code that onActivityResult checks on return.
        b_2.x(this).Qa().le().start(102);
    }
}
