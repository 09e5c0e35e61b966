/*
 * Shows orders awaiting pickup, payment or delivery in one list, with the constructor mapping each
 * OrderMultiType type to its own layout. convert first fills the fields that all three layouts
 * share. It then switches on the row's view type to set the cost line and register the buttons
 * that type offers. Clicks on registered child views come back through the adapter's child-click
 * callback, identified by view id.
 */
package com.veldeza.scb_sj.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.order.OrderInfo;
import com.veldeza.scb_sj.bean.order.OrderMultiType;

import java.util.List;

/**
 * 待派件、待揽件适配器
 */
public class OrderDispatchingAdapter extends BaseMultiItemQuickAdapter<OrderMultiType, BaseViewHolder> {
    public OrderDispatchingAdapter(List<OrderMultiType> data) {
        super(data);
        // Each type constant is paired with the layout whose ids convert writes; a new case in the
        // switch needs a pairing here too.
        addItemType(OrderMultiType.ORDER_WAIT_PICK_UP, R.layout.item_order_wait_pickup);
        addItemType(OrderMultiType.ORDER_WAIT_PAYMENT, R.layout.item_order_wait_payment);
        addItemType(OrderMultiType.ORDER_WAIT_DISPATCHING, R.layout.item_order_dispatching);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderMultiType item) {
        OrderInfo orderInfo = item.getOrderInfo();
        helper.setText(R.id.tv_order_num, orderInfo.getOrderNum());
        helper.setText(R.id.tv_order_type, orderInfo.getStatusMsg());
        helper.setText(R.id.tv_send_type, orderInfo.getPickUpTypeMsg());
        helper.setText(R.id.tv_sender, orderInfo.getMailName());
        helper.setText(R.id.tv_phone_num, orderInfo.getMailPhone());
        helper.setText(R.id.tv_pickup_address, joinAddress(orderInfo.getMailAddressDetail(), orderInfo.getMailAddress()));
        helper.setText(R.id.tv_pickup_distance, String.format(mContext.getResources().getString(R.string.value_km), orderInfo.getPickDistance()));
        helper.setText(R.id.tv_shipping_address, joinAddress(orderInfo.getCollectAddressDetail(), orderInfo.getCollectAddress()));
        helper.setText(R.id.tv_shipping_distance, String.format(mContext.getResources().getString(R.string.value_km), orderInfo.getCollectDistance()));
        helper.setText(R.id.tv_remark, orderInfo.getComment());
        helper.setText(R.id.tv_pickup_time, orderInfo.getPickTime());
        // Phone and shrink clicks are registered for every type; the switch below adds only the
        // buttons specific to each type.
        helper.addOnClickListener(R.id.tv_phone_num).addOnClickListener(R.id.img_shrink);
        switch (helper.getItemViewType()) {
            case OrderMultiType.ORDER_WAIT_PICK_UP:
                // Pickup rows show the express fee with the at-least pattern, while the other two
                // types show the payable price.
                helper.setText(R.id.tv_predict_cost, String.format(mContext.getResources().getString(R.string.value_money_at_least), orderInfo.getExpressFee()));
                helper.addOnClickListener(R.id.btn_give_up_order).addOnClickListener(R.id.btn_route_planning).addOnClickListener(R.id.btn_pickup_package);
                break;
            // Payment rows register no extra buttons, so they respond only to the phone and shrink
            // clicks.
            case OrderMultiType.ORDER_WAIT_PAYMENT:
                helper.setText(R.id.tv_predict_cost, String.format(mContext.getResources().getString(R.string.value_money_true), orderInfo.getShouldPayPrice()));
                break;
            case OrderMultiType.ORDER_WAIT_DISPATCHING:
                helper.setText(R.id.tv_predict_cost, String.format(mContext.getResources().getString(R.string.value_money_true), orderInfo.getShouldPayPrice()));
                helper.setText(R.id.tv_receiver, orderInfo.getCollectName());
                helper.setText(R.id.tv_receiver_phone_num, orderInfo.getCollectPhone());
                helper.addOnClickListener(R.id.btn_contact_customer_service).addOnClickListener(R.id.btn_route_planning)
                        .addOnClickListener(R.id.btn_confirm_delivery).addOnClickListener(R.id.tv_receiver_phone_num);
                break;
        }
    }

    /**
     * Builds one display address from a street part and a region part; TextUtils treats null and
     * empty alike. An empty region returns the street as is, even if null, and an empty street
     * returns the region. Street "X Rd" with region "Y City" gives "Y CityX Rd", with no
     * separator.
     */
    public final String joinAddress(String streetAddress, String region) {
        if (TextUtils.isEmpty(region)) {
            return streetAddress;
        } else {
            return TextUtils.isEmpty(streetAddress) ? region : (streetAddress.contains(region) ? streetAddress : region + streetAddress);
        }
    }
}
