/*
 * Carries login or registration input: phone, password, verification code, a numeric type and a
 * channel, all as plain Lombok-generated properties.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * @Description:登录注册
 */
@ToString
@Data
public class LoginRequest implements Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize; changing it breaks that.
     */
    private static final long serialVersionUID = 295248269393613600L;
    private String phone;

    private String password;

    private String verifyCode;  //验证码

    private int type;

    private String channel; //渠道
}
