/*
 * Plain DialogFragment that uses neither ButterKnife nor BaseDialogFragment: it inflates
 * dialog_loading and, once its dialog window exists in onStart, replaces the window background
 * with a transparent one so only the layout is drawn. The dim behind the window is turned off only
 * when transparentBackground was set before onStart runs.
 */
package com.veldeza.scb_sj.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.veldeza.scb_sj.R;

/**
 * Spinning loading indicator shown while a request runs. Screens keep one instance, show it with
 * show(fm, tag) and drop it after dismiss().
 */
public class LoadingDialog extends DialogFragment {

    /**
     * When true the screen behind is not dimmed.
     */
    public boolean transparentBackground = false;

    public static LoadingDialog getInstance() {
        return new LoadingDialog();
    }

    public void setTransparentBackground(boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close it; the screen dismisses it when loading ends.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null, for example when the fragment is not shown as a dialog, so both
        // it and its window are checked.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Runs on every start, so the background is still transparent after the dialog comes
            // back to the foreground.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (transparentBackground) {
                window.setDimAmount(0f);
            }
        }
    }
}
