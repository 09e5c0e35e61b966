/*
 * Routes taps on child views inside a new-order row. Fast repeat taps are dropped. Otherwise the
 * row's OrderInfo becomes the fragment's selectedOrder, and the view id chooses between dialing
 * the getMailPhone number and grabbing the order, either at once or after the next-day dialog.
 */
package order.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.order.OrderInfo;
import com.veldeza.scb_sj.fragment.OrderNewFragment;

import app.util.ClickUtils;

public class OrderNewItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final OrderNewFragment fragment;

    public OrderNewItemChildClickListener(OrderNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Kept on the fragment rather than in a local so the next-day dialog's confirm button can
        // grab this same order.
        fragment.selectedOrder = (OrderInfo) baseQuickAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_phone_num:
                String mailPhone = fragment.selectedOrder.getMailPhone();
                if (!TextUtils.isEmpty(mailPhone)) {
                    fragment.dialPhone(mailPhone);
                }
                break;
            //接单
            case R.id.btn_contend_order:
                // Only an isNext value of 0 grabs at once behind a loading indicator; any other
                // value asks for confirmation first.
                if (fragment.selectedOrder.getIsNext() == 0) {
                    fragment.showLoading();
                    OrderNewFragment.getPresenter(fragment).grabOrder(fragment.selectedOrder.getOrderId());
                } else {
                    fragment.showNextDayOrderDialog();
                }
                break;
        }
    }
}
