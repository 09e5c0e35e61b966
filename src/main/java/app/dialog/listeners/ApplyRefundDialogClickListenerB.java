/*
 * Second click forwarder for the refund application dialog. Each click that passes debouncing
 * reaches the dialog's onViewClicked with the clicked view.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.ApplyRefundDialog;
import com.veldeza.scb_sj.dialog.ApplyRefundDialog_ViewBinding;

public class ApplyRefundDialogClickListenerB extends DebouncingOnClickListener {

    /**
     * Kept with the dialog. This class does not read it.
     */
    public final ApplyRefundDialog_ViewBinding binding;

    public final ApplyRefundDialog dialog;

    public ApplyRefundDialogClickListenerB(ApplyRefundDialog_ViewBinding binding, ApplyRefundDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Debouncing in the superclass drops quick repeat taps before this runs.
        dialog.onViewClicked(view);
    }
}
