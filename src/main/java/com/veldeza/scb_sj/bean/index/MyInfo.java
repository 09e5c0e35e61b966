/*
 * Groups four string fields, avatarUrl, integral, nick_name and phone, each with a matching getter
 * and setter.
 */
package com.veldeza.scb_sj.bean.index;

/**
 * 我的信息
 */
public class MyInfo {
    /**
     * avatarUrl : /headPortrait/2b6849cb81cd3b42b27cfe2606bbe4c8.jpg
     * integral : 20
     */

    public String avatarUrl;
    /**
     * Kept as a String even though the sample value is numeric, so any arithmetic needs an
     * explicit parse first.
     */
    public String integral;
    /**
     * Keeps its underscore spelling, which the accessors getNick_name and setNick_name follow.
     */
    public String nick_name;
    public String phone;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
