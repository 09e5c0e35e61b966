/*
 * Single-field response holder whose integer status is read through getStatus; an unset field
 * reads as 0.
 */
package com.veldeza.scb_sj.bean.index;

/**
 * 是否有新单子
 */
public class HasNewOrder {
    /**
     * 1 表示有新单子
     */
    public int status;

    public int getStatus() {
        return status;
    }
}
