/*
 * Test helpers: start the backend and give its URL to the app through a system property, poll a
 * condition while advancing the main looper, and tap a view past the app's click guard.
 */
package com.veldeza.scb_sj;

import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.ClickUtils;
import backend.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the replacement backend for a test, waits for the app's background work, taps. */
public final class Waits {

    private Waits() {
    }

    /** Starts the backend on a free port and points the app's network code at it. */
    public static void startBackend() throws IOException {
        Backend.start(0);
        System.setProperty("scb.server", Backend.url());
    }

    /** Lets the main looper (and its clock) run until the condition holds, at most ten seconds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Each pass sleeps 50 ms of real time so network threads can answer, then advances the
        // looper clock 100 ms so posted delays fire. Up to 200 passes give background replies time
        // to land.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A tap that the app's fast-click guard (ClickUtils) lets through, then the main looper runs. */
    public static void click(View v) {
        ClickUtils.lastClickTime = 0;
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
