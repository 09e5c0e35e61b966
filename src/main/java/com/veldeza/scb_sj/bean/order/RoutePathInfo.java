/*
 * Describes a route with distance and time as strings and fee and redLightNum as ints, each behind
 * plain accessors.
 */
package com.veldeza.scb_sj.bean.order;

public class RoutePathInfo {
    public String distance;
    /**
     * An int, so it cannot hold a fractional fee. 0 is also the value when the fee is never set.
     */
    public int fee;
    public int redLightNum;
    public String time;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getRedLightNum() {
        return redLightNum;
    }

    public void setRedLightNum(int redLightNum) {
        this.redLightNum = redLightNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
