/*
 * Checks the deposit screen against server data. When unpaid, it shows the amount and enables only
 * pay, which starts the pay screen with the amount as text. When paid, it allows a refund through
 * a confirm dialog, after which the status reloads and a DepositEvent is posted.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.bean.eventbus.DepositEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

/** Cash deposit: amount, status and reason from the server; pay opens PayDeposit; refund through the dialog. */
@RunWith(RobolectricTestRunner.class)
public class CashDepositActivityTest extends QualTestBase {

    /**
     * Last DepositEvent seen while this test object is registered on the default EventBus.
     */
    private DepositEvent posted;

    @Subscribe
    public void on(DepositEvent event) {
        posted = event;
    }

    /**
     * Waits for the status text because it appears only once the server's reply is bound.
     */
    private static CashDepositActivity open(String status) throws Exception {
        CashDepositActivity a = Robolectric.buildActivity(CashDepositActivity.class).setup().get();
        Waits.until(() -> status.equals(a.tvStatusPayment.getText().toString()));
        return a;
    }

    @Test
    public void unpaidShowsAmountAndPayOpensPayDeposit() throws Exception {
        CashDepositActivity a = open("未缴纳");
        assertEquals("200.00元", a.tvPaymentMoney.getText().toString());
        assertEquals("缴纳操作费后即可接单", a.tvReason.getText().toString());
        assertFalse(a.btnApplyRefund.isEnabled());
        click(a.btnPayment);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PayDepositActivity.class.getName(), next.getComponent().getClassName());
        // The amount is passed without the unit suffix shown on screen.
        assertEquals("200.00", next.getStringExtra("pay_money"));
    }

    @Test
    public void refundThroughDialogReloadsAndPostsEvent() throws Exception {
        Backend.setStatus(PHONE, 1, 1, 1);
        CashDepositActivity a = open("已缴纳");
        assertFalse(a.btnPayment.isEnabled());
        // Registered only around the refund so the captured event comes from this flow. It is
        // unregistered in finally so a failure leaves no subscriber behind for later tests.
        EventBus.getDefault().register(this);
        try {
            click(a.btnApplyRefund);
            click(a.refundDialog.getView().findViewById(R.id.tv_sure));
            Waits.until(() -> "退款中".equals(a.tvStatusPayment.getText().toString()));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        // The event's bond type matches the bond value the server now holds.
        assertEquals(2, posted.getBondType());
        assertEquals(2, Backend.user(PHONE).get("bond").getAsInt());
        assertTrue(!a.btnApplyRefund.isEnabled());
    }
}
