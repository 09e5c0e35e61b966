/*
 * Wraps a single bank name string with a getter and setter.
 */
package com.veldeza.scb_sj.bean.wallet;

public class BankName {
    /**
     * 银行名称
     */
    public String bank;

    public String getBank() {
        return this.bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
