package com.veldeza.scb_sj.bean.eventbus;

public class DepositEvent {

    public boolean depositSuccess;
    /**
     * The one-argument constructor leaves this at 0. Only the two-argument constructor or the
     * setter changes it.
     */
    public int bondType = 0;

    public DepositEvent(boolean successed) {
        depositSuccess = successed;
    }

    public DepositEvent(boolean successed, int bondType) {
        depositSuccess = successed;
        this.bondType = bondType;
    }

    public int getBondType() {
        return bondType;
    }

    public void setBondType(int bondType) {
        this.bondType = bondType;
    }

    public boolean isDepositSuccess() {
        return depositSuccess;
    }

    public void setDepositSuccess(boolean depositSuccess) {
        this.depositSuccess = depositSuccess;
    }
}
