/*
 * Shows finished orders with the order number, goods type, pickup method, both addresses, remark,
 * payable price and finish time. It registers no child click targets.
 */
package com.veldeza.scb_sj.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.order.OrderInfo;

import java.util.List;

/**
 * 已完成列表适配器
 */
public class OrderFinishedAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {
    public OrderFinishedAdapter(int layoutResId, List<OrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderInfo item) {
        helper.setText(R.id.tv_order_num, item.getOrderNum());
        helper.setText(R.id.tv_order_type, item.getGoodsTypeMsg());
        helper.setText(R.id.tv_send_type, item.getPickUpTypeMsg());
        // The region is put before the street unless the street already contains it or either part
        // is empty.
        helper.setText(R.id.tv_pickup_address, joinAddress(item.getMailAddressDetail(), item.getMailAddress()));
        helper.setText(R.id.tv_shipping_address, joinAddress(item.getCollectAddressDetail(), item.getCollectAddress()));
        helper.setText(R.id.tv_remark, item.getComment());
        helper.setText(R.id.tv_predict_cost, String.format(mContext.getResources().getString(R.string.value_money_true), item.getShouldPayPrice()));
        helper.setText(R.id.tv_finish_time, item.getFinishTime());
    }

    /**
     * Street "Y City X Rd" with region "Y City" is returned unchanged because it already contains
     * the region. Street "X Rd" becomes "Y CityX Rd".
     */
    public final String joinAddress(String streetAddress, String region) {
        if (TextUtils.isEmpty(region)) {
            return streetAddress;
        } else {
            return TextUtils.isEmpty(streetAddress) ? region : (streetAddress.contains(region) ? streetAddress : region + streetAddress);
        }
    }
}
