/*
 * Binds coupons to a row whose look depends on mTag, the tab kind set through setTag. Tags 0 and 2
 * register the submit button for child clicks and set two different button labels; tag 1 greys out
 * the button and background, hides the expiry line and registers no click.
 */
package com.veldeza.scb_sj.module.charge.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.charge.CouponInfoBean;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponInfoBean, BaseViewHolder> {
    /**
     * At -1 no case in convert matches, so rows keep their layout defaults until setTag is called.
     */
    public int mTag = -1;

    public CouponListAdapter(List<CouponInfoBean> data) {
        super(R.layout.charge_item_coupon_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponInfoBean item) {
        View rootView = helper.getView(R.id.group_root);
        TextView tvSubmit = helper.getView(R.id.tv_submit);
        TextView tvExpire = helper.getView(R.id.tv_expire);
        switch (mTag) {
            case 0:
                helper.addOnClickListener(R.id.tv_submit);
                tvSubmit.setText(mContext.getResources().getString(R.string.text_right_now_to_use));
                break;
            case 1:
                tvSubmit.setText(mContext.getResources().getString(R.string.text_over_expire_use));
                tvSubmit.setTextColor(mContext.getResources().getColor(R.color.text_grey_light));
                tvSubmit.setBackgroundResource(R.drawable.shape_round_border_gray);
                rootView.setBackgroundResource(R.drawable.ic_coupon_bg_cant_use);
                tvExpire.setVisibility(View.GONE);
                break;
            case 2:
                helper.addOnClickListener(R.id.tv_submit);
                tvSubmit.setText(mContext.getResources().getString(R.string.text_submit2));
                break;
        }
    }

    /**
     * Only rows bound after this call pick up the new tag, since nothing here refreshes the list.
     */
    public void setTag(int tag) {
        mTag = tag;
    }
}
