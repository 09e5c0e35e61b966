/*
 * Describes a version record with seven string fields. Flags and numbers alike are held as text,
 * so numeric or boolean checks need parsing first.
 */
package com.veldeza.scb_sj.bean.index;

/**
 * 版本信息
 */
public class VersionInfo {

    /**
     * ifUpdate : false
     * articleUpdateTime : 2017/08/09 17:15:24
     * versionCode : 2
     * updateContent : 1
     * versionName : 2.0
     * packetSize : 20
     */

    public String ifUpdate;
    public String articleUpdateTime;
    /**
     * This is a string, not an int. Compared as text, "10" sorts before "2", so parse the value
     * before comparing version codes.
     */
    public String versionCode;
    public String updateContent;
    public String versionName;
    /**
     * Not listed in the sample above, and it stays null unless set.
     */
    public String url;
    /**
     * Text form of the size. The sample gives 20, and no unit is recorded in this class.
     */
    public String packetSize;

    /**
     * Returns the raw string. A check written as "true".equals(getIfUpdate()) avoids a null
     * dereference when the field is unset.
     */
    public String getIfUpdate() {
        return ifUpdate;
    }

    public void setIfUpdate(String ifUpdate) {
        this.ifUpdate = ifUpdate;
    }

    public String getArticleUpdateTime() {
        return articleUpdateTime;
    }

    public void setArticleUpdateTime(String articleUpdateTime) {
        this.articleUpdateTime = articleUpdateTime;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPacketSize() {
        return packetSize;
    }

    public void setPacketSize(String packetSize) {
        this.packetSize = packetSize;
    }
}
