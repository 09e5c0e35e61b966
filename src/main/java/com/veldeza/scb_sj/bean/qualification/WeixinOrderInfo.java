/*
 * Read-only holder for an order number and the WeChat Pay parameters returned with it. Field names
 * and getters keep the snake_case keys as they arrive, such as mch_id and prepay_id.
 */
package com.veldeza.scb_sj.bean.qualification;

/**
 * 微信支付订单信息
 */
public class WeixinOrderInfo {
    public String orderNum;  //返回：订单号
    public String appid;
    public String mch_id;
    public String prepay_id;
    public String nonce_str;
    public String timeStamp;
    public String paySign;

    public String getOrderNum() {
        return orderNum;
    }

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
