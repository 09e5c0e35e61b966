/*
 * Starts the backend once per test class and stops it afterwards. Before every test it stores the
 * driver's key and phone and resets the driver's status to 3, 0, 0. Tests share one backend, so
 * this reset is what gives each test the same starting state.
 */
package com.veldeza.scb_sj.activity;

import com.veldeza.scb_sj.Waits;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import app.storage.PreferenceCache;
import backend.Backend;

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
}
