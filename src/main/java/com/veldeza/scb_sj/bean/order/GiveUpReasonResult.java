/*
 * Wraps a list of GiveUpOrederReason items. The list stays null until it is assigned.
 */
package com.veldeza.scb_sj.bean.order;

import java.util.List;

/**
 * 放弃原因数据结构
 */
public class GiveUpReasonResult {

    public List<GiveUpOrederReason> reasonList;

    public List<GiveUpOrederReason> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<GiveUpOrederReason> reasonList) {
        this.reasonList = reasonList;
    }
}
