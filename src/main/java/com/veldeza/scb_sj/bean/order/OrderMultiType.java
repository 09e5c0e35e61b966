/*
 * Tags an OrderInfo with an int item type. getItemType exposes that type through the
 * MultiItemEntity interface, so a multi-type list adapter can pick a layout per row.
 */
package com.veldeza.scb_sj.bean.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderMultiType implements MultiItemEntity{

    /**
     * 等待取件
     */
    public static final int ORDER_WAIT_PICK_UP = 0;

    /**
     * 等待付款
     */
    public static final int ORDER_WAIT_PAYMENT = 1;

    /**
     * 等待派单
     */
    public static final int ORDER_WAIT_DISPATCHING = 2;


    public int itemType;

    public OrderInfo orderInfo;

    /**
     * Accepts any int, not only the three constants above, and does not check orderInfo for null.
     */
    public OrderMultiType(int itemType, OrderInfo orderInfo) {
        this.itemType = itemType;
        this.orderInfo = orderInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

}
