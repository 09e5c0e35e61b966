/*
 * Binds orders to their row layout, choosing the status icon from the item's list index modulo 3.
 */
package com.veldeza.scb_sj.module.charge.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.charge.OrderInfoBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {
    public OrderListAdapter(List<OrderInfoBean> data) {
        super(R.layout.charge_item_order_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderInfoBean item) {
        ImageView ivStatus = helper.getView(R.id.iv_order_status);
        // Cycles the three icons down the list; index 4 gives 4 % 3 = 1, the in-progress icon.
        switch (mData.indexOf(item) % 3) {
            case 0:
                ivStatus.setImageResource(R.drawable.ic_order_success);
                break;
            case 1:
                ivStatus.setImageResource(R.drawable.ic_order_doing);
                break;
            case 2:
                ivStatus.setImageResource(R.drawable.ic_order_no_complete);
                break;
        }
    }
}
