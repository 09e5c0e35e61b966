/*
 * Second agreement dialog click forwarder. A debounced click hands the clicked view to the
 * dialog's onViewClicked.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.AgreementDialog;
import com.veldeza.scb_sj.dialog.AgreementDialog_ViewBinding;

public class AgreementDialogClickListenerB extends DebouncingOnClickListener {

    /**
     * The binding is held with the dialog it belongs to.
     */
    public final AgreementDialog_ViewBinding binding;

    public final AgreementDialog dialog;

    public AgreementDialogClickListenerB(AgreementDialog_ViewBinding binding, AgreementDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through so the dialog's one handler can tell this control apart from
        // the first.
        dialog.onViewClicked(view);
    }
}
