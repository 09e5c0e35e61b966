/*
 * Reacts to a choice in the give-up bottom dialog, which is dismissed in both branches.
 */
package order.ui.listener;

import com.veldeza.scb_sj.dialog.GiveUpOrderOnlineBottomDialog;
import com.veldeza.scb_sj.fragment.OrderTakeDispatchingFragment;

public class OrderTakeGiveUpDialogListener implements GiveUpOrderOnlineBottomDialog.GiveUpOrderListener {

    private final OrderTakeDispatchingFragment fragment;

    public OrderTakeGiveUpDialogListener(OrderTakeDispatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int index) {
        // CLOSE_INDEX only closes. Any other index is sent to cancelOrder as text, so index 2
        // becomes "2", along with the orderId the item-click handler stored on the fragment.
        if (GiveUpOrderOnlineBottomDialog.CLOSE_INDEX == index) {
            fragment.giveUpDialog.dismiss();
        } else {
            fragment.giveUpDialog.dismiss();
            fragment.showLoading();
            OrderTakeDispatchingFragment.getPresenter(fragment).cancelOrder(
                    "" + index, fragment.orderId);
        }
    }
}
