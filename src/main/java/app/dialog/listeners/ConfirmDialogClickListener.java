/*
 * Sends each debounced click on a confirm dialog view to the dialog's onViewClicked, along with
 * the clicked view.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.ConfirmDialog;
import com.veldeza.scb_sj.dialog.ConfirmDialog_ViewBinding;

public class ConfirmDialogClickListener extends DebouncingOnClickListener {

    /**
     * The binding is stored next to its dialog.
     */
    public final ConfirmDialog_ViewBinding binding;

    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog_ViewBinding binding, ConfirmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener filters out rapid repeat taps before calling this.
        dialog.onViewClicked(view);
    }
}
