/*
 * Withdrawal flow against the backend. The wallet opens the withdrawal screen, which shows the
 * balance and bound card; the test withdraws part and then all of the balance, and the wallet
 * reloads each time. The second test checks the refusals for no card, a zero or empty amount and
 * an amount over the balance, and that none of them reaches the server.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;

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
import static com.veldeza.scb_sj.activity.Screens.next;
import static com.veldeza.scb_sj.activity.Screens.text;
import static com.veldeza.scb_sj.activity.Screens.toast;
import static com.veldeza.scb_sj.activity.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: withdrawal with the bound card and balance; the refused amounts. */
@RunWith(RobolectricTestRunner.class)
public class IncomeWithdrawalActivityTest {

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void withdrawsAndTheWalletReloads() throws Exception {
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000001"), true);
        // The card is bound on the server before any screen opens, so the first load already sees
        // it.
        Backend.bindCard("13800000001", "6222021234567890123");
        MyWalletActivity wallet = Screens.open(MyWalletActivity.class);
        Waits.until(() -> "150.00".equals(text(wallet, R.id.tv_balance)));
        click(wallet.findViewById(R.id.tv_income_withdrawal));
        IncomeWithdrawalActivity a = Screens.open(IncomeWithdrawalActivity.class, next());
        Waits.until(() -> "可提现金额150.00元".equals(text(a, R.id.tv_have_money)));
        assertEquals("中国工商银行（6222021234567890123）", text(a, R.id.tv_add_card));
        click(a.findViewById(R.id.tv_all_withdrawal));
        // The fill-all button writes the balance as a double's text, 150.0, not in the two-decimal
        // form of the label.
        assertEquals("150.0", text(a, R.id.et_money));
        type(a, R.id.et_money, "16.17");
        click(a.findViewById(R.id.btn_withdrawal));
        Waits.until(() -> a.groupWithdrawalSuccess.getVisibility() == View.VISIBLE);
        // 150.00 minus 16.17 leaves 133.83 on the server; the tolerance absorbs double rounding.
        assertEquals(133.83, Backend.user("13800000001").get("money").getAsDouble(), 0.001);
        // Closing the success view returns to the wallet, which reloads its balance.
        click(a.findViewById(R.id.btn_sure));
        Waits.until(() -> "133.83".equals(text(wallet, R.id.tv_balance)));
        // the rest, all of it: nothing is left, to the cent
        click(wallet.findViewById(R.id.tv_income_withdrawal));
        IncomeWithdrawalActivity b = Screens.open(IncomeWithdrawalActivity.class, next());
        Waits.until(() -> "可提现金额133.83元".equals(text(b, R.id.tv_have_money)));
        // Withdrawing the full 133.83 must leave exactly 0.00, so no stray cent remains from
        // floating-point subtraction.
        click(b.findViewById(R.id.tv_all_withdrawal));
        click(b.findViewById(R.id.btn_withdrawal));
        Waits.until(() -> b.groupWithdrawalSuccess.getVisibility() == View.VISIBLE);
        click(b.findViewById(R.id.btn_sure));
        Waits.until(() -> "0.00".equals(text(wallet, R.id.tv_balance)));
    }

    @Test
    public void refusesWithoutCardAndBadAmounts() throws Exception {
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000002"), true);
        IncomeWithdrawalActivity a = Screens.open(IncomeWithdrawalActivity.class);
        Waits.until(() -> "可提现金额0.00元".equals(text(a, R.id.tv_have_money)));
        type(a, R.id.et_money, "10");
        click(a.findViewById(R.id.btn_withdrawal));
        // The card check comes before the amount checks, so an amount of 10 is still refused here.
        toast("请先绑定银行卡");
        Backend.bindCard("13800000002", "6228481234567890");
        // A fresh screen is opened because the first one loaded its card state before the binding.
        IncomeWithdrawalActivity b = Screens.open(IncomeWithdrawalActivity.class);
        Waits.until(() -> b.hasBankCard);
        for (String amount : new String[]{"", "0"}) {
            type(b, R.id.et_money, amount);
            click(b.findViewById(R.id.btn_withdrawal));
            toast("提现金额不能为0");
        }
        type(b, R.id.et_money, "10");
        click(b.findViewById(R.id.btn_withdrawal));
        toast("最多可提现0.00元");
        // An empty bills list on the server shows that every refusal stayed local.
        assertTrue(Backend.user("13800000002").getAsJsonArray("bills").size() == 0);
    }
}
