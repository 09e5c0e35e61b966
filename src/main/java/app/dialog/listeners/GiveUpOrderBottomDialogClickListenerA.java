/*
 * One of four click forwarders for the bottom dialog for giving up an order. Each sends a
 * debounced click, with its view, to onViewClicked.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.GiveUpOrderBottomDialog;
import com.veldeza.scb_sj.dialog.GiveUpOrderBottomDialog_ViewBinding;

public class GiveUpOrderBottomDialogClickListenerA extends DebouncingOnClickListener {

    /**
     * The binding is held with the dialog that owns the control.
     */
    public final GiveUpOrderBottomDialog_ViewBinding binding;

    public final GiveUpOrderBottomDialog dialog;

    public GiveUpOrderBottomDialogClickListenerA(GiveUpOrderBottomDialog_ViewBinding binding, GiveUpOrderBottomDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog tells the four forwarders apart only by the view passed here.
        dialog.onViewClicked(view);
    }
}
