/*
 * Fills each row of a list of give-up reasons with the reason text from getReson, passing the
 * caller's layout id straight to the base adapter.
 */
package com.veldeza.scb_sj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.order.GiveUpOrederReason;

import java.util.List;

public class GiveUpReasonAdapter extends BaseQuickAdapter<GiveUpOrederReason, BaseViewHolder> {
    public GiveUpReasonAdapter(int layoutResId, List<GiveUpOrederReason> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiveUpOrederReason item) {
        helper.setText(R.id.tv_reason_name, item.getReson());
    }
}
