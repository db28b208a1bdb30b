/*
 * Extends the generic response with paging information for list results.
 */
package com.daldalio.intelligentschool.face.entity.api;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equals and hashCode also compare the inherited response fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BasePageResponse<T> extends BaseResponse<T> implements Serializable {
    private static final long serialVersionUID = -6547469937682884962L;

    /**
     * 分页信息
     */
    PageResult page;
}
