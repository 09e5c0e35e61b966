/*
 * Carries one integer refresh type, fixed by the constructor but still writable through the public
 * field or the setter.
 */
package com.veldeza.scb_sj.bean.eventbus;

public class RefreshHomeEvent {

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
