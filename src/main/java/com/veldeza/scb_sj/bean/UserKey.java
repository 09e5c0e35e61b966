/*
 * Carries a single public userkey string, with no accessors or validation.
 */
package com.veldeza.scb_sj.bean;

public class UserKey {
    public String userkey;
}
