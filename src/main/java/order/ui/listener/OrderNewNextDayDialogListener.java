/*
 * Handles the next-day order dialog. Confirming dismisses it, shows loading and grabs the order
 * that the item-click handler stored in selectedOrder; cancelling only dismisses, so nothing is
 * grabbed.
 */
package order.ui.listener;

import com.veldeza.scb_sj.dialog.NextDayOrderDialog;
import com.veldeza.scb_sj.fragment.OrderNewFragment;

public class OrderNewNextDayDialogListener implements NextDayOrderDialog.NextDayOrderListener {

    private final OrderNewFragment fragment;

    public OrderNewNextDayDialogListener(OrderNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSure() {
        fragment.nextDayOrderDialog.dismiss();
        fragment.showLoading();
        OrderNewFragment.getPresenter(fragment).grabOrder(fragment.selectedOrder.getOrderId());
    }

    @Override
    public void cancel() {
        fragment.nextDayOrderDialog.dismiss();
    }
}
