/*
 * Request holding the filters for a paged record query: campus and company ids, a date range kept
 * as plain strings, a name, and paging data.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import com.daldalio.intelligentschool.face.entity.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class SignRecordPageRequest implements Serializable {
    private static final long serialVersionUID = -3059619370535843045L;
    /**
     * 学校id
     */
    private String campusId;
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 起始日期
     */
    private String fromDate;
    /**
     * 截止日期
     */
    private String toDate;
    /**
     * 名称
     */
    private String name;
    /**
     * 分页信息
     */
    private PageQuery page;
}
