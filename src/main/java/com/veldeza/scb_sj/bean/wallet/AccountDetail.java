/*
 * One page of account statement entries, holding paging counts plus a list of Bill records, shaped
 * like QuestionPageResult but over bills.
 */
package com.veldeza.scb_sj.bean.wallet;

import java.util.List;

public class AccountDetail {
    /**
     * 账目明细
     */
    public int pageTotal; //总数
    public int pageCount; //每页数量
    public int pageStart; //第一个的序号
    /**
     * The Bill list reference is held as assigned, the getter returns that same list, and it is
     * null until set.
     */
    public List<Bill> data;

    public List<Bill> getData() {
        return this.data;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getPageStart() {
        return this.pageStart;
    }

    public int getPageTotal() {
        return this.pageTotal;
    }

    public void setData(List<Bill> data) {
        this.data = data;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }
}
