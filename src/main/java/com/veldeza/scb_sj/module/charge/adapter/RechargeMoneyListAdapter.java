/*
 * Binds recharge amounts to selectable price tiles. convert formats each amount as a whole number
 * of yuan, highlights the tile whose index equals mSelectedIndex, and gives each tile a
 * RechargeMoneyClickListener that holds this adapter and the tile's amount. The static
 * setSelectedIndex and getDataList let that listener change the selection and look up the amount's
 * index.
 */
package com.veldeza.scb_sj.module.charge.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;

import app.charge.ui.RechargeMoneyClickListener;

import java.util.List;

public class RechargeMoneyListAdapter extends BaseQuickAdapter<Double, BaseViewHolder> {

    /**
     * -1 means no tile highlighted.
     */
    public int mSelectedIndex = -1;


    public RechargeMoneyListAdapter(List<Double> data) {
        super(R.layout.charge_item_recharge_money_list, data);
        mSelectedIndex = -1;
    }

    @Override
    public void convert(BaseViewHolder helper, Double item) {
        // %.0f rounds to zero decimals, so 50.0 shows as "50元" and 49.5 as "50元".
        helper.setText(R.id.tv_price, String.format("%.0f元", item));
        // Matching by indexOf means equal amounts all map to the first occurrence's index.
        if (mSelectedIndex == mData.indexOf(item)) {
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            helper.itemView.setBackgroundResource(R.drawable.shape_border_blue);
        } else {
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.text_grey_light));
            helper.itemView.setBackgroundResource(R.drawable.shape_border_gray);
        }
        helper.itemView.setOnClickListener(new RechargeMoneyClickListener(this, item));
    }

    @Override
    public void setData(int position, Double data) {
        super.setData(position, data);
        // Replacing an item clears the selection, since the selected index may now refer to a
        // different amount.
        mSelectedIndex = -1;
    }

    /**
     * Does not refresh rows; the caller must notify the adapter before the highlight moves.
     */
    public static void setSelectedIndex(RechargeMoneyListAdapter adapter, int index) {
        adapter.mSelectedIndex = index;
    }

    public static List<Double> getDataList(RechargeMoneyListAdapter adapter) {
        return adapter.mData;
    }
}
