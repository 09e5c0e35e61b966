/*
 * Routes a debounced click on a next-day order dialog view to the dialog's onViewClicked, passing
 * along the clicked view.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.NextDayOrderDialog;
import com.veldeza.scb_sj.dialog.NextDayOrderDialog_ViewBinding;

public class NextDayOrderDialogClickListenerA extends DebouncingOnClickListener {

    /**
     * The binding is kept with the dialog it belongs to.
     */
    public final NextDayOrderDialog_ViewBinding binding;

    public final NextDayOrderDialog dialog;

    public NextDayOrderDialogClickListenerA(NextDayOrderDialog_ViewBinding binding, NextDayOrderDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are filtered out by the superclass before this method runs.
        dialog.onViewClicked(view);
    }
}
