/*
 * Starts one backend for the whole class, logs a driver in and checks that the personal info
 * screen shows the nickname and points it loads. The points are read only after the name has
 * appeared, so the test relies on both being filled in the same pass.
 */
package com.veldeza.scb_sj.activity;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.PreferenceCache;
import backend.Backend;

import static com.veldeza.scb_sj.activity.Screens.text;
import static org.junit.Assert.assertEquals;

/** Job 8: the personal info screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void showsNicknameAndPoints() throws Exception {
        // Stored before the screen opens, so its request carries this login.
        PreferenceCache.getInstance().put("user_key", Backend.login("13800000001"), true);
        PersonalInfoActivity a = Screens.open(PersonalInfoActivity.class);
        Waits.until(() -> "王师傅".equals(text(a, R.id.tv_name)));
        assertEquals("20", text(a, R.id.tv_points));
    }
}
