/*
 * Refund confirmation dialog that forwards its two buttons to an ApplyRefundListener set by the
 * caller. It closes itself on neither button, leaving dismissal to the listener.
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
 * Asks the driver to confirm a refund of the cash deposit.
 */
public class ApplyRefundDialog extends BaseDialogFragment {

    /**
     * Held in a field rather than in the arguments, so it is lost if the fragment is recreated and
     * must be set again.
     */
    public ApplyRefundListener listener;

    public static ApplyRefundDialog newInstance() {
        return new ApplyRefundDialog();
    }

    public void setListener(ApplyRefundListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apply_refund, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Called through the binding. Clicks are ignored while no listener is set.
     */
    public void onViewClicked(View view) {
        if (listener == null) {
            return;
        }
        // tv_cancel maps to cancel and tv_sure to onSure; any other view id does nothing.
        switch (view.getId()) {
            case R.id.tv_cancel:
                listener.cancel();
                break;
            case R.id.tv_sure:
                listener.onSure();
                break;
        }
    }

    public interface ApplyRefundListener {

        void onSure();

        void cancel();
    }
}
