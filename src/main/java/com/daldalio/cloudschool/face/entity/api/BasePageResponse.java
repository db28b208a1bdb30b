/*
 * Adds a page field with paging details to the base response. Lombok equality also compares the
 * inherited fields.
 */
package com.daldalio.cloudschool.face.entity.api;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BasePageResponse<T> extends BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = -6600774844609104303L;

    PageResult page;

}
