package com.veldeza.scb_sj.bean.charge;

/**
 * This class declares no fields, so it holds no data.
 */
public class OrderInfoBean {
}
