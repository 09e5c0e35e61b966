package com.veldeza.scb_sj.bean;

public class UserKey {
    /**
     * This public field has no accessor and holds the key exactly as it was assigned.
     */
    public String userkey;
}
