/*
 * Binds one wallet bill per row: the note, the payment-type label, the order number, a signed
 * amount and the creation time. Each value is put into a format pattern taken from string
 * resources through the adapter's context.
 */
package com.veldeza.scb_sj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.wallet.Bill;

import java.util.List;

/**
 * 账户明细适配器
 */
public class AccountDetailAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> {
    public AccountDetailAdapter(int layoutResId, List<Bill> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Bill item) {
        helper.setText(R.id.tv_order_title, item.getNote());
        helper.setText(R.id.tv_order_type, item.getPayTypeMsg());
        helper.setText(R.id.tv_order_num, String.format(mContext.getResources().getString(R.string.order_num_value), item.getOrderNum()));
        String moneyFormat;
        // Only an amount strictly above 0 takes the plus pattern and red text; an amount of 0 or
        // below, such as -3, gets the plain pattern and black text.
        if (item.getAmount() > 0) {
            moneyFormat = mContext.getResources().getString(R.string.order_money_value_plus);
            helper.setTextColor(R.id.tv_order_money, mContext.getResources().getColor(R.color.money_red));
        } else {
            moneyFormat = mContext.getResources().getString(R.string.order_money_value);
            helper.setTextColor(R.id.tv_order_money, mContext.getResources().getColor(R.color.text_black));
        }
        // The amount tested above also fills the pattern, so a row's colour and its format always
        // agree.
        helper.setText(R.id.tv_order_money, String.format(moneyFormat, item.getAmount()));
        helper.setText(R.id.tv_order_time, String.format(mContext.getResources().getString(R.string.order_create_time_value), item.getCreate_time()));
    }
}
