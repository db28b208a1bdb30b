/*
 * Holds numeric result codes for server responses, alongside one error message string.
 */
package com.daldalio.cloudschool.face.constant;

public class Err {

    public static final int ERR_CODE_OK = 200;

    /**
     * The only String here; every other member is an int code.
     */
    public static final String ERR_MSG_TOKEN_REFRESH_FAILED = "Token刷新异常，请重新登录";

    public static final int ERR_CODE_UNAUTHORIZED = 401;

    public static final int ERR_CODE_LEAVE_OFFICE = 407;

    /**
     * The six- and nine-digit codes, up to 710000004, all stay below Integer.MAX_VALUE
     * (2147483647), so int can hold them.
     */
    public static final int ERR_CODE_LOGOUT = 600505;

    public static final int ERR_CODE_TOKEN_EXPIRED = 600506;

    public static final int ERR_CODE_USER_SIGN_REPEAT = 630002;

    public static final int ERR_CODE_USER_SIGN_NOT_MATCH = 222207;

    /** 验证码错误 */
    public static final int ERR_CODE_CAPTCHA_ERROR = 620011;

    /** 手机号重复 */
    public static final int ERR_CODE_PHONE_NUMBER_REPEAT = 710000001;

    /** 手机号已离职 */
    public static final int ERR_CODE_PHONE_NUMBER_LEAVE_OFFICE = 710000004;
}
