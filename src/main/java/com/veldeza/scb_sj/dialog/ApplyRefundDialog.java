package com.veldeza.scb_sj.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldeza.scb_sj.R;

/**
 * Asks the driver to confirm a refund of the cash deposit.
 */
public class ApplyRefundDialog extends DialogFragment {

    public Unbinder unbinder;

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

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called through the binding. Clicks are ignored while no listener is set.
     */
    public void onViewClicked(View view) {
        if (listener == null) {
            return;
        }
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
