/*
 * Wraps a single boolean withdraw result, taken from the constructor argument and exposed both as
 * a public field and through accessors.
 */
package com.veldeza.scb_sj.bean.eventbus;

public class WithdrawEvent {

    public boolean withDrawSuccess;

    public WithdrawEvent(boolean successed) {
        withDrawSuccess = successed;
    }

    public boolean isWithDrawSuccess() {
        return withDrawSuccess;
    }

    public void setWithDrawSuccess(boolean withDrawSuccess) {
        this.withDrawSuccess = withDrawSuccess;
    }
}
