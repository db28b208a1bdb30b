/*
 * Generic wrapper that pairs paging information with a payload of any type T.
 */
package com.daldalio.cloudschool.face.entity.api.response;

import com.daldalio.cloudschool.face.entity.api.PageResult;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页模版
 */
@Data
public class PageResponse<T> implements Serializable {

    private static final long serialVersionUID = -5277204083192930952L;

    private PageResult page;

    /**
     * T has no bound, so the payload may be a list or a single object.
     */
    private T data;

}
