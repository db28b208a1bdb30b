/*
 * Holds the access and refresh tokens returned by a token refresh; Lombok generates the accessors.
 */
package com.daldalio.intelligentschool.face.entity;

import lombok.Data;

/**
 * 刷新 token 接口返回
 */
@Data
public class RefreshTokenData {

    private String accessToken;

    private String refreshToken;
}
