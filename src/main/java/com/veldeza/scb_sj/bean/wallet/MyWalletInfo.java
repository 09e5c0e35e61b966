/*
 * Holds a wallet's balance, wallet number and avatar url, all as Strings.
 */
package com.veldeza.scb_sj.bean.wallet;

public class MyWalletInfo {
    /**
     * The balance stays text here, so any numeric work needs a parse, and that parse can fail on
     * empty or malformed values.
     */
    public String money;       // string,//钱包余额
    public String walletId;    //string,//钱包号码
    public String avatarUrl; //string//头像

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getMoney() {
        return this.money;
    }

    public String getWalletId() {
        return this.walletId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
