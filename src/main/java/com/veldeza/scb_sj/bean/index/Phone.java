/*
 * Holds a single phone number string, read through getPhone.
 */
package com.veldeza.scb_sj.bean.index;

/**
 * 服务电话
 */
public class Phone {
    public String phone;

    public String getPhone() {
        return phone;
    }
}
