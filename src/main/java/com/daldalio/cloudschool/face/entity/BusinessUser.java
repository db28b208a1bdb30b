/*
 * Describes a back-office user account with its company, campus list, contact data, photo and
 * permission flags. Lombok @Data generates every accessor, and isXXX derives an extra flag from
 * productCode.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description
 * 后台用户单元
 */
@Data
public class BusinessUser implements Serializable {
    private static final long serialVersionUID = -70824809139734399L;

    /**
     * 是否激活
     */
    private boolean           activation;
    /**
     * Holds the Campus records tied to this account. The list instance is shared through the
     * generated getter and setter.
     */
    private List<Campus> campusList;
    /**
     * 后台用户的企业Id
     */
    private long              companyId;
    /**
     * 后台用户的企业名称
     */
    private String            companyName;
    /**
     * 业务中的校区Id
     */
    private long              faceCampusId;
    /**
     * 账号Id
     */
    private long              id;
    /**
     * 成员姓名
     */
    private String            name;
    /**
     * 成员手机号
     */
    private String            phone;
    /**
     * 隐藏后的手机号
     */
    private String            phoneHidden;
    /**
     * 用户头像
     */
    private PhotoEntity photo;
    /**
     * 用户性别
     */
    private int               sex;
    /**
     * 是否超级管理员
     */
    private boolean           superAdmin;
    /**
     * 成员id
     */
    private long              userId;
    /**
     * 可管理的产品线
     */
    private int               productCode;

    /**
     * 产品线编码是否为 15
     */
    public boolean isXXX() {
        // Reads through the getter, so a productCode of 15 returns true and any other value,
        // including the default 0, returns false.
        return getProductCode() == 15;
    }
}
