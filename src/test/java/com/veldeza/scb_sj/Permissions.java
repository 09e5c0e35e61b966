/*
 * Test helper that plays the system's part in AndPermission's permission flow under Robolectric.
 * bindBridge must run before a request so the library can bind its BridgeService; answer then
 * waits for the BridgeActivity start, builds that activity, grants or withholds what it requested,
 * and delivers the result callback directly.
 */
package com.veldeza.scb_sj;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** Answers the runtime-permission requests AndPermission makes through its BridgeService and BridgeActivity. */
public final class Permissions {

    private Permissions() {
    }

    /** Lets AndPermission bind its bridge service, as the manifest merger would register it. */
    public static void bindBridge() {
        Application app = RuntimeEnvironment.getApplication();
        // The binder handed out comes from a BridgeService set up by Robolectric, so the library
        // talks to a live service instead of a failed bind.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.setupService(BridgeService.class).onBind(new Intent()));
    }

    /** Waits for AndPermission's request screen and answers all it asks for as the user would. */
    public static void answer(boolean grant) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent queued so it can be taken below; this blocks until
        // AndPermission's request screen has been started.
        Waits.until(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && BridgeActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The bridge activity's own request names the permissions and the request code to answer
        // with.
        ShadowActivity.PermissionsRequest request = shadowOf(bridge).getLastRequestedPermission();
        if (grant) {
            // Granting in the application shadow makes later permission checks pass too, not just
            // this callback.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED, one per
        // requested permission.
        Arrays.fill(results, grant ? 0 : -1);
        // Robolectric shows no dialog, so the result callback is invoked by hand with the original
        // request code.
        bridge.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
