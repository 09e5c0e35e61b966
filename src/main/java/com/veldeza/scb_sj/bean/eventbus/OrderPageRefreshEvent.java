/*
 * Holds one integer page selector. The sole constructor always replaces the field's 0 initializer
 * with its argument.
 */
package com.veldeza.scb_sj.bean.eventbus;

/**
 * 订单页面刷新数据
 */
public class OrderPageRefreshEvent {

    /**
     * 刷新哪个页面
     */
    public int refreshPagge = 0;

    public OrderPageRefreshEvent(int pagge) {
        refreshPagge = pagge;
    }

    public int getRefreshPagge() {
        return refreshPagge;
    }

    public void setRefreshPagge(int refreshPagge) {
        this.refreshPagge = refreshPagge;
    }
}
