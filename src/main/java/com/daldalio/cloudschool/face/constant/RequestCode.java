/*
 * Lists int request codes written in hex. Each code is distinct, so a returned result can be
 * matched to the request that started it by its code alone.
 */
package com.daldalio.cloudschool.face.constant;

public class RequestCode {

    /**
     * 0x0b is 11, the lowest code in the set.
     */
    public static final int REQUEST_CODE_MODIFY_NAME = 0x0b;

    public static final int REQUEST_CODE_PICK_IMAGE = 0x0c;

    public static final int REQUEST_CODE_ADD_ORGANIZATION = 0x0d;

    public static final int REQUEST_CODE_ADD_CAMPUS = 0x0e;

    public static final int REQUEST_CODE_ADD_STUDENT = 0x0f;

    public static final int REQUEST_CODE_ADD_STUDENT_AVATAR = 0x10;

    public static final int REQUEST_CODE_UPDATE_STUDENT = 0x11;

    public static final int REQUEST_CODE_ADD_STUDENT_PARENT = 0x12;

    public static final int REQUEST_CODE_UPDATE_STUDENT_PARENT = 0x13;

    public static final int REQUEST_CODE_ADD_STAFF = 0x14;

    public static final int REQUEST_CODE_UPDATE_ORGANIZATION = 0x15;

    public static final int REQUEST_CODE_UPDATE_CAMPUS = 0x16;

    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_EXIT = 0x17;

    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_CONTROLLER = 0x18;

    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_CHARGING_STANDARD = 0x19;

    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_CHANGE_CAMPUS = 0x1a;

    /**
     * Codes run in order up to 0x1b (27); the next declared code jumps to 0x1e.
     */
    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_CASH_OUT = 0x1b;

    public static final int REQUEST_CODE_CHANGE_PERMISSION_PASSWORD = 0x1e;

    public static final int REQUEST_CODE_CHECK_PERMISSION_SMS = 0x1f;

    public static final int REQUEST_CODE_UPDATE_STAFF = 0x20;

    public static final int REQUEST_CODE_UPDATE_SIGN_REPEAT_TIME = 0x21;

    public static final int REQUEST_CODE_ADD_STUDENT_FACE = 0x22;

    /**
     * 0x1d and 0x1c are declared last but fill the gap between 0x1b and 0x1e. The 24 codes
     * therefore cover 0x0b through 0x22 (11 to 34) with no value used twice, so a new code should
     * start at 0x23.
     */
    public static final int REQUEST_CODE_RESET_PERMISSION_PASSWORD = 0x1d;

    public static final int REQUEST_CODE_CAPTCHA_CODE = 0x1c;
}
