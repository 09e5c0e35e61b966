/*
 * Bottom sheet whose reasons come from a parcelable list passed to newInstance. onCreateView binds
 * the layout, reads the list back from the arguments and shows it in rvReason through
 * GiveUpReasonAdapter, whose item clicks go to a GiveUpOrderOnlineItemClickListener made for this
 * dialog. The close view goes through onViewClicked instead, and both paths end in
 * GiveUpOrderListener.onItemSelected.
 */
package com.veldeza.scb_sj.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.adapter.GiveUpReasonAdapter;
import com.veldeza.scb_sj.bean.order.GiveUpOrederReason;

import java.util.ArrayList;

import app.dialog.listeners.GiveUpOrderOnlineItemClickListener;

/**
 * Bottom sheet listing the server's reasons for giving up an order. A tapped reason reports its
 * id; the close view reports CLOSE_INDEX.
 */
public class GiveUpOrderOnlineBottomDialog extends BaseDialogFragment {

    /**
     * Index reported when the dialog is closed without a reason.
     */
    public static final int CLOSE_INDEX = -100;

    public RecyclerView rvReason;

    public GiveUpOrderListener listener;

    public static GiveUpOrderOnlineBottomDialog newInstance(ArrayList<GiveUpOrederReason> reasons) {
        GiveUpOrderOnlineBottomDialog dialog = new GiveUpOrderOnlineBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("reasons", reasons);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Static accessor for the listener of a given dialog, for code outside the class that holds
     * only the dialog; it returns null while no listener is set.
     */
    public static GiveUpOrderListener getListener(GiveUpOrderOnlineBottomDialog dialog) {
        return dialog.listener;
    }

    public void setListener(GiveUpOrderListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_give_up_order_online, container, false);
        // Binding must precede the adapter setup below, since it fills rvReason.
        unbinder = ButterKnife.bind(this, view);
        ArrayList<GiveUpOrederReason> reasons = getArguments().getParcelableArrayList("reasons");
        GiveUpReasonAdapter adapter = new GiveUpReasonAdapter(R.layout.dialog_item_give_up_reason, reasons);
        adapter.setOnItemClickListener(new GiveUpOrderOnlineItemClickListener(this));
        // Without a layout manager the RecyclerView lays out no items; LinearLayoutManager gives a
        // vertical list.
        rvReason.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        rvReason.setAdapter(adapter);
        return view;
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    /**
     * Called through the binding for the close view.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close && listener != null) {
            listener.onItemSelected(CLOSE_INDEX);
        }
    }

    /**
     * Shared by both give-up sheets: CLOSE_INDEX marks a close or cancel, and the other values
     * come from the chosen reason.
     */
    public interface GiveUpOrderListener {

        void onItemSelected(int index);
    }
}
