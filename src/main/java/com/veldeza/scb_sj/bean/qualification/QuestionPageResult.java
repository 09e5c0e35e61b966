/*
 * One page of questions from a paged listing, holding the total count, page size and first item's
 * index alongside the Question list.
 */
package com.veldeza.scb_sj.bean.qualification;

import java.util.List;

public class QuestionPageResult {
    public int pageTotal; //总数
    public int pageCount; //每页的数量
    /**
     * All three ints default to 0 when never set, and data stays null rather than becoming an
     * empty list.
     */
    public int pageStart; //第一个的序号
    public List<Question> data; //数据列表

    public List<Question> getData() {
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

    public void setData(List<Question> data) {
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
