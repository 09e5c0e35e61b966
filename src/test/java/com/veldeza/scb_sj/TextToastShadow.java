/*
 * Replaces Robolectric's Toast shadow so that getView never returns null for a text toast: the
 * first call creates a TextView carrying the platform message id and stores it, and later calls
 * return that same view.
 */
package com.veldeza.scb_sj;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's Toast shadow gives a Toast.makeText toast no view, while Android gives an app that
 * targets SDK 29 (as this one does) its text view, which app.util.ToastRunnable styles; this
 * shadow hands out such a view (id android.R.id.message). Registered in robolectric.properties.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

    @Implementation
    @Override
    protected View getView() {
        // A toast that already has a view, such as one given through setView, keeps it unchanged.
        if (super.getView() == null) {
            TextView message = new TextView(RuntimeEnvironment.getApplication());
            message.setId(android.R.id.message);
            setView(message);
        }
        return super.getView();
    }
}
