/*
 * Tests the deposit payment screen against the class-wide backend from QualTestBase. Alipay goes
 * through PayTask with its paid flag; WeChat goes through payResponse, which replays a pay result
 * into WXPayEntryActivity. open() registers the test on EventBus so a DepositEvent lands in
 * posted. The @After method resets the PayTask flag and the backend's payment settling, so one
 * test's flags never leak into another. The bond value read from Backend.user shows whether the
 * server recorded the payment.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.bean.eventbus.DepositEvent;
import com.veldeza.scb_sj.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Pay deposit: Alipay (default) through the PayTask stand-in, WeChat through the served SDK and WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayDepositActivityTest extends QualTestBase {

    /**
     * The last DepositEvent received; stays null if none was posted.
     */
    private DepositEvent posted;

    @Subscribe
    public void on(DepositEvent event) {
        posted = event;
    }

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
        Backend.setPaymentsSettle(false);
        // Guarded because registration happens in open(), which a failing test might never reach.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    private PayDepositActivity open() {
        EventBus.getDefault().register(this);
        // pay_money is passed as a string and shown with a suffix, as the assertion below checks.
        Intent intent = new Intent().putExtra("pay_money", "200.00");
        PayDepositActivity a = Robolectric.buildActivity(PayDepositActivity.class, intent).setup().get();
        assertEquals("200.00元", a.tvPayMoney.getText().toString());
        return a;
    }

    @Test
    public void alipayUnpaidShowsCancel() throws Exception {
        PayDepositActivity a = open();
        click(a.btnPay);
        Waits.until(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // bond stays 0 because the payment was never recorded on the server.
        assertEquals(0, Backend.user(PHONE).get("bond").getAsInt());
    }

    @Test
    public void alipayPaidIsConfirmedAndPostsEvent() throws Exception {
        // Set before open(), so the PayTask call made on the pay click reports success.
        PayTask.setPaidForTest(true);
        PayDepositActivity a = open();
        click(a.btnPay);
        Waits.until(a::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(posted.isDepositSuccess());
        assertEquals(1, Backend.user(PHONE).get("bond").getAsInt());
    }

    @Test
    public void weixinPaidThroughPayEntryIsConfirmed() throws Exception {
        PayDepositActivity a = open();
        click(a.rbWeixin);
        // Tapping the WeChat option sets payType to 1.
        assertEquals(1, a.payType);
        click(a.btnPay);
        // The pay click first obtains an order number, which must start with PAY. Responses are
        // replayed only after it exists.
        Waits.until(() -> a.orderNum != null);
        assertTrue(a.orderNum.startsWith("PAY"));
        // The results for codes -2 and -1 are asserted at once, with no wait, right after the
        // entry activity has handled them.
        payResponse(-2);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        payResponse(-1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        payResponse(0); // WeChat says paid, the server has no payment yet
        Waits.until(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // Once the server settles payments, the same success code leads to the screen finishing,
        // the event being posted and bond becoming 1.
        Backend.setPaymentsSettle(true);
        payResponse(0);
        Waits.until(a::isFinishing);
        assertNotNull(posted);
        assertEquals(1, Backend.user(PHONE).get("bond").getAsInt());
    }

    /** Starts WXPayEntryActivity with a pay response as WeChat sends it back to the app. */
    private static void payResponse(int errCode) {
        // Builds the extras that arrive with a WeChat response: the PayResp fields via toBundle,
        // plus the command type, message content, SDK version, package and checksum extras.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=wx";
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        // Every response, whatever its code, must make the entry activity finish during setup.
        assertTrue(entry.isFinishing());
    }
}
