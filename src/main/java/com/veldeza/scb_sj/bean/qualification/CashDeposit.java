/*
 * Holds the deposit amount, its state code and explanatory text, all as strings; cashStatus
 * doubles as an index into a string array.
 */
package com.veldeza.scb_sj.bean.qualification;

/**
 * 操作费
 */
public class CashDeposit {
    public String money; //金额
    /**
     * "0" 未缴纳，"1" 已缴纳，"2" 退还中（R.array.bond_type 的下标）
     */
    public String cashStatus;
    public String content; //说明

    public String getMoney() {
        return money;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public String getContent() {
        return content;
    }
}
