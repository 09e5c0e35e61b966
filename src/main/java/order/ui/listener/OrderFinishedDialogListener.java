/*
 * Handles the order-again dialog for finished orders; both buttons dismiss the dialog first, then
 * either finish the hosting activity or move it back to its first page.
 */
package order.ui.listener;

import com.veldeza.scb_sj.activity.OrderListActivity;
import com.veldeza.scb_sj.dialog.OrderAgainDialog;
import com.veldeza.scb_sj.fragment.OrderFinishedFragment;

public class OrderFinishedDialogListener implements OrderAgainDialog.OrderAgainListener {

    private final OrderFinishedFragment fragment;

    public OrderFinishedDialogListener(OrderFinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSure() {
        fragment.orderAgainDialog.dismiss();
        fragment.getActivity().finish();
    }

    @Override
    public void onYes() {
        // The cast assumes the fragment's host is an OrderListActivity; page 0 is selected only
        // after the dialog is gone.
        fragment.orderAgainDialog.dismiss();
        ((OrderListActivity) fragment.getActivity()).setCurrentPage(0);
    }
}
