/*
 * Response holder with a numeric code, a message and the authorization code in result; only result
 * has a getter.
 */
package com.veldeza.scb_sj.bean.czb;

/**
 * 团油授权码（services/v3/begin/getSecretCode 返回）
 */
public class AuthCodeBean {
    public int code;
    public String message;
    /**
     * 授权码，拼接到团油H5页面的authCode参数
     */
    public String result;

    public String getResult() {
        return result;
    }
}
