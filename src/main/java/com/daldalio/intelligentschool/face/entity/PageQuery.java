/*
 * A paging cursor that starts at page 1 with 20 rows per page unless another size is passed.
 * nextPage moves forward by one, reset returns to page 1 and keeps pageSize, and isFirstPage is
 * true only while pageNum equals 1. Both fields are public, so direct writes also change what
 * isFirstPage reports.
 */
package com.daldalio.intelligentschool.face.entity;

import java.io.Serializable;

public class PageQuery implements Serializable {

    private static final long serialVersionUID = -7442996474076206309L;
    /**
     * 页码
     */
    public int pageNum = 1;
    /**
     * 每页显示
     */
    public int pageSize = 20;

    public PageQuery() {
    }

    public PageQuery(int pageSize) {
        this.pageSize = pageSize;
    }

    public void nextPage() {
        this.pageNum = pageNum + 1;
    }

    public void reset() {
        this.pageNum = 1;
    }

    public boolean isFirstPage() {
        return pageNum == 1;
    }
}
