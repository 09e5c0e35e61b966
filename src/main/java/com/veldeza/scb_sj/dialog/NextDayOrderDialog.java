/*
 * Two-button question dialog: newInstance packs the content, both button labels and a warning flag
 * into the arguments, and onCreateView binds the layout and copies them into tvContent, tvCancel
 * and tvSure. The content is placed into the dialog_next_day_order_content format rather than
 * shown as given. Taps reach NextDayOrderListener through onViewClicked; nothing in this class
 * dismisses the dialog, so the listener must.
 */
package com.veldeza.scb_sj.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.veldeza.scb_sj.R;

/**
 * Asks whether to take an order whose pick-up is the next day. The arguments are read each time
 * the view is created, so a caller may replace them before showing the same instance again.
 */
public class NextDayOrderDialog extends BaseDialogFragment {

    public TextView tvContent;
    public TextView tvCancel;
    public TextView tvSure;

    /**
     * Kept only in this field and not in the arguments, so it is gone after the system recreates
     * the dialog.
     */
    public NextDayOrderListener listener;

    public static NextDayOrderDialog newInstance(String content, String cancelText, String sureText, boolean isWarn) {
        NextDayOrderDialog dialog = new NextDayOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("cancelText", cancelText);
        bundle.putString("sureText", sureText);
        bundle.putBoolean("isWarn", isWarn);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(NextDayOrderListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_next_day_order, container, false);
        // Binding fills the three text fields and must run before they are used below.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        tvContent.setText(String.format(getString(R.string.dialog_next_day_order_content), bundle.getString("content")));
        tvCancel.setText(bundle.getString("cancelText"));
        tvSure.setText(bundle.getString("sureText"));
        // A warning shows the pick-up text in the warning colour.
        if (bundle.getBoolean("isWarn")) {
            // With isWarn false the colour is left as the layout defines it; the view is inflated
            // fresh each time, so an earlier warning colour does not carry over.
            tvContent.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.dialog_warn_text));
        }
        return view;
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

    public interface NextDayOrderListener {

        void onSure();

        void cancel();
    }
}
