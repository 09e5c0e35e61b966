/*
 * Checks under Robolectric that a WeChat login response with error code -2, handed to
 * WXEntryActivity in its launch intent, produces exactly one cancellation toast and then closes
 * the activity.
 */
package com.veldeza.scb_sj.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.veldeza.scb_sj.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 9: a WeChat login response reaches the entry activity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void cancelledLoginIsToastedOnceAndCloses() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        // -2 is the WeChat SDK's user-cancel code, which the activity is expected to turn into the
        // "您取消了微信授权" toast.
        resp.errCode = -2;
        Bundle b = new Bundle();
        resp.toBundle(b);
        // what WeChat sends back: the response, its sender and the SDK's checksum of them
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The checksum extra is computed from the same content, SDK version and package put in the
        // other extras, so those three values must stay in step with it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"));
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // Waiting first lets a toast that is posted after setup still be read here.
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您取消了微信授权", ShadowToast.getTextOfLatestToast());
        // Exactly one toast is required, so handling the same response twice would fail this
        // check.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(a.isFinishing());
    }
}
