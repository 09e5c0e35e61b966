/*
 * Base for the app's dialogs. onStart resizes the window each time the dialog starts, and
 * onDestroyView releases the view binding that subclasses store in unbinder during onCreateView.
 */
package com.veldeza.scb_sj.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

/**
 * What the app's dialogs share: a transparent window (bottom dialogs sit at the bottom, full
 * width; centred ones at 85% of the screen's width) and the view binding, released when the view
 * goes.
 */
public class BaseDialogFragment extends DialogFragment {

    public Unbinder unbinder;

    /**
     * Bottom dialogs return true.
     */
    public boolean isBottomSheet() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is used without a dialog, so the window is only
        // adjusted when one exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width example: on a screen 1080 pixels wide, a centred dialog gets 1080 * 85 / 100 =
            // 918 pixels. Multiplying before dividing keeps integer math from reducing 85 / 100 to
            // 0.
            if (isBottomSheet()) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // The layout root's own width is lost when it is inflated for the dialog.
                window.setLayout(getResources().getDisplayMetrics().widthPixels * 85 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
