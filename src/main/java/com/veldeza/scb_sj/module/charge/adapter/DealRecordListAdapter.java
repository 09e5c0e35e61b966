/*
 * Binds deal records and alternates row detail by list index. Even-index rows show the date,
 * description, more icon and divider; odd-index rows hide them, using INVISIBLE for the icon so
 * its space is kept. Both branches set every view, so a recycled row never keeps the other kind's
 * visibility.
 */
package com.veldeza.scb_sj.module.charge.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.charge.DealRecordBean;

import app.util.LogUtils;

import java.util.List;

public class DealRecordListAdapter extends BaseQuickAdapter<DealRecordBean, BaseViewHolder> {

    public DealRecordListAdapter(List<DealRecordBean> data) {
        super(R.layout.charge_item_deal_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DealRecordBean item) {
        LogUtils.debug("mData.indexOf(dealRecordBean)" + mData.indexOf(item));
        // indexOf gives the first equal element's index, so duplicate records share the style of
        // the first match.
        if (mData.indexOf(item) % 2 == 1) {
            LogUtils.debug("into handle" + mData.indexOf(item));
            helper.getView(R.id.tv_date).setVisibility(View.GONE);
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
            helper.getView(R.id.iv_more).setVisibility(View.INVISIBLE);
            helper.getView(R.id.group_item);
            helper.getView(R.id.v_divider_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
            helper.getView(R.id.group_item);
            helper.getView(R.id.v_divider_line).setVisibility(View.VISIBLE);
        }
    }
}
