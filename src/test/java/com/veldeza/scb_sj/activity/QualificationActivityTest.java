/*
 * Tests the qualification status screen. open() builds it and waits until authentStatus is no
 * longer -1. next() checks that a row tap started the expected screen for result, with request
 * code 101. The row texts follow the status set through Backend.setStatus before open();
 * QualTestBase resets it to 3, 0, 0 for each test. A RESULT_OK from a child screen makes it load
 * again, and a DepositEvent updates the deposit row directly.
 */
package com.veldeza.scb_sj.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.bean.eventbus.DepositEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Qualification status: the four rows from the server, the steps they open, reload on RESULT_OK, DepositEvent. */
@RunWith(RobolectricTestRunner.class)
public class QualificationActivityTest extends QualTestBase {

    private QualificationActivity open() throws Exception {
        QualificationActivity a = Robolectric.buildActivity(QualificationActivity.class).setup().get();
        Waits.until(() -> a.authentStatus != -1);
        return a;
    }

    private static ShadowActivity.IntentForResult next(QualificationActivity a, Class<?> screen) {
        // Each call consumes one started-for-result intent, so calls must match taps one to one
        // and in order.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(screen.getName(), r.intent.getComponent().getClassName());
        assertEquals(101, r.requestCode);
        return r;
    }

    @Test
    public void homeMenuOpensQualification() throws Exception {
        // Granted before the home screen is built, as OrderTestBase does for its tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Drops whatever the home screen started during setup, so the next started activity is the
        // one from the menu tap.
        shadowOf(home).clearNextStartedActivities();
        click(home.tvMenuQualification);
        assertEquals(QualificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notAppliedRowsOpenTheirSteps() throws Exception {
        QualificationActivity a = open();
        // These are the texts for the 3, 0, 0 status set in QualTestBase.
        assertEquals("未认证", a.tvStatusAuthentication.getText().toString());
        assertEquals("未通过", a.tvStatusInspection.getText().toString());
        assertEquals("未缴纳", a.tvStatusCashDeposit.getText().toString());
        click(a.groupRealNameAuthentication);
        next(a, RealNameAuthenticationActivity.class);
        click(a.groupOnlineTraining);
        next(a, QuestionBankActivity.class);
        click(a.groupOnlineInspection);
        next(a, OnlineInspectionActivity.class);
        click(a.groupCashDeposit);
        next(a, CashDepositActivity.class);
    }

    @Test
    public void checkingOpensResultAndOkFromChildReloads() throws Exception {
        // Set before open(), so the screen loads these values.
        Backend.setStatus(PHONE, 2, 1, 1);
        QualificationActivity a = open();
        assertEquals("审核中", a.tvStatusAuthentication.getText().toString());
        assertEquals("已通过", a.tvStatusInspection.getText().toString());
        click(a.groupOnlineInspection);
        // With this status, tapping the inspection row starts no screen for result.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        click(a.groupRealNameAuthentication);
        // The authentication row opens the result screen instead and passes the current status 2
        // in its bundle.
        Intent result = next(a, AuthenticationResultActivity.class).intent;
        assertEquals(2, result.getBundleExtra("bundle_data").getInt("current_status"));
        // The server status changes before the result is delivered, so the reload that RESULT_OK
        // triggers has new data to show.
        Backend.setStatus(PHONE, 1, 1, 1);
        shadowOf(a).receiveResult(result, Activity.RESULT_OK, null);
        Waits.until(() -> "认证成功".equals(a.tvStatusAuthentication.getText().toString()));
    }

    @Test
    public void depositEventUpdatesDepositRow() throws Exception {
        QualificationActivity a = open();
        // Posted on the test thread and checked with no wait, so the subscriber must update the
        // row synchronously.
        EventBus.getDefault().post(new DepositEvent(true));
        assertEquals("已缴纳", a.tvStatusCashDeposit.getText().toString());
        // A second event replaces the first; this form sets the row from its second argument.
        EventBus.getDefault().post(new DepositEvent(false, 2));
        assertEquals("退款中", a.tvStatusCashDeposit.getText().toString());
    }
}
