/*
 * Holds a mini-program's id, review status, url and a driver app id, all as Strings reachable by
 * public field or accessor.
 */
package com.veldeza.scb_sj.bean.shengniuniu;

public class AppletsParam {
    public String applets_id;//应用小程序id
    /**
     * The status is a String, so it compares against "0", "1" or "2" as text rather than as a
     * number.
     */
    public String applets_status;//0-审核中,1-审核通过,2-审核未通过
    public String applets_url;//应用小程序url
    public String driver_app_id;//小车司机端id

    public String getApplets_id() {
        return this.applets_id;
    }

    public String getApplets_status() {
        return this.applets_status;
    }

    public String getApplets_url() {
        return this.applets_url;
    }

    public String getDriver_app_id() {
        return this.driver_app_id;
    }

    public void setApplets_id(String applets_id) {
        this.applets_id = applets_id;
    }

    public void setApplets_status(String applets_status) {
        this.applets_status = applets_status;
    }

    public void setApplets_url(String applets_url) {
        this.applets_url = applets_url;
    }

    public void setDriver_app_id(String driver_app_id) {
        this.driver_app_id = driver_app_id;
    }
}
