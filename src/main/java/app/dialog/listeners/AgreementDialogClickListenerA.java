/*
 * Forwards a click on an agreement dialog view to the dialog's onViewClicked and passes the
 * clicked view along unchanged.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.AgreementDialog;
import com.veldeza.scb_sj.dialog.AgreementDialog_ViewBinding;

public class AgreementDialogClickListenerA extends DebouncingOnClickListener {

    /**
     * The binding is kept next to the dialog it serves.
     */
    public final AgreementDialog_ViewBinding binding;

    public final AgreementDialog dialog;

    public AgreementDialogClickListenerA(AgreementDialog_ViewBinding binding, AgreementDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls this only after dropping rapid repeat clicks.
        dialog.onViewClicked(view);
    }
}
