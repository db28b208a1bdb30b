/*
 * Holds paging settings, a company id and a transaction time string for an income and expenditure
 * statistics query.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import com.daldalio.cloudschool.face.entity.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 收支统计
 */
@ToString
@Data
public class IncomeExpenditureRequest implements Serializable {
    private static final long serialVersionUID = -6659759710341214190L;
    /**
     * An object reference, so it is null unless the caller sets it.
     */
    private PageQuery page;

    private long companyId;

    /**
     * Kept as free text; this class enforces no format.
     */
    private String transactionTime;
}
