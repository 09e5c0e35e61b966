package com.veldeza.scb_sj.bean.eventbus;

public class RefreshHomeEvent {

    /**
     * This field has no default value. It is set only through the constructor or the setter.
     */
    public int refreshType;

    public RefreshHomeEvent(int type) {
        refreshType = type;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }
}
