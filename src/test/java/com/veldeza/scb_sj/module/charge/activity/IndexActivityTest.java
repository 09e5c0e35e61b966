/*
 * Drives the charging index: its two-tab pager, the scan menu with camera permission granted,
 * refused or explained first, the station list's zone, sort and location filters, and the member
 * centre's entries and pull-to-refresh. open() builds the activity and idles the main looper so
 * the pager's fragments are attached. page() finds a tab's fragment by type, so the order of the
 * fragment manager's list doesn't matter. The permission cases bind AndPermission's bridge and
 * answer its request through Permissions, then wait for the dialog that follows.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.yanzhenjie.permission.runtime.Permission;
import com.veldeza.scb_sj.Permissions;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;
import com.veldeza.scb_sj.module.charge.fragment.MemberCenterFragment;
import com.veldeza.scb_sj.module.scan.activity.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.bertsir.zbar.QRActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The native charging module's index: its tabs, the scan menu, the station list and the member centre. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private IndexActivity open() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment page(IndexActivity activity, int index) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> index == 0 ? f instanceof ChargeFragment : f instanceof MemberCenterFragment).findFirst().get();
    }

    @Test
    public void twoTabsStationListAndMemberCentre() {
        IndexActivity activity = open();
        assertEquals(2, activity.mViewPager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.text_member_center), activity.mTitles.get(1));
        assertTrue(page(activity, 0) instanceof ChargeFragment);
        activity.mViewPager.setCurrentItem(1);
        // Idling lets the pager attach the second page's fragment before page() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity, 1) instanceof MemberCenterFragment);
    }

    @Test
    public void grantedCameraScansAndToastsResult() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        IndexActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.menu_scan);
        // The scan is started for a result, so the intent is read from the result queue and reused
        // below to deliver the answer.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ScanActivity scanActivity = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // ScanActivity starts QRActivity in turn, which is built from that intent so a code can be
        // typed.
        QRActivity qr = Robolectric.buildActivity(QRActivity.class, shadowOf(scanActivity).getNextStartedActivity()).setup().get();
        // The QR screen's content root is a LinearLayout whose third child is the text field and
        // whose fourth child is the confirm button; the test depends on that order.
        LinearLayout root = (LinearLayout) ((ViewGroup) qr.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(2)).setText("PILE-7");
        root.getChildAt(3).performClick();
        // The scan screen's result code and intent are handed back to the index as the answer to
        // its request.
        shadowOf(activity).receiveResult(scan, shadowOf(scanActivity).getResultCode(), shadowOf(scanActivity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The index toasts the scanned text after the 解析结果: prefix.
        assertEquals("解析结果:PILE-7", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedCameraShowsSettingsDialogAndReturnFromSettingsScans() throws Exception {
        Permissions.bindBridge();
        IndexActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.menu_scan);
        // The camera request is answered as refused with no rationale flag set, so the library
        // reports a refusal and the settings dialog follows.
        Permissions.answer(false);
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message names the camera permission in the library's own wording.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .contains(Permission.transformText(activity, Manifest.permission.CAMERA).get(0)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent settings = shadowOf(app).getNextStartedActivity();
        // Granting before the return lets the screen's second check pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onActivityResult(102, Activity.RESULT_CANCELED, null); // what the settings screen returns
        // With the permission now granted, the return from settings goes on to start the scan
        // screen for a result.
        assertEquals(ScanActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void rationaleResumesRequestAndRefusalAsksAgain() throws Exception {
        Permissions.bindBridge();
        // The rationale flag makes the first click show a rationale dialog instead of requesting
        // straight away.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        IndexActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.menu_scan);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button resumes the request, which is then refused.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Permissions.answer(false);
        Waits.until(() -> ShadowDialog.getLatestDialog() != rationale && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()); // not the library's wait dialog
        // The new dialog's positive button reads R.string.resume, which shows the refusal led to
        // asking again.
        assertEquals(activity.getString(R.string.resume), ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void stationListFiltersLocationAndRows() throws Exception {
        IndexActivity activity = open();
        ChargeFragment list = (ChargeFragment) page(activity, 0);
        // The list is empty right after opening, before the backend's rows arrive.
        assertEquals(0, list.mAdapter.getData().size());
        list.groupZone.performClick();
        assertTrue(list.zoneMenu.isShowing());
        // Calling the menu's item listener directly at position 2 sets the zone label to that
        // entry, 番禺区.
        list.zoneMenu.mAdapter.getOnItemClickListener().onItemClick(list.zoneMenu.mAdapter, list.zoneMenu.mRecyclerView, 2);
        assertEquals("番禺区", list.zoneText.getText().toString());
        // Position 1 of the sort menu sets the label to 价格最高.
        list.sortMenu.mAdapter.getOnItemClickListener().onItemClick(list.sortMenu.mAdapter, list.sortMenu.mRecyclerView, 1);
        assertEquals("价格最高", list.sortText.getText().toString());

        list.locationText.performClick();
        // Clicking the location text starts locating and shows 正在定位 until a fix arrives.
        assertEquals("正在定位", list.locationText.getText().toString());
        AMapLocation here = new AMapLocation("gps");
        here.setPoiName("天河体育中心");
        // A location delivered directly replaces the label with the fix's POI name.
        list.onLocationChanged(here);
        assertEquals("天河体育中心", list.locationText.getText().toString());

        Waits.until(() -> list.mAdapter.getData().size() == 30);
        RecyclerView rv = list.mRecyclerView;
        // measure(0, 0) passes unspecified specs, and the layout then fixes the area to 1080 by
        // 1920 so row 2 is bound.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberCentreGroupsOpenTheirScreensAndPullEnds() throws Exception {
        IndexActivity activity = open();
        activity.mViewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        MemberCenterFragment centre = (MemberCenterFragment) page(activity, 1);
        // groups and screens are parallel arrays: each group is clicked in turn and must start the
        // screen at the same index.
        int[] groups = {R.id.group_price, R.id.group_my_order, R.id.group_activity_center, R.id.group_coupon, R.id.group_quickly_charge};
        Class<?>[] screens = {WalletActivity.class, OrderListActivity.class, ActivitiesCenterActivity.class, CouponActivity.class, QuicklyChargeActivity.class};
        for (int i = 0; i < groups.length; i++) {
            centre.getView().findViewById(groups[i]).performClick();
            // Idling between clicks lets the click debounce re-enable the next group.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        SwipeRefreshLayout swipe = centre.mRefreshLayout;
        long t = SystemClock.uptimeMillis();
        // The pointer goes down at y 100 and moves to 300 and then 1200, a drag of 1100 pixels,
        // far enough to start refreshing on release.
        float[] pull = {100, 300, 1200};
        for (int i = 0; i < pull.length; i++) {
            // Every event shares the down time t, with event times one millisecond apart, so they
            // form one gesture.
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 500, pull[i], 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_UP, 500, 1200, 0));
        assertTrue(swipe.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener"); // called when the spinner is in place
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertFalse(swipe.isRefreshing());
    }
}
