/*
 * Forwards a debounced click on the online give-up-order bottom dialog to its onViewClicked.
 * Reason selection from the list is handled by a separate item listener.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.GiveUpOrderOnlineBottomDialog;
import com.veldeza.scb_sj.dialog.GiveUpOrderOnlineBottomDialog_ViewBinding;

public class GiveUpOrderOnlineBottomDialogClickListener extends DebouncingOnClickListener {

    /**
     * The binding is stored next to the dialog it serves.
     */
    public final GiveUpOrderOnlineBottomDialog_ViewBinding binding;

    public final GiveUpOrderOnlineBottomDialog dialog;

    public GiveUpOrderOnlineBottomDialogClickListener(GiveUpOrderOnlineBottomDialog_ViewBinding binding, GiveUpOrderOnlineBottomDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the dialog's handler chooses the action.
        dialog.onViewClicked(view);
    }
}
