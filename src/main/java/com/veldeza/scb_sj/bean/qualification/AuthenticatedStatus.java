/*
 * Holds three int status codes for a qualification: review state, deposit payment and study score,
 * each readable by public field or accessor.
 */
package com.veldeza.scb_sj.bean.qualification;

public class AuthenticatedStatus {
    /**
     * The codes run from 0 to 3, and an int that is never set reads 0, which is the not-applied
     * code.
     */
    public int authentStatus; //number,//0:未申请,1:待审核，2:审核成功，3：不通过
    /**
     * Like the other two fields, this defaults to 0 when never set, which matches the not-paid
     * code.
     */
    public int bondType;//number,//0:未支付保证金,1:已支付保证金
    public int scoreStatus; // number,//0:无学习分,1:有学习分

    public int getAuthentStatus() {
        return this.authentStatus;
    }

    public int getBondType() {
        return this.bondType;
    }

    public int getScoreStatus() {
        return this.scoreStatus;
    }

    public void setAuthentStatus(int authentStatus) {
        this.authentStatus = authentStatus;
    }

    public void setBondType(int bondType) {
        this.bondType = bondType;
    }

    public void setScoreStatus(int scoreStatus) {
        this.scoreStatus = scoreStatus;
    }
}
