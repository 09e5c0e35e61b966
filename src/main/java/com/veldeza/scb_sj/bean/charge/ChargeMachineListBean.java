package com.veldeza.scb_sj.bean.charge;

/**
 * 充电桩数据实体
 */
public class ChargeMachineListBean {
}
