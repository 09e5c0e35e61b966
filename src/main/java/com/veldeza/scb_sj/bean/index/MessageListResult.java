/*
 * Holds one page of MessageInfo items together with three integer paging counters that default to
 * 0. Every field is public, so the getters and setters are plain pass-throughs.
 */
package com.veldeza.scb_sj.bean.index;

import java.util.List;

public class MessageListResult {
    /**
     * data : []
     * pageCount : 1
     * pageStart : 0
     * pageTotal : 1
     */

    public int pageCount;
    public int pageStart;
    public int pageTotal;
    /**
     * Left null when never assigned, because no default list is created. Check for null before
     * iterating.
     */
    public List<MessageInfo> data;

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

    public List<MessageInfo> getData() {
        return data;
    }

    public void setData(List<MessageInfo> data) {
        this.data = data;
    }
}
