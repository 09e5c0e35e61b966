/*
 * Simple dialog whose layout is bound in onCreateView and whose confirm button, through the
 * binding, dismisses it. It takes no arguments and reports to no listener.
 */
package com.veldeza.scb_sj.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.veldeza.scb_sj.R;

/**
 * Message dialog with a single confirm button, which closes it. No screen shows it.
 */
public class ConfirmDialog extends BaseDialogFragment {

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Called through the binding for the confirm button.
     */
    public void onViewClicked(View view) {
        // Only tv_confirm is wired by the binding, yet the id is still checked, so any other view
        // passed in is ignored.
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }
}
