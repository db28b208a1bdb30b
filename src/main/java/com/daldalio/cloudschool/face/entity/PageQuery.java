/*
 * Tracks paging state for list requests. pageNum starts at 1 and rises by one on each nextPage
 * call. reset goes back to page 1. pageSize is 20 unless the constructor is given a size.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

public class PageQuery implements Serializable {

  private static final long serialVersionUID = 7659850202427125153L;

  /** 当前页面 */
  public int pageNum = 1;
  /** 页面容量 */
  public int pageSize = 20;

  public PageQuery() {}

  public PageQuery(int pageSize) {
    this.pageSize = pageSize;
  }

  public void nextPage() {
    this.pageNum++;
  }

  public void reset() {
    this.pageNum = 1;
  }

  public boolean isFirstPage() {
    return this.pageNum == 1;
  }
}
