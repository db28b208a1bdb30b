/*
 * Response codes and one error message the app compares against; 200 and 401 mirror HTTP statuses,
 * while the six-digit codes lie outside the HTTP range.
 */
package com.daldalio.intelligentschool.face.constant;

public class Err {

    public static final int ERR_CODE_OK = 200; // 请求成功

    public static final int ERR_CODE_UNAUTHORIZED = 401; // 请求未认证标识

    public static final int ERR_CODE_CAPTCHA_ERROR = 620011; // 校验码错误

    public static final int ERR_CODE_LOGOUT = 600505; // 用户已退出登录

    public static final int ERR_CODE_USER_SIGN_NOT_MATCH = 222207; // 签到人脸不匹配

    public static final String ERR_MSG_TOKEN_REFRESH_FAILED = "Token刷新异常，请重新登录"; // Token 刷新错误

    public static final int ERR_CODE_USER_SIGN_REPEAT = 630002; // 重复签到

}
