/*
 * Carries a deposit success flag and an integer bond type. The one-argument constructor leaves
 * bondType at its initial 0, while the two-argument form sets both values.
 */
package com.veldeza.scb_sj.bean.eventbus;

public class DepositEvent {

    public boolean depositSuccess;
    /**
     * Stays 0 unless the two-argument constructor or the setter assigns it.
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
