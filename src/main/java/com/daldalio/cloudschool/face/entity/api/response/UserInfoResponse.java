/*
 * Extends the user model with access and refresh tokens; Lombok @Getter adds getters but no
 * setters for these two fields.
 */
package com.daldalio.cloudschool.face.entity.api.response;

import com.daldalio.cloudschool.face.entity.User;

import java.io.Serializable;

import lombok.Getter;

/**
 * 用户数据模型
 */
@Getter
public class UserInfoResponse extends User implements Serializable {

    private static final long serialVersionUID = -3811797367101760234L;

    /**
     * 访问令牌
     */
    private String accessToken;

    /**
     * 刷新令牌
     */
    private String refreshToken;

}
