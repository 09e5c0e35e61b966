/*
 * Declares an empty class with no fields or methods.
 */
package com.veldeza.scb_sj.bean.charge;

public class OrderInfoBean {
}
