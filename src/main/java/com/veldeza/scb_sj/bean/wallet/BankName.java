package com.veldeza.scb_sj.bean.wallet;

/**
 * Wraps a single bank name string, which is null until set.
 */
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
