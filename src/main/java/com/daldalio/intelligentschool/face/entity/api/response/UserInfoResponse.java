/*
 * Extends the user data with platform access and refresh tokens and their expiry timestamps, which
 * are primitive longs and so read 0 when unset.
 */
package com.daldalio.intelligentschool.face.entity.api.response;

import com.daldalio.intelligentschool.face.entity.User;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from User, not only
 * the token fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class UserInfoResponse extends User implements Serializable {
    private static final long serialVersionUID = 58248186622860288L;
    /**
     * 平台 token
     */
    private String accessToken;
    /**
     * 刷新 token
     */
    private String refreshToken;
    /**
     * access token 过期时间 时间戳
     */
    private long accessExpire;
    /**
     * refresh token 过期时间 时间戳
     */
    private long refreshExpire;
}
