/*
 * Carries one withdrawal request: the amount plus the bank and card number it goes to, each a
 * String reachable by public field or accessor.
 */
package com.veldeza.scb_sj.bean.wallet;

public class WithdrawInfo {
    /**
     * 提现请求
     */
    public String money;
    public String belongBank;  //所属银行
    public String cardNumber;//银行卡号

    public String getBelongBank() {
        return this.belongBank;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    /**
     * The amount is text, matching MyWalletInfo's balance rather than Bill's double amount.
     */
    public String getMoney() {
        return this.money;
    }

    public void setBelongBank(String belongBank) {
        this.belongBank = belongBank;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
