/*
 * Holds one image reference as two separate strings, url and urlId, each null until set.
 */
package com.veldeza.scb_sj.bean.qualification;

public class ImageUrlInfo {
    /**
     * 图片信息 url|urlId
     */
    public String url;
    public String urlId;

    public String getUrl() {
        return this.url;
    }

    public String getUrlId() {
        return this.urlId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }
}
