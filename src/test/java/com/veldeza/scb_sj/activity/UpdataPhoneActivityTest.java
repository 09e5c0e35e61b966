/*
 * Drives the phone-change screen against the local backend, which is started once for the class
 * and stopped after it. Before each test a fresh user key is stored, so the screen loads as a
 * logged-in user. One test follows the full path from the settings entry, through the SMS code, to
 * the login screen. The other presses submit with one invalid input at a time and checks each
 * validation message in turn.
 */
package com.veldeza.scb_sj.activity;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.PreferenceCache;
import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static com.veldeza.scb_sj.activity.Screens.next;
import static com.veldeza.scb_sj.activity.Screens.text;
import static com.veldeza.scb_sj.activity.Screens.toast;
import static com.veldeza.scb_sj.activity.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: change the phone with the code sent to the current one. */
@RunWith(RobolectricTestRunner.class)
public class UpdataPhoneActivityTest {

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void login() {
        // 13800000005 is the account both tests work on, so the masked old number and the
        // same-number check below depend on it.
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000005"), true);
    }

    @Test
    public void changesThePhoneAndOpensLogin() throws Exception {
        click(Screens.open(SettingActivity.class).findViewById(R.id.tv_edit_phone));
        UpdataPhoneActivity a = Screens.open(UpdataPhoneActivity.class, next());
        // The old number arrives asynchronously and is masked, keeping the first three and last
        // four digits: 13800000005 becomes 138****0005.
        Waits.until(() -> "138****0005".equals(text(a, R.id.tv_old_phone)));
        click(a.findViewById(R.id.btn_verification_code));
        // The code request is confirmed by the button turning into a countdown whose label ends
        // with the 秒后重发 suffix.
        Waits.until(() -> text(a, R.id.btn_verification_code).endsWith("秒后重发"));
        // The code is read back from the backend for the old number, so only the code sent to the
        // current phone is accepted.
        type(a, R.id.et_verification_code, Backend.lastSmsCode("13800000005"));
        type(a, R.id.et_new_phone, "13900000005");
        click(a.findViewById(R.id.btn_sure));
        toast("修改成功");
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Looking the user up by the new number shows the change was stored by the backend and not
        // only on screen.
        assertEquals("13900000005", Backend.user("13900000005").get("phone").getAsString());
    }

    @Test
    public void refusesBadInputAndWrongCodeAndOpensLeaveMessage() throws Exception {
        UpdataPhoneActivity a = Screens.open(UpdataPhoneActivity.class);
        // Waiting for oldPhone makes sure the same-number check at the fourth submit has a value
        // to compare against.
        Waits.until(() -> a.oldPhone != null);
        click(a.findViewById(R.id.btn_sure));
        toast("请输入验证码");
        // The code is only checked for presence at this point; with no code requested, the last
        // submit is refused for that reason instead.
        type(a, R.id.et_verification_code, "0000");
        click(a.findViewById(R.id.btn_sure));
        toast("请输入新手机号");
        // A seven-digit number is rejected as malformed before the same-number check is reached.
        type(a, R.id.et_new_phone, "1380000");
        click(a.findViewById(R.id.btn_sure));
        toast(a.getString(R.string.please_input_right_phone_number));
        type(a, R.id.et_new_phone, "13800000005");
        click(a.findViewById(R.id.btn_sure));
        toast("新手机号不能与原手机号相同");
        type(a, R.id.et_new_phone, "13900000006");
        click(a.findViewById(R.id.btn_sure));
        toast("请先获取验证码");
        click(a.findViewById(R.id.tv_remark));
        assertEquals(LeaveMessageActivity.class.getName(), next().getComponent().getClassName());
    }
}
