/*
 * Hosts the charging screen: tabs over a ViewPager built from chargeIndicatorTitles, plus a scan
 * menu item that opens ScanActivity once the camera permission is held. Tapping scan checks the
 * permission. If it is missing, requestPermission runs AndPermission with a rationale dialog and
 * granted/denied callbacks, and the permanently-denied dialog can lead to system settings under
 * request code 102. onActivityResult handles both the scan result under 5566 and the return from
 * settings under 102. bindListeners registers with the default EventBus, and a posted
 * CouponInfoBean switches the pager back to its first page.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.charge.CouponInfoBean;
import com.veldeza.scb_sj.module.scan.activity.ScanActivity;

import app.charge.listener.IndexActivityConfirmClickListener;
import app.charge.listener.IndexActivityNoopClickListener;
import app.charge.listener.IndexDialogConfirmClickListener;
import app.charge.listener.IndexDialogNoopClickListener;
import app.charge.listener.IndexPermissionDeniedCallback;
import app.charge.listener.IndexPermissionGrantedCallback;
import app.charge.listener.IndexTabListener;
import app.charge.ui.ChargePagerAdapter;
import app.charge.ui.ChargeTabAdapter;
import app.mvp.base.Presenter;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndexActivity extends ToolbarMVPActivity {

    public MagicIndicator mIndicatorLayout;
    public ViewPager mViewPager;

    public List<String> mTitles = new ArrayList<>();
    public ChargeTabAdapter mTabAdapter;
    public ChargePagerAdapter mPagerAdapter;

    /**
     * Only the camera permission is involved; this one array is used by every hasPermissions call
     * and by the request.
     */
    public String[] mPermissions = new String[]{
            Manifest.permission.CAMERA
    };

    public final void initTabs() {
        // The same fixed-size title list feeds the tab and pager adapters, so counts and order
        // match.
        mTitles = Arrays.asList(getResources().getStringArray(R.array.chargeIndicatorTitles));
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the indicator width instead of scrolling.
        navigator.setAdjustMode(true);
        mTabAdapter = new ChargeTabAdapter();
        navigator.setAdapter(mTabAdapter);
        mIndicatorLayout.setNavigator(navigator);
        mPagerAdapter = new ChargePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        ViewPagerHelper.bind(mIndicatorLayout, mViewPager);
        mTabAdapter.setData(mTitles);
        mPagerAdapter.setData(mTitles);
    }

    public final void startScanActivity() {
        Intent intent = new Intent(this, ScanActivity.class);
        // 5566 is the request code that onActivityResult matches to read the scan outcome.
        startActivityForResult(intent, 5566);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CouponInfoBean bean) {
        LogUtils.debug("CouponInfoBean ===> " + bean);
        mViewPager.setCurrentItem(0, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabs();
        bindListeners();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public final void openSettings() {
        // Opens the app's permission settings through AndPermission; onActivityResult matches 102
        // to recheck the camera permission on return.
        AndPermission.with(this).runtime().setting().start(102);
    }

    /**
     * For 5566 only RESULT_OK is handled and the extras are read; for 102, whatever result the
     * settings screen gives, the scan starts only if the permission is now held.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.debug("requestCode ===> " + requestCode);
        // The RESULT_OK check wraps only the 5566 branch; the 102 check below runs for any result
        // code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5566) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // Returning here cannot skip the 102 branch, because this path only runs for
                    // request code 5566.
                    if (bundle == null) {
                        return;
                    }
                    // A result_type matching neither constant shows nothing.
                    if (bundle.getInt("result_type") == ScanActivity.RESULT_SUCCESS) {
                        ToastUtils.show("解析结果:" + bundle.getString("result_string"), Toast.LENGTH_LONG);
                    } else if (bundle.getInt("result_type") == ScanActivity.RESULT_FAILED) {
                        ToastUtils.show("解析二维码失败", Toast.LENGTH_LONG);
                    }
                }
            }
        }
        if (requestCode == 102) {
            if (AndPermission.hasPermissions(this, mPermissions)) {
                startScanActivity();
            }
        }
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getText(R.string.text_charge_place);
    }

    @Override
    public int getLayoutId() {
        return R.layout.charge_activity_index;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_scan supplies the item whose id onOptionsItemSelected checks.
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_scan) {
            // If the permission is already granted, this goes straight to the scanner; otherwise
            // the runtime request is started.
            if (AndPermission.hasPermissions(mContext, mPermissions)) {
                startScanActivity();
            } else {
                requestPermission();
            }
        }
        // super is called for every item, including menu_scan, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    public final void requestPermission() {
        PermissionRequest request = AndPermission.with(this).runtime().permission(mPermissions);
        // RationaleListener is an inner class, so it holds this activity; AndPermission calls it
        // when a rationale should be shown.
        request.rationale(new RationaleListener());
        request.onGranted(new IndexPermissionGrantedCallback(this));
        request.onDenied(new IndexPermissionDeniedCallback(this));
        request.start();
    }

    public final void bindListeners() {
        // Registered here, from initData; onDestroy unregisters only if still registered.
        EventBus.getDefault().register(this);
        mTabAdapter.setListener(new IndexTabListener(this));
    }

    /**
     * Builds the rationale dialog for a pending request. Inside it, this is the listener rather
     * than the activity, so the button listeners receive the RationaleListener.
     */
    public class RationaleListener implements Rationale<List<String>> {
        @Override
        public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
            // transformText turns the permission names into display text, joined one per line into
            // the message's format argument.
            String message = context.getString(R.string.message_permission_rationale,
                    TextUtils.join("\n", Permission.transformText(context, data)));
            // The dialog is non-cancelable, so the user must pick resume or cancel; the request
            // executor goes only to the resume listener.
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(R.string.title_dialog)
                    .setMessage(message)
                    .setPositiveButton(R.string.resume, new IndexDialogConfirmClickListener(this, executor))
                    .setNegativeButton(R.string.cancel, new IndexDialogNoopClickListener(this))
                    .show();
        }
    }

    /**
     * Same dialog shape as the rationale, but its positive button's listener is given the activity
     * itself instead of an executor.
     */
    public void showPermanentlyDeniedDialog(Context context, List<String> data) {
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, data)));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, new IndexActivityConfirmClickListener(this))
                .setNegativeButton(R.string.cancel, new IndexActivityNoopClickListener(this))
                .show();
    }

    public void onViewClick(View view) {
        view.getId();
    }

    /**
     * These static wrappers let code holding only the activity reference call its settings, scan
     * and permission-request steps.
     */
    public static void invokeOpenSettings(IndexActivity activity) {
        activity.openSettings();
    }

    public static void invokeStartScan(IndexActivity activity) {
        activity.startScanActivity();
    }

    public static void invokeRequestPermission(IndexActivity activity) {
        activity.requestPermission();
    }

    public static Context contextOf(IndexActivity activity) {
        return activity.mContext;
    }
}
