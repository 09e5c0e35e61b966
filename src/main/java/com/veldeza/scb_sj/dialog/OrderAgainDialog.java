/*
 * Post-order dialog: newInstance stores an optional content string, onCreateView binds the layout
 * and shows that string only when it is non-empty, and onViewClicked routes the three clickable
 * views. Close dismisses the dialog itself with no listener call, while sure and yes go to
 * OrderAgainListener and leave dismissing to it.
 */
package com.veldeza.scb_sj.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.veldeza.scb_sj.R;

/**
 * Shown after an order is finished: leave the list (sure) or take another order (yes). The close
 * view only dismisses.
 */
public class OrderAgainDialog extends BaseDialogFragment {

    public TextView tvContent;

    /**
     * Lost when the system recreates the dialog, since it is not saved in the arguments.
     */
    public OrderAgainListener listener;

    /**
     * An empty content keeps the layout's own text.
     */
    public static OrderAgainDialog newInstance(String content) {
        OrderAgainDialog dialog = new OrderAgainDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(OrderAgainListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_again, container, false);
        unbinder = ButterKnife.bind(this, view);
        String content = getArguments().getString("content");
        // TextUtils.isEmpty is true for null and for "", so newInstance(null) and newInstance("")
        // both keep the layout text.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        return view;
    }

    /**
     * Called through the binding. Sure and yes are ignored while no listener is set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Works even with no listener set, unlike the two branches below.
                dismiss();
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    listener.onSure();
                }
                break;
            case R.id.tv_yes:
                if (listener != null) {
                    listener.onYes();
                }
                break;
        }
    }

    /**
     * Neither method is called for the close view.
     */
    public interface OrderAgainListener {

        void onSure();

        void onYes();
    }
}
