/*
 * Read-only holder for three string fields of a server response, exposed through getters; any
 * field that is never set stays null.
 */
package com.veldeza.scb_sj.bean;

/**
 * 登录超时判断数据类：status 为 error 且 jump 为 login 时表示登录失效
 */

public class TimeOutBean {
    public String status;
    public String jump;
    public String message;

    public String getStatus() {
        return status;
    }

    public String getJump() {
        return jump;
    }

    public String getMessage() {
        return message;
    }
}
