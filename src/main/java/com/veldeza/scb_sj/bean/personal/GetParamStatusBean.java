/*
 * Holds a single int flag, homePopup, readable directly or through its getter and setter.
 */
package com.veldeza.scb_sj.bean.personal;

/**
 * 功能描述：获取引导提示框的状态
 **/
public class GetParamStatusBean {
    public int homePopup;

    public int getHomePopup() {
        return homePopup;
    }

    public void setHomePopup(int homePopup) {
        this.homePopup = homePopup;
    }
}
