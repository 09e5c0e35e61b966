/*
 * Static helpers for screen tests. open builds an activity through setup(), using an explicit
 * intent when none is given. type and text write and read a TextView by id, and toast polls until
 * the latest toast matches. next takes the next activity started from the application.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.veldeza.scb_sj.Waits;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** What the wallet and settings tests do as a user: open a screen, type, read the toast. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void toast(String expected) throws InterruptedException {
        Waits.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent next() {
        // Reads from the application, so it sees starts from any activity; each call removes the
        // intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
