/*
 * Holds one message's id, text and read flag; an unset isRead stays 0, which the field comment
 * treats as unread.
 */
package com.veldeza.scb_sj.bean.index;

/**
 * 消息
 */
public class MessageInfo {
    public String id;
    public String content;
    /**
     * 0 未读，其他值已读
     */
    public int isRead;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getIsRead() {
        return isRead;
    }
}
