/*
 * Tests the settings screen against a backend shared by the class, logging the driver in before
 * each test by storing phone and key. Each of the five article entries must start
 * SettingArticleActivity with its type in bundle_data. The last of those intents then opens the
 * article, and the HTML loaded into its WebView is checked. The other tests cover an unknown type
 * showing the error text, the feedback screen receiving the stored phone, and logout finishing,
 * opening login and emptying the key.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;

import com.alibaba.sdk.android.feedback.impl.FeedbackActivity;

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
import static com.veldeza.scb_sj.activity.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the settings' articles, feedback and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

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
        PreferenceCache.getInstance().put("user_phone", "13800000001", true);
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000001"), true);
    }

    @Test
    public void articlesOpenWithTheirTypesAndShowTheServersHtml() throws Exception {
        SettingActivity a = Screens.open(SettingActivity.class);
        int[] ids = {R.id.tv_user_guide, R.id.tv_legal_provisions, R.id.tv_about_us, R.id.tv_user_agreement, R.id.tv_secret_agreement};
        // ids and types are paired by index, so the two arrays must keep the same length and
        // order.
        String[] types = {"1", "2", "3", "41", "42"};
        Intent article = null;
        for (int i = 0; i < ids.length; i++) {
            click(a.findViewById(ids[i]));
            // next() consumes one intent per click, so each turn of the loop checks only the
            // screen that click started.
            article = next();
            assertEquals(SettingArticleActivity.class.getName(), article.getComponent().getClassName());
            assertEquals(types[i], article.getBundleExtra("bundle_data").getString("article_type"));
        }
        // article holds the intent from the last entry, whose page the content and title checks
        // below refer to.
        SettingArticleActivity s = Screens.open(SettingArticleActivity.class, article);
        // Waits until the WebView has received content through loadDataWithBaseURL.
        Waits.until(() -> shadowOf(s.webviewArticle).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(s.webviewArticle).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
        assertEquals("隐私政策", s.mTvToolbarTitle.getText().toString());
    }

    @Test
    public void anUnknownArticleShowsTheServersErrorForRetry() throws Exception {
        android.os.Bundle type = new android.os.Bundle();
        // Type 5 is not one of the five menu types; the screen must show the error text in
        // tv_error.
        type.putString("article_type", "5");
        SettingArticleActivity s = Screens.open(SettingArticleActivity.class, new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), SettingArticleActivity.class).putExtra("bundle_data", type));
        Waits.until(() -> "文章不存在,点击重新加载".equals(text(s, R.id.tv_error)));
    }

    @Test
    public void feedbackOpensTheFeedbackScreenWithThePhone() throws Exception {
        SettingActivity a = Screens.open(SettingActivity.class);
        click(a.findViewById(R.id.tv_feedback));
        Intent feedback = next();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        FeedbackActivity f = Screens.open(FeedbackActivity.class, feedback);
        java.util.ArrayList<android.view.View> contact = new java.util.ArrayList<>();
        // Searches all text under the decor view; exactly one view must contain the phone stored
        // in login().
        f.getWindow().getDecorView().findViewsWithText(contact, "13800000001", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, contact.size());
    }

    @Test
    public void logoutClearsTheKeyAndOpensLogin() throws Exception {
        SettingActivity a = Screens.open(SettingActivity.class);
        click(a.findViewById(R.id.btn_login_out));
        Waits.until(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Logout must leave user_key empty in the cache.
        assertEquals("", PreferenceCache.getInstance().getValue("user_key"));
    }
}
