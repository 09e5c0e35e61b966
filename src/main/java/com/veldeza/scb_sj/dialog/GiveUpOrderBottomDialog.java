/*
 * Bottom sheet that turns taps on three fixed reason views and a cancel view into one int passed
 * to GiveUpOrderListener.onItemSelected. It shares that listener type and CLOSE_INDEX with
 * GiveUpOrderOnlineBottomDialog, so a single handler can serve both sheets.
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
 * Older give-up sheet with three fixed reasons (reported as 1, 2 and 3) and a cancel view
 * (reported as GiveUpOrderOnlineBottomDialog.CLOSE_INDEX). The online variant replaced it.
 */
public class GiveUpOrderBottomDialog extends BaseDialogFragment {

    public GiveUpOrderOnlineBottomDialog.GiveUpOrderListener listener;

    public static GiveUpOrderBottomDialog newInstance() {
        return new GiveUpOrderBottomDialog();
    }

    public void setListener(GiveUpOrderOnlineBottomDialog.GiveUpOrderListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_give_up_order, container, false);
        // The sheet has no view fields; binding only wires the four click targets.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    /**
     * Called through the binding. Clicks are ignored while no listener is set.
     */
    public void onViewClicked(View view) {
        if (listener == null) {
            return;
        }
        // Mapping example: a tap on tv_reason_two sends 2, and tv_cancel sends -100, which cannot
        // clash with 1 to 3. Ids not listed fall through and send nothing, and no branch dismisses
        // the sheet.
        switch (view.getId()) {
            case R.id.tv_reason_one:
                listener.onItemSelected(1);
                break;
            case R.id.tv_reason_two:
                listener.onItemSelected(2);
                break;
            case R.id.tv_reason_three:
                listener.onItemSelected(3);
                break;
            case R.id.tv_cancel:
                listener.onItemSelected(GiveUpOrderOnlineBottomDialog.CLOSE_INDEX);
                break;
        }
    }
}
