/*
 * Holds five string fields, mostly empty in the sample above, with a plain getter and setter for
 * each.
 */
package com.veldeza.scb_sj.bean.order;

public class JPushBean {
    /**
     * msg : 一口价
     * pushIdentifier :
     * message_extras_key :
     * pushType :
     * type :
     */

    public String msg;
    /**
     * Empty in the sample, so callers should allow an empty string as well as null.
     */
    public String pushIdentifier;
    /**
     * Keeps its underscore spelling, mirrored by getMessage_extras_key and setMessage_extras_key.
     */
    public String message_extras_key;
    /**
     * pushType and type are both free strings, and nothing here restricts their values or links
     * the two. A caller has to decide which one to read.
     */
    public String pushType;
    public String type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPushIdentifier() {
        return pushIdentifier;
    }

    public void setPushIdentifier(String pushIdentifier) {
        this.pushIdentifier = pushIdentifier;
    }

    public String getMessage_extras_key() {
        return message_extras_key;
    }

    public void setMessage_extras_key(String message_extras_key) {
        this.message_extras_key = message_extras_key;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
