/*
 * Defines the purposes an SMS verification code can be sent for, each pairing an int code with a
 * Chinese display message.
 */
package com.daldalio.intelligentschool.face.constant.enumeration;

/**
 * Des:短信验证码类型
 */
public enum SmsTypeEnum {

    /**
     * Codes run 0 to 9 in declaration order, so for every constant getCode() equals ordinal().
     */
    PHONE_REGISTER(0, "手机号注册"),
    USER_NAME_REGISTER(1, "用户名密码注册"),
    PHONE_LOGIN(2, "手机号登录"),
    USER_NAME_LOGIN(3, "用户名登录"),
    PHONE_FORGET_PASSWORD(4, "手机号登录忘记密码"),
    USER_NAME_FORGET_PASSWORD(5, "用户名登录忘记密码"),
    ADD_COMPANY(6, "加入机构"),
    CLOSE_ACCOUNT(7, "销户"),
    PERMISSION_CONTROL(8, "权限控制"),
    PERMISSION_CONTROL_FORGET(9, "权限控制忘记密码");

    private final int code;
    private final String message;

    SmsTypeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
