/*
 * String keys for values passed between screens, each equal to its own constant name so no two
 * collide. Sender and receiver must use the same constant, because a value put under one key and
 * read under another comes back absent.
 */
package com.daldalio.intelligentschool.face.constant;

public class ExtraKey {

    public static final String EXTRA_KEY_FROM_NORMAL_LOGIN = "EXTRA_KEY_FROM_NORMAL_LOGIN"; // 是否来自普通登录

    public static final String EXTRA_KEY_IS_FACE_CAMPUS = "EXTRA_KEY_IS_FACE_CAMPUS"; // 校区是否配置人脸签到

    public static final String EXTRA_KEY_STUDENT_PARENT = "EXTRA_KEY_STUDENT_PARENT"; // 家长信息
    public static final String EXTRA_KEY_STAFF = "EXTRA_KEY_STAFF"; // 员工信息
    public static final String EXTRA_KEY_ORGANIZATION = "EXTRA_KEY_ORGANIZATION"; // 机构信息
    public static final String EXTRA_KEY_CAMPUS = "EXTRA_KEY_CAMPUS"; // 校区信息
    /**
     * EXTRA_KEY_STUDENT and EXTRA_KEY_STUDENT_ID are separate keys, so a receiver reading one
     * never sees a value stored under the other.
     */
    public static final String EXTRA_KEY_STUDENT = "EXTRA_KEY_STUDENT"; // 学生信息
    public static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID"; // 学生编号
    public static final String EXTRA_KEY_STUDENT_FACE = "EXTRA_KEY_STUDENT_FACE"; // 学生照片信息
    public static final String EXTRA_KEY_STUDENT_FACE_LOCAL_PATH = "EXTRA_KEY_STUDENT_FACE_LOCAL_PATH"; // 本地学生照片信息
    public static final String EXTRA_KEY_ADD_STUDENT_FACE = "EXTRA_KEY_ADD_STUDENT_FACE"; // 添加学生人脸

    public static final String EXTRA_KEY_UPDATE_STUDENT_POSITION = "EXTRA_KEY_UPDATE_STUDENT_POSITION"; // 更新学生位置
    public static final String EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION = "EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION"; // 更新家长位置
    public static final String EXTRA_KEY_UPDATE_STAFF_POSITION = "EXTRA_KEY_UPDATE_STAFF_POSITION"; // 更新员工位置
    public static final String EXTRA_KEY_UPDATE_ORGANIZATION_POSITION = "EXTRA_KEY_UPDATE_ORGANIZATION_POSITION"; // 更新机构位置
    public static final String EXTRA_KEY_UPDATE_CAMPUS_POSITION = "EXTRA_KEY_UPDATE_CAMPUS_POSITION"; // 更新校区位置
    public static final String EXTRA_KEY_EDIT_NAME_RESULT = "EXTRA_KEY_EDIT_NAME_RESULT"; // 编辑名称结果
    /**
     * Holds only the key name; the codes themselves are defined in RequestCode.
     */
    public static final String EXTRA_KEY_REQUEST_CODE = "EXTRA_KEY_REQUEST_CODE"; // 请求码

    /**
     * Organization and campus each have their own ADD_OR_CREATE and FROM_LIST_TO_ADD pair, so a
     * screen serving both must read the pair matching its entity.
     */
    public static final String EXTRA_KEY_ORGANIZATION_ADD_OR_CREATE = "EXTRA_KEY_ORGANIZATION_ADD_OR_CREATE"; // 添加或创建机构
    public static final String EXTRA_KEY_ORGANIZATION_FROM_LIST_TO_ADD = "EXTRA_KEY_ORGANIZATION_FROM_LIST_TO_ADD"; // 从机构列表跳转新增
    public static final String EXTRA_KEY_CAMPUS_ADD_OR_CREATE = "EXTRA_KEY_CAMPUS_ADD_OR_CREATE"; // 添加或创建校区
    public static final String EXTRA_KEY_CAMPUS_FROM_LIST_TO_ADD = "EXTRA_KEY_CAMPUS_FROM_LIST_TO_ADD"; // 从校区列表跳转新增
    public static final String EXTRA_KEY_CAMPUS_AUTO_ROUTE = "EXTRA_KEY_CAMPUS_AUTO_ROUTE"; // 校区选择后自动跳转
    public static final String EXTRA_KEY_CAMPUS_AUTO_BACK = "EXTRA_KEY_CAMPUS_AUTO_BACK"; // 校区选择后自动返回
    public static final String EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME = "EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME"; // 签到提醒间隔时间
    public static final String EXTRA_KEY_SIGN_WITHOUT_PERMISSION = "EXTRA_KEY_SIGN_WITHOUT_PERMISSION"; // 签到时不校验权限

    public static final String EXTRA_KEY_CAPTCHA_CODE = "EXTRA_KEY_CAPTCHA_CODE"; // 验证码

    /**
     * These strings differ from ACacheKey's W1_-prefixed banner keys, so a banner extra and a
     * cached banner value never share a name.
     */
    public static final String EXTRA_KEY_BANNER_PICS = "EXTRA_KEY_BANNER_PICS"; // 轮播图片数据
    public static final String EXTRA_KEY_BANNER_LOOP_TIME = "EXTRA_KEY_BANNER_LOOP_TIME"; // 轮播图片时间

    public static final String EXTRA_KEY_VIDEO_SOURCE = "EXTRA_KEY_VIDEO_SOURCE"; // 播放资源
    public static final String EXTRA_KEY_VIDEO_TITLE = "EXTRA_KEY_VIDEO_TITLE"; // 播放标题
    public static final String EXTRA_KEY_VIDEO_THUMB_RES_ID = "EXTRA_KEY_VIDEO_THUMB_RES_ID"; // 播放封面图片
    public static final String EXTRA_KEY_VIDEO_TRANSITION = "EXTRA_KEY_VIDEO_TRANSITION"; // 动画标识

}
