/*
 * Serializable bean holding one company's product record; Lombok's @Data generates its accessors,
 * equals, hashCode and toString, and the expired flag is stored separately, not computed from
 * expireTime.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 企业产品信息
 */
@Data
public class CompanyProducts implements Serializable {
    /**
     * Fixed so that serialized copies still deserialize after recompiling; changing it rejects
     * older streams.
     */
    private static final long serialVersionUID = -70824809139734379L;

    /**
     * 企业的id
     */
    private long companyId;

    /**
     * 产品编码
     */
    private String productCode;

    /**
     * 产品编码数值
     */
    private long productCodeNumber;

    /**
     * 产品状态
     */
    private int productStatus;

    /**
     * 过期时间
     */
    private long expireTime;

    /**
     * 产品当前校区数量
     */
    private int currentCampusCapacity;

    /**
     * 是否过期
     */
    private boolean expired;

    /**
     * 产品套餐
     */
    private int productPackage;

}
