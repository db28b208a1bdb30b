/*
 * Serializable user profile holding user, teacher and company ids, names, sex, phone, photo and
 * several external account ids; Lombok generates accessors, equals and hashCode.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class User implements Serializable {

    private static final long serialVersionUID = -3622468486440834649L;

    private long userId;
    private long teacherId;
    private String userName;
    private String nickName;
    private String name;
    /**
     * 性别
     */
    private int sex;
    private String phone;
    private PhotoEntity photo;
    private long companyId;
    private String accId;
    private String wxOpenId;
    private String openId;
    private String unionId;
    private int companyFrom;
}
