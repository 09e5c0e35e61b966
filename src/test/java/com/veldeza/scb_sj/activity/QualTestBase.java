package com.veldeza.scb_sj.activity;

import android.os.Looper;
import android.view.View;

import com.veldeza.scb_sj.Waits;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.time.Duration;

import app.storage.PreferenceCache;
import app.util.ClickUtils;
import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the qualification screens' tests: the backend and a logged-in driver. */
public abstract class QualTestBase {

    static final String PHONE = "13800000066";

    @BeforeClass
    public static void startBackend() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Before
    public void logIn() {
        PreferenceCache.getInstance().put("user_key", Backend.login(PHONE), true);
        PreferenceCache.getInstance().put("user_phone", PHONE, true);
        Backend.setStatus(PHONE, 3, 0, 0);
    }

    /** A tap as the user makes it (a repeat on the same view after the app's 500 ms guard), then the main looper runs. */
    static void click(View v) throws InterruptedException {
        if (v.getId() == ClickUtils.lastViewId) Thread.sleep(ClickUtils.MIN_CLICK_DELAY + 10);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
