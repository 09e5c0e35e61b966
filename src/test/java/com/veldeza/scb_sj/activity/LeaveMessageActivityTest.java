/*
 * Runs the phone-change request screen against a backend that is started once per class and
 * stopped after its last test. Before each test a fresh login key from the backend is stored under
 * "user_key", so the screen's request is sent as a logged-in user. Each test fills the four
 * fields, taps submit and reads the outcome from the latest toast and the next started activity.
 * The field checks are tested one at a time by fixing one field per round, which only works if the
 * screen validates fields in a fixed order and stops at the first failure.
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

/** Job 7: the phone-change request checked field by field, then sent. */
@RunWith(RobolectricTestRunner.class)
public class LeaveMessageActivityTest {

    @BeforeClass
    public static void start() throws Exception {
        // Started once for the whole class, so both tests and every login share one backend.
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void login() {
        // Runs before each test, so the key is in the cache before the screen is opened and sends
        // its request.
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000001"), true);
    }

    @Test
    public void sendsTheRequestAndShowsTheServersMessage() throws Exception {
        LeaveMessageActivity a = Screens.open(LeaveMessageActivity.class);
        type(a, R.id.et_ori_phone_num, "13800000001");
        type(a, R.id.et_new_phone_num, "13900000001");
        type(a, R.id.et_identity_card_num, "410105199001011234");
        type(a, R.id.et_leave_message, "旧手机号已停用");
        // The counter shows the message length over 200; "旧手机号已停用" is seven characters, giving
        // "7/200".
        assertEquals("7/200", text(a, R.id.tv_message_length));
        click(a.findViewById(R.id.btn_submit));
        toast("提交成功，客服将尽快与您联系");
        // A successful submit returns the user to the home screen.
        assertEquals(IndexActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void checksEachFieldInTurn() throws Exception {
        LeaveMessageActivity a = Screens.open(LeaveMessageActivity.class);
        // Each row holds the old phone, new phone, ID number and message, then the expected toast.
        // Each row clears the error of the row before it, so the next check in order is reached. A
        // 10-digit phone and one starting with 2 are refused, a 16-digit ID is refused, and a
        // 15-digit ID passes. A message of only two spaces then counts as empty.
        String[][] steps = {
                {"", "", "", "", "请输入原手机号"},
                {"1380000000", "", "", "", "原手机号有误，请重新输入"},
                {"13800000001", "", "", "", "请输入新手机号"},
                {"13800000001", "23900000001", "", "", "新手机号有误，请重新输入"},
                {"13800000001", "13800000001", "", "", "新手机号不能与原手机号相同"},
                {"13800000001", "13900000001", "", "", "请输入身份证号"},
                {"13800000001", "13900000001", "4101051990010112", "", "身份证号有误，请重新输入"},
                {"13800000001", "13900000001", "410105900101123", "  ", "请输入留言"}};
        // The same screen is reused, and all four fields are retyped every round so no value from
        // an earlier round is left behind.
        for (String[] s : steps) {
            type(a, R.id.et_ori_phone_num, s[0]);
            type(a, R.id.et_new_phone_num, s[1]);
            type(a, R.id.et_identity_card_num, s[2]);
            type(a, R.id.et_leave_message, s[3]);
            click(a.findViewById(R.id.btn_submit));
            toast(s[4]);
        }
    }
}
