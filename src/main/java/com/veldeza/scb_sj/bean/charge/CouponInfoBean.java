package com.veldeza.scb_sj.bean.charge;

/**
 * 用户优惠券实体类
 */
public class CouponInfoBean {
}
