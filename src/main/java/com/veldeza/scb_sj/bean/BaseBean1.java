/*
 * Generic holder that pairs a status string with a message payload of any type T. The accessors
 * read and write the same public fields.
 */
package com.veldeza.scb_sj.bean;

/**
 * 基础数据类
 */

public class BaseBean1<T> {
    public T message;
    public String status;

    public T getMessage() {
        return message;
    }

    public void setMessage(T message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
