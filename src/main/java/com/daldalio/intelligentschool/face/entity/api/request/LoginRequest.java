/*
 * Carries the user name, password and app version sent on login, the same fields as the account
 * check request.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginRequest implements Serializable {

   private static final long serialVersionUID = -7601375060568944476L;
   /** 用户名 */
   private String userName;
   /** 密码 */
   private String password;
   /** app版本 */
   private String version;
}
