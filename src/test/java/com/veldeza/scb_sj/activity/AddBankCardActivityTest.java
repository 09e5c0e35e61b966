/*
 * Drives card binding end to end against the backend. The withdrawal screen, with no card bound,
 * starts the add-card screen for a result; the bank name is looked up from the typed number;
 * submit stores the card on the server and returns OK. The second test checks the local refusals,
 * and checks that a number changed after the lookup is never sent.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.content.Intent;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.PreferenceCache;
import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static com.veldeza.scb_sj.activity.Screens.text;
import static com.veldeza.scb_sj.activity.Screens.toast;
import static com.veldeza.scb_sj.activity.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the bank looked up from the card number, the card bound and shown on the withdrawal screen. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void bindsCardAndWithdrawalShowsIt() throws Exception {
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000003"), true);
        IncomeWithdrawalActivity w = Screens.open(IncomeWithdrawalActivity.class);
        // Waiting for the balance label to fill shows that the screen's data request has come back
        // before the add-card tap.
        Waits.until(() -> !w.hasBankCard && text(w, R.id.tv_have_money).length() > 0);
        click(w.findViewById(R.id.tv_add_card));
        // peek leaves the request queued, so the get on the next line still returns it for the
        // request code check.
        Intent forResult = shadowOf(w).peekNextStartedActivityForResult().intent;
        assertEquals(101, shadowOf(w).getNextStartedActivityForResult().requestCode);
        // Opening with the same intent gives the add-card screen whatever extras the withdrawal
        // screen put on it.
        AddBankCardActivity a = Screens.open(AddBankCardActivity.class, forResult);
        type(a, R.id.et_cardholder_name, "王五");
        type(a, R.id.et_phone_num, "13800000003");
        type(a, R.id.et_card_num, "6228480012345678");
        click(a.findViewById(R.id.tv_bank_belong));
        Waits.until(() -> "中国农业银行".equals(text(a, R.id.tv_bank_belong)));
        type(a, R.id.et_open_account_bank, "郑州金水支行");
        click(a.findViewById(R.id.btn_add_bank_card));
        Waits.until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("6228480012345678", Backend.user("13800000003").get("cardNumber").getAsString());
        // The two screens were built separately, so the result is handed to the withdrawal screen
        // by hand. The screen then reloads and shows the bank with the full number.
        shadowOf(w).receiveResult(forResult, Activity.RESULT_OK, null);
        Waits.until(() -> "中国农业银行（6228480012345678）".equals(text(w, R.id.tv_add_card)));
    }

    @Test
    public void refusesShortNumberChangedNumberAndEmptyField() throws Exception {
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000004"), true);
        AddBankCardActivity a = Screens.open(AddBankCardActivity.class);
        // An 11-digit number is refused locally, before any bank lookup.
        type(a, R.id.et_card_num, "62284800123");
        click(a.findViewById(R.id.tv_bank_belong));
        toast("请输入正确的银行卡号");
        type(a, R.id.et_card_num, "6228480012345678");
        click(a.findViewById(R.id.tv_bank_belong));
        Waits.until(() -> "中国农业银行".equals(text(a, R.id.tv_bank_belong)));
        click(a.findViewById(R.id.btn_add_bank_card));
        toast("请输入持卡人姓名");
        type(a, R.id.et_cardholder_name, "王五");
        type(a, R.id.et_phone_num, "13800000004");
        type(a, R.id.et_open_account_bank, "郑州金水支行");
        // Changing the number after the lookup is caught on submit, and the server's card field
        // stays empty.
        type(a, R.id.et_card_num, "6228480012345679");
        click(a.findViewById(R.id.btn_add_bank_card));
        toast("银行卡号已修改，请重新选择所属银行");
        assertEquals("", Backend.user("13800000004").get("cardNumber").getAsString());
    }
}
