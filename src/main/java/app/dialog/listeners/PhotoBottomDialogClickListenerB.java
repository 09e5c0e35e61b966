/*
 * Second photo bottom dialog click forwarder. It sends each debounced click and the clicked view
 * to the dialog's onViewClicked.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.PhotoBottomDialog;
import com.veldeza.scb_sj.dialog.PhotoBottomDialog_ViewBinding;

public class PhotoBottomDialogClickListenerB extends DebouncingOnClickListener {

    /**
     * The binding is kept together with the dialog.
     */
    public final PhotoBottomDialog_ViewBinding binding;

    public final PhotoBottomDialog dialog;

    public PhotoBottomDialogClickListenerB(PhotoBottomDialog_ViewBinding binding, PhotoBottomDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog tells this control from the other two only by the view passed here.
        dialog.onViewClicked(view);
    }
}
