/*
 * Second of four forwarders for the give-up-order bottom dialog. It routes a debounced click and
 * its view to the dialog's onViewClicked.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.GiveUpOrderBottomDialog;
import com.veldeza.scb_sj.dialog.GiveUpOrderBottomDialog_ViewBinding;

public class GiveUpOrderBottomDialogClickListenerB extends DebouncingOnClickListener {

    /**
     * The binding is stored next to the dialog it serves.
     */
    public final GiveUpOrderBottomDialog_ViewBinding binding;

    public final GiveUpOrderBottomDialog dialog;

    public GiveUpOrderBottomDialogClickListenerB(GiveUpOrderBottomDialog_ViewBinding binding, GiveUpOrderBottomDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by DebouncingOnClickListener before this call.
        dialog.onViewClicked(view);
    }
}
