/*
 * Third of three order-again dialog forwarders. It passes each debounced click, with the clicked
 * view, to onViewClicked.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.OrderAgainDialog;
import com.veldeza.scb_sj.dialog.OrderAgainDialog_ViewBinding;

public class OrderAgainDialogClickListenerC extends DebouncingOnClickListener {
    /**
     * The binding is stored with the dialog that owns the control.
     */
    public final OrderAgainDialog_ViewBinding binding;

    public final OrderAgainDialog dialog;

    public OrderAgainDialogClickListenerC(OrderAgainDialog_ViewBinding binding, OrderAgainDialog dialog) {

        this.binding = binding;

        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {

        // The superclass ignores repeat taps that land before clicks are re-enabled.
        dialog.onViewClicked(view);
    }
    
}
