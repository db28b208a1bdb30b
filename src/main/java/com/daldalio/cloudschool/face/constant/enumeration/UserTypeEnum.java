/*
 * User kinds, each paired with a fixed integer code that getCode() returns; TEACHER carries 2.
 */
package com.daldalio.cloudschool.face.constant.enumeration;

/**
 * 用户类型（登录类型、token 缓存键）
 */
public enum UserTypeEnum {
    //教师
    TEACHER(2);

    private final int code;

    UserTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
