/*
 * Plain holder for the result of creating an Alipay order, with two String values that stay null
 * until assigned and are reachable by public field or accessor.
 */
package com.veldeza.scb_sj.bean.qualification;

public class AlipayOrderInfo {
    /**
     * 创建支付宝订单
     */
    public String orderNum;  //返回：订单号
    public String data;  //返回：判断支付的签名
    public String getData() {
        return this.data;
    }

    public String getOrderNum() {
        return this.orderNum;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
