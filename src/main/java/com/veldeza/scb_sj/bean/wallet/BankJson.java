/*
 * Describes one bank card: issuing bank, card number, opening branch, phone and holder name, all
 * Strings reachable by public field or accessor.
 */
package com.veldeza.scb_sj.bean.wallet;

public class BankJson {
    /**
     * 银行卡列表
     */
    public String belongbank;
    /**
     * Kept as a String, so long card numbers and any leading zeros are stored exactly as given,
     * and the same holds for the phone field below.
     */
    public String cardnumber;
    public String openbank;
    public String phone;
    public String username;

    public String getBelongbank() {
        return this.belongbank;
    }

    public String getCardnumber() {
        return this.cardnumber;
    }

    public String getOpenbank() {
        return this.openbank;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getUsername() {
        return this.username;
    }

    public void setBelongbank(String belongbank) {
        this.belongbank = belongbank;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setOpenbank(String openbank) {
        this.openbank = openbank;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
