/*
 * Bundles three int counters, creditScore, monthCount and weekCount, with two string fields,
 * isRead and liveness, all behind plain accessors.
 */
package com.veldeza.scb_sj.bean.index;

/**
 * 工作信息数据类
 */
public class WorkInfo {
    /**
     * creditScore : 20
     * isRead : 0
     * liveness : 高
     * monthCount : 55
     * weekCount : 0
     */

    public int creditScore;
    /**
     * Text even though the sample holds 0, so compare it with "0" rather than with the number.
     */
    public String isRead;
    public String liveness;
    public int monthCount;
    /**
     * Defaults to 0 when unset, as monthCount does, so a real zero cannot be told apart from a
     * missing value.
     */
    public int weekCount;

    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getLiveness() {
        return liveness;
    }

    public void setLiveness(String liveness) {
        this.liveness = liveness;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    public int getWeekCount() {
        return weekCount;
    }

    public void setWeekCount(int weekCount) {
        this.weekCount = weekCount;
    }
}
