/*
 * Opens the authentication result screen with each status in its bundle, then checks the button
 * text and what a tap does. Status 0 starts real-name authentication and closes, status 1 just
 * closes, and status 2 asks the server to cancel the check.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.veldeza.scb_sj.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Authentication result: fail re-applies, success closes, checking cancels the application. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationResultActivityTest extends QualTestBase {

    /**
     * The screen reads the status as an int named current_status inside a Bundle stored under
     * bundle_data, not as a plain extra.
     */
    private static AuthenticationResultActivity open(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("current_status", status);
        Intent intent = new Intent().putExtra("bundle_data", bundle);
        return Robolectric.buildActivity(AuthenticationResultActivity.class, intent).setup().get();
    }

    @Test
    public void failReappliesAndSuccessCloses() throws Exception {
        AuthenticationResultActivity fail = open(0);
        assertEquals("重新认证", fail.btnResultOperation.getText().toString());
        click(fail.btnResultOperation);
        assertEquals(RealNameAuthenticationActivity.class.getName(),
                shadowOf(fail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fail.isFinishing());
        AuthenticationResultActivity ok = open(1);
        click(ok.btnResultOperation);
        assertTrue(ok.isFinishing());
    }

    @Test
    public void checkingCancelsTheApplication() throws Exception {
        // Puts the server-side account into the state in which a cancel is accepted; afterwards
        // the server's authent value reads 3.
        Backend.setStatus(PHONE, 2, 0, 0);
        AuthenticationResultActivity a = open(2);
        assertEquals("取消认证", a.btnResultOperation.getText().toString());
        click(a.btnResultOperation);
        Waits.until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("已取消审核", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Backend.user(PHONE).get("authent").getAsInt());
    }

    @Test
    public void cancelRefusedByServerShowsItsText() throws Exception {
        // Without that server state the cancel is refused: the server's message is shown as a
        // toast and the screen stays open.
        AuthenticationResultActivity a = open(2);
        click(a.btnResultOperation);
        Waits.until(() -> "当前没有审核中的资料".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
