package com.veldeza.scb_sj.bean.eventbus;

import com.veldeza.scb_sj.bean.order.GiveUpOrederReason;

import java.util.List;

public class ReasonListEvent {

    public List<GiveUpOrederReason> reasonList;

    public ReasonListEvent(List<GiveUpOrederReason> list) {
        // The list reference is stored as given, and a null or empty list is kept unchanged.
        reasonList = list;
    }

    public List<GiveUpOrederReason> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<GiveUpOrederReason> reasonList) {
        this.reasonList = reasonList;
    }
}
