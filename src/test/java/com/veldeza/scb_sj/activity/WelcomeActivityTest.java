/*
 * Covers the launcher's routing and its permission handling through AndPermission. Before each
 * test, the five permissions the screen asks for are granted, the stored user key is cleared and
 * the library's BridgeService is bound. A test then either goes straight to the next screen or
 * denies chosen permissions to drive the library's rationale, refusal and settings dialogs.
 * launch() builds the screen and waits for the activity it starts, and the routing tests compare
 * that activity with login or home.
 */
package com.veldeza.scb_sj.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veldeza.scb_sj.R;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.bridge.BridgeService;
import android.content.Intent;

import com.veldeza.scb_sj.Waits;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.ui.listener.WelcomePermissionDeniedCallback;

import app.storage.PreferenceCache;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher screen: permissions, then login without a stored user key and home with one. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * The application whose shadow grants and denies permissions and records the activities
     * started from it.
     */
    private Application app;

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // An empty key is the logged-out state; withUserKeyOpensHome overwrites it with a real
        // key.
        PreferenceCache.getInstance().put("user_key", "", true);
        // binding AndPermission's bridge reaches its own service, as Android binds it
        IBinder bridge = Robolectric.setupService(BridgeService.class).onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class), bridge);
    }

    @Test
    public void withoutUserKeyOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withUserKeyOpensHome() throws Exception {
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000001"), true);
        Intent next = launch();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // The home intent must carry from_type 10; the default of 0 makes a missing extra fail the
        // check.
        assertEquals(10, next.getIntExtra("from_type", 0));
    }

    @Test
    public void refusedPermissionsShowRationaleResumeReasksCancelFinishes() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With a rationale allowed for the denied permission, the library shows the app's
        // rationale dialog instead of reporting a refusal.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // resume: the library asks again
        Intent[] ask = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null intent is
        // kept in the array cell and later polls stop at the first test instead of consuming
        // again. The array lets the lambda assign a value visible outside it.
        Waits.until(() -> ask[0] != null || (ask[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BridgeActivity.class.getName(), ask[0].getComponent().getClassName());
        // Resuming must leave the screen open while the request is made again.
        assertFalse(welcome.isFinishing());

        // A fresh screen shows the same rationale, and this time it is answered with the negative
        // button.
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the click posted, after which the screen must be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void refusedAgainAsksForTheFirstSetOnly() throws Exception {
        String[] refused = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        // Both permissions are refused with a rationale, yet the callback below is given only fine
        // location.
        shadowOf(app).denyPermissions(refused);
        for (String p : refused) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get(); // asks for storage and location
        new WelcomePermissionDeniedCallback(welcome).onAction(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION));
        // The dialog text is read from the standard message view and compared with the library's
        // own names for each permission.
        String asked = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(asked, asked.contains(Permission.transformText(app, Manifest.permission.ACCESS_FINE_LOCATION).get(0)));
        // The phone-state name must be absent, because the follow-up dialog lists only the
        // permissions reported to the callback.
        assertFalse(asked, asked.contains(Permission.transformText(app, Manifest.permission.READ_PHONE_STATE).get(0)));
    }

    @Test
    public void alwaysRefusedShowsSettingsDialogAndReturnFromSettingsGoesOn() throws Exception {
        // No rationale flag is set here, which is how the library tells a permanent refusal apart.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // the library's denial callback, as it reports a refusal without rationale (never ask again)
        new WelcomePermissionDeniedCallback(welcome).onAction(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION));
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is labelled with R.string.setting, which tells this dialog apart
        // from the rationale dialog.
        assertEquals(app.getString(R.string.setting), settings.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Clearing earlier starts makes the next started activity the settings page and not the
        // first permission request.
        shadowOf(app).clearNextStartedActivities();
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // the library opens the app's settings page
        Intent[] page = new Intent[1];
        Waits.until(() -> page[0] != null || (page[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page[0].getAction());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // granted in the settings page
        // Granting before the return lets the screen's second check pass, and with no user key it
        // goes on to login.
        welcome.onActivityResult(102, Activity.RESULT_CANCELED, null);
        Intent[] next = new Intent[1];
        Waits.until(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    private Intent launch() throws Exception {
        // setup runs create, start and resume, which is where the screen checks permissions and
        // routes.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent[] next = new Intent[1];
        Waits.until(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }
}
