/*
 * Request codes run from 111 to 134 with no gaps or repeats, letting a result handler tell which
 * launch returned. All are positive and below 65536, the range androidx FragmentActivity accepts
 * for requests started from fragments.
 */
package com.daldalio.intelligentschool.face.constant;

public class RequestCode {

    public static final int REQUEST_CODE_MODIFY_NAME = 111; // 编辑名称
    public static final int REQUEST_CODE_PICK_IMAGE = 112; // 图片选择
    public static final int REQUEST_CODE_ADD_ORGANIZATION = 113; // 新增机构
    public static final int REQUEST_CODE_ADD_CAMPUS = 114; // 新增校区
    public static final int REQUEST_CODE_ADD_STUDENT = 115; // 新增学生
    public static final int REQUEST_CODE_ADD_STUDENT_AVATAR = 116; // 新增学生头像
    public static final int REQUEST_CODE_UPDATE_STUDENT = 117; // 编辑学生
    public static final int REQUEST_CODE_ADD_STUDENT_PARENT = 118; // 新增家长
    public static final int REQUEST_CODE_UPDATE_STUDENT_PARENT = 119; // 编辑家长
    public static final int REQUEST_CODE_ADD_STAFF = 120; // 新增员工
    public static final int REQUEST_CODE_UPDATE_ORGANIZATION = 121; // 编辑机构
    public static final int REQUEST_CODE_UPDATE_CAMPUS = 122; // 编辑校区
    /**
     * Codes 123 to 127 differ only in the action they guard; the returning code is what tells the
     * caller which action to continue.
     */
    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_EXIT = 123; // 权限密码校验（用于退出）
    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_CONTROLLER = 124; // 权限密码校验（用于控制参数）
    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_CHARGING_STANDARD = 125; // 权限密码校验（用于收费标准）
    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_CHANGE_CAMPUS = 126; // 权限密码校验（用于更改校区）
    public static final int REQUEST_CODE_CHECK_PERMISSION_FOR_CASH_OUT = 127; // 权限密码校验（用于提现）
    public static final int REQUEST_CODE_CAPTCHA_CODE = 128; // 验证码请求码
    public static final int REQUEST_CODE_RESET_PERMISSION_PASSWORD = 129; // 重置权限密码请求码
    public static final int REQUEST_CODE_CHANGE_PERMISSION_PASSWORD = 130; // 更改权限密码
    public static final int REQUEST_CODE_CHECK_PERMISSION_SMS = 131; // 短信验证权限
    public static final int REQUEST_CODE_UPDATE_STAFF = 132; // 编辑员工
    public static final int REQUEST_CODE_UPDATE_SIGN_REPEAT_TIME = 133; // 更新重复签到间隔时间
    /**
     * The next free value is 135; reusing an existing number would make two launches
     * indistinguishable on return.
     */
    public static final int REQUEST_CODE_ADD_STUDENT_FACE = 134; // 添加人脸

}
