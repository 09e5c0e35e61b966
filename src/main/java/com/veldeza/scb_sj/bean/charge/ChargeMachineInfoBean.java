package com.veldeza.scb_sj.bean.charge;

/**
 * 充电桩信息实体类
 */
public class ChargeMachineInfoBean {
}
