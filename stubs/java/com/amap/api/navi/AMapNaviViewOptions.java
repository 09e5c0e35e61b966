// Stand-in for the AMap navigation SDK (com.amap.api.navi, navi-3dmap), not the SDK itself.
package com.amap.api.navi;

public class AMapNaviViewOptions {
    private boolean screenAlwaysBright = true;

    public void setScreenAlwaysBright(boolean screenAlwaysBright) {
        this.screenAlwaysBright = screenAlwaysBright;
    }

    public boolean isScreenAlwaysBright() {
        return screenAlwaysBright;
    }
}
