/*
 * Checks the wallet screen against a backend started once per class, with a fresh login key stored
 * before each test. The balance arrives asynchronously and is polled for. The two links are then
 * tapped in turn, and each one's target is read from the next started activity.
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
import static org.junit.Assert.assertEquals;

/** Job 1: the wallet shows the balance and opens account detail and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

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
        // The key must be in the cache before the screen opens, because the balance request is
        // made when it loads.
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000001"), true);
    }

    @Test
    public void showsBalanceAndOpensDetailAndWithdrawal() throws Exception {
        MyWalletActivity a = Screens.open(MyWalletActivity.class);
        // The balance loads after the screen opens, so the test polls for it. 150.00 is the
        // balance this login phone has on the backend.
        Waits.until(() -> "150.00".equals(text(a, R.id.tv_balance)));
        click(a.findViewById(R.id.tv_account_details));
        // next() takes the next started activity, so each tap is checked against its own launch.
        assertEquals(AccountDetailActivity.class.getName(), next().getComponent().getClassName());
        click(a.findViewById(R.id.tv_income_withdrawal));
        assertEquals(IncomeWithdrawalActivity.class.getName(), next().getComponent().getClassName());
    }
}
