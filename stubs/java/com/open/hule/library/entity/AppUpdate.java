// Stand-in for hule AppUpdate (com.open.hule.library), not the library itself.
package com.open.hule.library.entity;

/**
 * What the server
 * says about the new version, for UpdateManager.
 */
public class AppUpdate {
    private final String newVersionUrl;
    private final String newVersionCode;
    private final int forceUpdate;
    private final String updateInfo;
    private final String fileSize;
    private final String savePath;

    private AppUpdate(Builder builder) {
        this.newVersionUrl = builder.newVersionUrl;
        this.newVersionCode = builder.newVersionCode;
        this.forceUpdate = builder.forceUpdate;
        this.updateInfo = builder.updateInfo;
        this.fileSize = builder.fileSize;
        this.savePath = builder.savePath;
    }

    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    public String getNewVersionCode() {
        return newVersionCode;
    }

    /** 0: the user may put the update off; anything else: the update is required. */
    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getSavePath() {
        return savePath;
    }

    public static class Builder {
        private String newVersionUrl;
        private String newVersionCode;
        private int forceUpdate = 0;
        private String updateInfo;
        private String fileSize;
        private String savePath = "/download/";

        public Builder newVersionUrl(String newVersionUrl) {
            this.newVersionUrl = newVersionUrl;
            return this;
        }

        public Builder newVersionCode(String newVersionCode) {
            this.newVersionCode = newVersionCode;
            return this;
        }

        public Builder forceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder updateInfo(String updateInfo) {
            this.updateInfo = updateInfo;
            return this;
        }

        public Builder fileSize(String fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Builder savePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public AppUpdate build() {
            return new AppUpdate(this);
        }
    }
}
