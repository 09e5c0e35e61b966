/*
 * Binds charge-machine beans to their row layout and only registers the price view for child
 * clicks, so taps on it reach the adapter's child-click listener with the row position.
 */
package com.veldeza.scb_sj.module.charge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.charge.ChargeMachineInfoBean;

import java.util.List;

public class ChargeMachineListAdapter extends BaseQuickAdapter<ChargeMachineInfoBean, BaseViewHolder> {

    public ChargeMachineListAdapter(List<ChargeMachineInfoBean> data) {
        super(R.layout.charge_item_charge_machine_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChargeMachineInfoBean item) {
        helper.addOnClickListener(R.id.td_price);
    }
}
