/*
 * Shows newly available orders with the sender, both addresses and distances, a minimum fee and
 * the pickup time. Only the phone number and the contend button are registered as click targets,
 * and each row shows or removes a next-day tag.
 */
package com.veldeza.scb_sj.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.order.OrderInfo;

import java.util.List;

/**
 * 新接订单适配器
 */
public class OrderNewAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {
    public OrderNewAdapter(int layoutResId, List<OrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderInfo item) {
        helper.setText(R.id.tv_order_num, item.getOrderNum());
        helper.setText(R.id.tv_package_type, item.getGoodsTypeMsg());
        helper.setText(R.id.tv_send_type, item.getPickUpTypeMsg());
        helper.setText(R.id.tv_sender, item.getMailName());
        helper.setText(R.id.tv_phone_num, item.getMailPhone());
        helper.setText(R.id.tv_pickup_address, joinAddress(item.getMailAddressDetail(), item.getMailAddress()));
        // Both distances use the same kilometre pattern from resources.
        helper.setText(R.id.tv_pickup_distance, String.format(mContext.getResources().getString(R.string.value_km), item.getPickDistance()));
        helper.setText(R.id.tv_shipping_address, joinAddress(item.getCollectAddressDetail(), item.getCollectAddress()));
        helper.setText(R.id.tv_shipping_distance, String.format(mContext.getResources().getString(R.string.value_km), item.getCollectDistance()));
        helper.setText(R.id.tv_remark, item.getComment());
        // Cost uses the at-least pattern with the express fee, the same as the pickup rows of the
        // dispatching list.
        helper.setText(R.id.tv_predict_cost, String.format(mContext.getResources().getString(R.string.value_money_at_least), item.getExpressFee()));
        helper.setText(R.id.tv_pickup_time, item.getPickTime());
        helper.addOnClickListener(R.id.tv_phone_num);
        helper.addOnClickListener(R.id.btn_contend_order);
        // The second argument means visible: a nonzero isNext, such as 1, shows the next-day tag,
        // and 0 removes it from the layout.
        helper.setGone(R.id.tv_next_day, (item.getIsNext() != 0));
    }

    /**
     * An empty region returns the street part unchanged, possibly null. Otherwise the region is
     * put in front once, with no separator, unless the street is empty or already contains it.
     */
    public final String joinAddress(String streetAddress, String region) {
        if (TextUtils.isEmpty(region)) {
            return streetAddress;
        } else {
            return TextUtils.isEmpty(streetAddress) ? region : (streetAddress.contains(region) ? streetAddress : region + streetAddress);
        }
    }
}
