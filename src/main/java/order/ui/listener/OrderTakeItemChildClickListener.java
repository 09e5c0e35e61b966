/*
 * Dispatches taps on child views of a row in the taken-orders list. Fast repeat taps are dropped.
 * The row's OrderInfo id is then stored on the fragment, so the give-up dialog and the finish
 * request act on that order. The view id picks one action: loading or showing give-up reasons,
 * opening the pickup screen, toggling the collapsible group, submitting the receipt code, dialing
 * a number, or starting route planning.
 */
package order.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.activity.ConfirmPickUpPackageActivity;
import com.veldeza.scb_sj.activity.RoutePlanningActivity;
import com.veldeza.scb_sj.bean.order.OrderInfo;
import com.veldeza.scb_sj.bean.order.OrderMultiType;
import com.veldeza.scb_sj.fragment.OrderTakeDispatchingFragment;

import app.storage.PreferenceCache;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

public class OrderTakeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final OrderTakeDispatchingFragment fragment;

    public OrderTakeItemChildClickListener(OrderTakeDispatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Adapter items must be OrderMultiType wrappers; any other item type makes this cast
        // throw.
        OrderInfo orderInfo = ((OrderMultiType) baseQuickAdapter.getItem(position)).getOrderInfo();
        fragment.orderId = orderInfo.getOrderId();
        switch (view.getId()) {
            //放弃接单
            case R.id.btn_give_up_order:
                // A null or empty reasonList triggers loadGiveUpReasons behind a loading
                // indicator; a non-empty list goes straight to the give-up dialog with no new
                // request.
                if (fragment.reasonList == null || fragment.reasonList.size() <= 0) {
                    fragment.showLoading();
                    OrderTakeDispatchingFragment.getPresenter(fragment).loadGiveUpReasons();
                } else {
                    fragment.showGiveUpDialog(fragment.reasonList);
                }
                break;
            //收件
            case R.id.btn_pickup_package:
                // The order travels as a Parcelable in a nested Bundle under "bundle_data", so the
                // receiving screen must open that bundle before reading "order_info".
                Intent intent = new Intent(fragment.getActivity(), ConfirmPickUpPackageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("order_info", orderInfo);
                intent.putExtra("bundle_data", bundle);
                fragment.startActivity(intent);
                break;
            //展开或者收起
            case R.id.img_shrink:
                // The group is found through the fragment's RecyclerView; its visibility and the
                // arrow icon are flipped together so the icon matches the group's state.
                View shrinkGroup = baseQuickAdapter.getViewByPosition(OrderTakeDispatchingFragment.getRecyclerView(fragment), position, R.id.group_shrink);
                if (shrinkGroup.getVisibility() == View.VISIBLE) {
                    shrinkGroup.setVisibility(View.GONE);
                    ((ImageView) view).setImageResource(R.drawable.ic_order_down);
                } else {
                    shrinkGroup.setVisibility(View.VISIBLE);
                    ((ImageView) view).setImageResource(R.drawable.ic_order_up);
                }
                break;
            //交件
            case R.id.btn_confirm_delivery:
                // The keyboard is hidden before this row's receipt-code field is read; trimming
                // drops surrounding spaces before validation.
                KeyboardUtils.hideKeyboard(fragment.getActivity());
                EditText etReceiptCode = (EditText) baseQuickAdapter.getViewByPosition(position, R.id.et_receipt_code);
                // The request is sent only if isReceiveCodeValid accepts the typed code.
                fragment.receiveCode = etReceiptCode.getText().toString().trim();
                if (fragment.isReceiveCodeValid(fragment.receiveCode)) {
                    fragment.showLoading();
                    OrderTakeDispatchingFragment.getPresenter(fragment).finishOrder(fragment.orderId, fragment.receiveCode);
                }
                break;
            //联系客服
            case R.id.btn_contact_customer_service:
                // The customer-service number comes from the preference cache; when it is empty, a
                // toast appears instead of a call.
                String servicePhone = PreferenceCache.getInstance().getValue("service_phone");
                if (TextUtils.isEmpty(servicePhone)) {
                    ToastUtils.show("获取客服电话失败");
                } else {
                    fragment.dialPhone(servicePhone);
                }
                break;
            // Phone taps dial only non-empty numbers; an empty number does nothing.
            case R.id.tv_receiver_phone_num:
                if (!TextUtils.isEmpty(orderInfo.getCollectPhone())) {
                    fragment.dialPhone(orderInfo.getCollectPhone());
                }
                break;
            case R.id.tv_phone_num:
                String mailPhone = orderInfo.getMailPhone();
                if (!TextUtils.isEmpty(mailPhone)) {
                    fragment.dialPhone(mailPhone);
                }
                break;
            case R.id.btn_route_planning:
                String endPointCoordinate = "";
                // The destination depends on the row type: ORDER_WAIT_DISPATCHING uses the collect
                // coordinate and ORDER_WAIT_PICK_UP the mail coordinate; any other type keeps the
                // empty string.
                if (baseQuickAdapter.getItemViewType(position) == OrderMultiType.ORDER_WAIT_DISPATCHING) {
                    endPointCoordinate = orderInfo.getCollectCoordinate();
                } else if (baseQuickAdapter.getItemViewType(position) == OrderMultiType.ORDER_WAIT_PICK_UP) {
                    endPointCoordinate = orderInfo.getMailCoordinate();
                }
                LogUtils.debug("endPointCoordinate ===> " + endPointCoordinate);

                // An empty coordinate, from another row type or missing data, skips opening
                // RoutePlanningActivity.
                if (!TextUtils.isEmpty(endPointCoordinate)) {
                    Intent routePlanningIntent = new Intent(fragment.getActivity(), RoutePlanningActivity.class);
                    routePlanningIntent.putExtra("endPointCoordinate", endPointCoordinate);
                    fragment.startActivity(routePlanningIntent);
                }
                break;
        }
    }
}
