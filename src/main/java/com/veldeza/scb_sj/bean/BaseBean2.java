/*
 * Generic response envelope whose payload is in result, with the server's status and message
 * beside it.
 */
package com.veldeza.scb_sj.bean;

/**
 * 基础数据类（数据在result中）
 */

public class BaseBean2<T> {
    /**
     * The payload type T differs per call. An "error" status is thrown as ApiException in
     * SessionInterceptor before this bean is read.
     */
    public T result;
    public String status;
    public String message;

    public T getResult() {
        return result;
    }
}
