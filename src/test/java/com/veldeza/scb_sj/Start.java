/*
 * A single Robolectric test used as a launcher: it points the app at a local backend through a
 * system property, grants the runtime permissions up front, then steps the main looper and
 * rebuilds each activity the app starts, so the last one reached is the one inspected. Its visible
 * text views are printed recursively and its decor view is rendered into a PNG with native
 * graphics.
 */
package com.veldeza.scb_sj;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldeza.scb_sj.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program: the replacement backend, the setting that points the app at it, then the
 * launcher screen in Robolectric; follows the screens it opens, prints the one on show and saves
 * it as target/start.png. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start(0);
        // Set before the first activity is created, so the app sees the backend address from its
        // start.
        System.setProperty("scb.server", Backend.url());
        Application app = RuntimeEnvironment.getApplication();
        // Granted in advance so the app finds these permissions already held and no request screen
        // interrupts the run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 40 rounds of 50 ms real sleep plus 100 ms of looper time give background threads about 2
        // s of wall time and the main looper 4 s of simulated time.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            // idleFor advances the paused main looper's clock and runs the messages that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric only records started activities; each one is built and set up here so
            // the chain of screens continues, and only the newest is kept.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        }
        // The decor view holds the whole window, including the content the activity set.
        View root = activity.getWindow().getDecorView();
        System.out.println("On screen: " + activity.getClass().getName());
        printTexts(root);
        // The max with 1 keeps createBitmap from throwing on a zero-sized view.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument has no effect on the lossless PNG format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        Backend.stop();
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text views with empty text and no hint are left out; a hint is printed in brackets
            // after the text.
            if (text.length() > 0 || hint != null) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text
                        + (hint != null ? " [" + hint + "]" : ""));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
