/*
 * Forwards a debounced click on a refund application dialog view to the dialog's onViewClicked.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.ApplyRefundDialog;
import com.veldeza.scb_sj.dialog.ApplyRefundDialog_ViewBinding;

public class ApplyRefundDialogClickListenerA extends DebouncingOnClickListener {

    /**
     * The binding is stored next to the dialog it was built with.
     */
    public final ApplyRefundDialog_ViewBinding binding;

    public final ApplyRefundDialog dialog;

    public ApplyRefundDialogClickListenerA(ApplyRefundDialog_ViewBinding binding, ApplyRefundDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes on unchanged, so the dialog decides what the click means.
        dialog.onViewClicked(view);
    }
}
