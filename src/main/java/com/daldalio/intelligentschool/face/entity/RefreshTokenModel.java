/*
 * Serializable session credentials. Lombok's all-args constructor takes userId, type, refreshToken
 * and accessToken in that order, so reordering the fields changes its signature and breaks the
 * callers.
 */
package com.daldalio.intelligentschool.face.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 会话凭证：本地缓存（ACache），也是刷新 token 的请求体
 */
@Data
@AllArgsConstructor
public class RefreshTokenModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    /**
     * 用户类型
     */
    private int type;

    private String refreshToken;

    private String accessToken;
}
