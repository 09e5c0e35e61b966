package com.veldeza.scb_sj.bean.charge;

/**
 * 交易记录实体类
 */
public class DealRecordBean {
}
