/*
 * Holds one article body, read through getContent.
 */
package com.veldeza.scb_sj.bean.setting;

/**
 * 文章（协议、说明等，content为HTML）
 */
public class Article {
    public String content;

    public String getContent() {
        return content;
    }
}
