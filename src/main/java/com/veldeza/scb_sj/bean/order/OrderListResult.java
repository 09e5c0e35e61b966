/*
 * Holds one page of OrderInfo items plus the counters pageCount, pageStart and pageTotal, which
 * default to 0.
 */
package com.veldeza.scb_sj.bean.order;

import java.util.List;

public class OrderListResult {

    /**
     * pageCount : 6
     * pageStart : 0
     * pageTotal : 54
     */

    public int pageCount;
    /**
     * Nothing here checks that the three counters agree with each other or with the size of data.
     */
    public int pageStart;
    public int pageTotal;
    /**
     * Stays null when unassigned, so a missing list and an empty page are separate cases for
     * callers.
     */
    public List<OrderInfo> data;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public List<OrderInfo> getData() {
        return data;
    }

    public void setData(List<OrderInfo> data) {
        this.data = data;
    }

}
