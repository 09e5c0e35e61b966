/*
 * Lists route choices with their time and distance, colouring the row at selectedPosition blue and
 * the rest light grey.
 */
package com.veldeza.scb_sj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.order.RoutePathInfo;

import java.util.List;

/**
 * 路线列表选中变颜色适配器
 */
public class RouteAdapter extends BaseQuickAdapter<RoutePathInfo, BaseViewHolder> {

    /**
     * An int field starts at 0, so the first row is highlighted before any choice is made.
     */
    public int selectedPosition;//选中位置

    public RouteAdapter(int layoutResId, List<RoutePathInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RoutePathInfo item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_length, item.getDistance());
        // The comparison uses the layout position, which counts any header rows.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.general_blue));
            helper.setTextColor(R.id.tv_length, mContext.getResources().getColor(R.color.general_blue));
        } else {
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.text_grey_light));
            helper.setTextColor(R.id.tv_length, mContext.getResources().getColor(R.color.text_grey_light));
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh rebinds every row, so the old row loses its blue and the new one gains it
        // in one pass.
        notifyDataSetChanged();
    }
}
