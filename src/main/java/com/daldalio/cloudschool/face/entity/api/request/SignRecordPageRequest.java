/*
 * Describes one page of sign-in records filtered by campus, company, a date range and a name, with
 * the page settings held as a PageQuery.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import com.daldalio.cloudschool.face.entity.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 签到记录
 */
@ToString
@Data
public class SignRecordPageRequest implements Serializable {
    private static final long serialVersionUID = 329645737223747343L;
    private long campusId;

    private long companyId;

    /**
     * Both range bounds are strings, so their format and whether they are inclusive are left to
     * the code that reads them.
     */
    private String fromDate;

    private String toDate;

    private String name;

    private PageQuery page;
}
