/*
 * Event object carrying a single success flag, set by the constructor and read through
 * isPaySuccess.
 */
package com.veldeza.scb_sj.bean.eventbus;

/**
 * 微信支付成功事件
 */
public class WXPaySuccessEvent {
    public boolean paySuccess;

    public WXPaySuccessEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
