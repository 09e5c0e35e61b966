/*
 * Wraps a list of GiveUpOrederReason items. The constructor and setter store the given list
 * reference itself, so later changes to that list show through the event.
 */
package com.veldeza.scb_sj.bean.eventbus;

import com.veldeza.scb_sj.bean.order.GiveUpOrederReason;

import java.util.List;

public class ReasonListEvent {

    public List<GiveUpOrederReason> reasonList;

    public ReasonListEvent(List<GiveUpOrederReason> list) {
        reasonList = list;
    }

    public List<GiveUpOrederReason> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<GiveUpOrederReason> reasonList) {
        this.reasonList = reasonList;
    }
}
