// Stand-in for the yuyh ImageSelector (com.yuyh.library.imgsel), not the library itself.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

/**
 * Options for taking one photo: whether to crop it (to aspectX:aspectY, scaled to
 * outputX x outputY; the library's defaults 1:1 and 500 x 500).
 */
public class ISCameraConfig implements Serializable {
    public final boolean needCrop;
    /**
     * Fixed here; the library's Builder sets them with cropSize.
     */
    public final int aspectX = 1;
    public final int aspectY = 1;
    public final int outputX = 500;
    public final int outputY = 500;

    private ISCameraConfig(Builder builder) {
        this.needCrop = builder.needCrop;
    }

    public static class Builder {
        private boolean needCrop = false;

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public ISCameraConfig build() {
            return new ISCameraConfig(this);
        }
    }
}
