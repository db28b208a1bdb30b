/*
 * Request carrying a user's id and nickname, both as plain strings.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok supplies accessors, equals, hashCode and toString.
 */
@Data
public class UserInfoRequest implements Serializable {

    private static final long serialVersionUID = 1935969728418866229L;

    /**
     * 用户id
     */
    private String w1UserId;
    /**
     * 用户昵称
     */
    private String w1UserName;
}
