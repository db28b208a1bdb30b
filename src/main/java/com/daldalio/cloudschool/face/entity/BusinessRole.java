/*
 * Describes one back-office role of a company: its key, code, name and display sort value. Lombok
 * @Data generates accessors and value-based equals and hashCode.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Description
 * 后台角色信息单元
 */
@Data
public class BusinessRole implements Serializable {
    private static final long serialVersionUID = 1837026250441072637L;
    /**
     * 公司Id
     */
    private long companyId;
    /**
     * id主键
     */
    private long id;
    /**
     * 角色编码
     */
    private String roleCode;
    /**
     * 角色名称
     */
    private String roleName;
    /**
     * 显示顺序
     */
    private int sort;
}
