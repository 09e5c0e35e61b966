/*
 * Drives the login screen against a backend started once per class. Before each test the stored
 * key and this phone's user-agreement flag are cleared and a new login screen is built, so every
 * test starts logged out with the agreement unread. Tests type into fields, tap buttons, and then
 * check toasts, button state, started activities and what the backend recorded (the SMS code sent,
 * the user record). Network replies arrive off the main thread, so results are polled with
 * Waits.until rather than asserted at once.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.storage.PreferenceCache;
import backend.Backend;
import cn.jpush.android.api.JPushInterface;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login: SMS code, user agreement, login by code; a stale key sends the user back here. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * One phone is used for the SMS code, the phone-prefixed agreement flag and the backend user
     * record, so these checks all refer to the same user.
     */
    private static final String PHONE = "13700000003";
    private Application app;
    private LoginActivity login;

    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle(); // the click debouncer re-enables on the main looper
    }

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        PreferenceCache.getInstance().put("user_key", "", true);
        // The agreement flag is stored per phone, under the phone number followed by
        // "read_user_agreement".
        PreferenceCache.getInstance().put(PHONE + "read_user_agreement", "", true);
        // setup() runs the activity through create, start and resume, so views and listeners are
        // ready for the taps.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeCountsDownAndInvalidPhoneIsRefused() throws Exception {
        // A five-digit number is refused on the device itself. lastSmsCode staying null shows that
        // no SMS request reached the backend.
        type(R.id.et_phone, "12345");
        click(login.findViewById(R.id.btn_verification_code));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.please_input_right_phone_number), ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastSmsCode("12345"));

        type(R.id.et_phone, PHONE);
        click(login.findViewById(R.id.btn_verification_code));
        // The button is disabled as soon as it is tapped, before any reply comes back.
        assertFalse(login.btnVerificationCode.isEnabled());
        // A digit in the label shows that the countdown has started, which means the code request
        // succeeded.
        Waits.until(() -> login.btnVerificationCode.getText().toString().matches(".*\\d+.*"));
        assertTrue(Backend.lastSmsCode(PHONE) != null);
        // The button stays disabled while the countdown runs.
        assertFalse(login.btnVerificationCode.isEnabled());
    }

    @Test
    public void smsServerErrorReenablesButton() throws Exception {
        Backend.stop(); // the request cannot be answered
        try {
            type(R.id.et_phone, PHONE);
            click(login.findViewById(R.id.btn_verification_code));
            // The failure comes back asynchronously. Waiting for the button to be enabled again
            // shows that the error path undoes the disable done on tap.
            Waits.until(() -> login.btnVerificationCode.isEnabled());
            assertEquals(app.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        } finally {
            // The backend is restarted even if an assertion fails, so later tests and the class
            // teardown still have one.
            Waits.startBackend();
        }
    }

    @Test
    public void agreementPageTicksBoxAndLoginNeedsIt() throws Exception {
        type(R.id.et_phone, PHONE);
        type(R.id.et_verification_code, "123456");
        click(login.findViewById(R.id.btn_login));
        shadowOf(Looper.getMainLooper()).idle();
        // Login is refused for the unread agreement before the code is checked, so the made-up
        // code "123456" is never sent.
        assertEquals("请先阅读用户协议及隐私条款", ShadowToast.getTextOfLatestToast());

        // Tapping the box opens the agreement page instead of ticking it. The tick comes only from
        // that page's result.
        click(login.findViewById(R.id.cb_agreement));
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingArticleActivity.class.getName(), article.getComponent().getClassName());
        assertFalse(((CheckBox) login.findViewById(R.id.cb_agreement)).isChecked());

        // The page is built from the exact intent the login screen started, so it gets the same
        // extras.
        SettingArticleActivity page = Robolectric.buildActivity(SettingArticleActivity.class, article).setup().get();
        assertEquals(app.getString(R.string.user_agreement), page.mTvToolbarTitle.getText().toString());
        assertEquals("7", page.articleType); // the user agreement, not the privacy policy (4)
        // The page sets RESULT_OK by itself after it loads. The result is then handed back to the
        // login screen by hand, with the same intent, and only then is the box ticked.
        Waits.until(() -> shadowOf(page).getResultCode() == Activity.RESULT_OK);
        shadowOf(login).receiveResult(article, Activity.RESULT_OK, null);
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agreement)).isChecked());
    }

    @Test
    public void rightCodeLogsInWrongCodeShowsMessage() throws Exception {
        login.cbAgreement.setChecked(true);
        type(R.id.et_phone, PHONE);
        click(login.findViewById(R.id.btn_verification_code));
        Waits.until(() -> login.countDownTimer != null); // this request's code has been sent
        String code = Backend.lastSmsCode(PHONE);

        // The wrong code is chosen so it can never equal the real one. For example, a sent code of
        // "012345" gives "999999", and any code not starting with 0 gives "000000".
        type(R.id.et_verification_code, "0".equals(code.substring(0, 1)) ? "999999" : "000000");
        click(login.findViewById(R.id.btn_login));
        Waits.until(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        type(R.id.et_verification_code, code);
        click(login.findViewById(R.id.btn_login));
        // A one-element array lets the lambda keep the intent. getNextStartedActivity consumes the
        // intent, so once one is found it is kept and not polled again.
        Intent[] next = new Intent[1];
        Waits.until(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(IndexActivity.class.getName(), next[0].getComponent().getClassName());
        // The home screen is opened with from_type 11.
        assertEquals(11, next[0].getIntExtra("from_type", 0));
        assertEquals(PHONE, PreferenceCache.getInstance().getValue("user_phone"));
        String key = PreferenceCache.getInstance().getValue("user_key");
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
        // The device's push registration ID must have been sent at login and stored on this user's
        // backend record.
        assertEquals(JPushInterface.getRegistrationID(app), Backend.user(PHONE).get("registrationId").getAsString());
        assertFalse(key.isEmpty());
        // After a successful login the login screen finishes itself, so Back does not return to
        // it.
        assertTrue(login.isFinishing());
    }
}
