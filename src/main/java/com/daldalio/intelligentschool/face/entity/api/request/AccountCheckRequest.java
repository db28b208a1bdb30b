/*
 * Holds the account name, password and app version for an account check, with Lombok-generated
 * accessors.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class AccountCheckRequest implements Serializable {

    private static final long serialVersionUID = 1523645371429045657L;
    /** 账号 */
    private String userName;
    /** 密码 */
    private String password;
    /** app版本 */
    private String version;
}
