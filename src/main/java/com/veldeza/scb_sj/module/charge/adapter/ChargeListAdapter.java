/*
 * Binds a list of strings to the charge-list row layout; convert fills no views and only logs each
 * row's position.
 */
package com.veldeza.scb_sj.module.charge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;

import app.util.LogUtils;

import java.util.List;

public class ChargeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChargeListAdapter(List<String> data) {
        this(R.layout.charge_item_charge_list, data);
    }

    public ChargeListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // indexOf gives the first equal element's index, so duplicate strings all log the first
        // match's position.
        int position = mData.indexOf(item);
        LogUtils.debug("data position ===> " + position);
    }
}
