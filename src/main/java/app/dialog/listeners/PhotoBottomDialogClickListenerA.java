/*
 * First of three click forwarders for the photo bottom dialog. Each debounced click hands its view
 * to the dialog's onViewClicked.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.PhotoBottomDialog;
import com.veldeza.scb_sj.dialog.PhotoBottomDialog_ViewBinding;

public class PhotoBottomDialogClickListenerA extends DebouncingOnClickListener {

    /**
     * The binding is held next to the dialog it serves.
     */
    public final PhotoBottomDialog_ViewBinding binding;

    public final PhotoBottomDialog dialog;

    public PhotoBottomDialogClickListenerA(PhotoBottomDialog_ViewBinding binding, PhotoBottomDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by DebouncingOnClickListener before this call.
        dialog.onViewClicked(view);
    }
}
