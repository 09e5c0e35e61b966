/*
 * Shows each message's content, with a red dot flagging unread messages.
 */
package com.veldeza.scb_sj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.index.MessageInfo;

import java.util.List;

/**
 * 消息列表适配器
 */
public class MessageAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {


    public MessageAdapter(int layoutResId, List<MessageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageInfo item) {
        helper.setText(R.id.tv_message, item.getContent());

        // Only isRead 0 shows the dot; any other value hides it. Both branches set visibility, so
        // a recycled row never keeps a stale dot.
        if(item.getIsRead()==0)
            helper.setVisible(R.id.img_red_point,true);//显示红点
        else
            helper.setVisible(R.id.img_red_point,false);//不显示红点
    }
}
