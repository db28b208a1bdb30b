/*
 * Defines the string names used as keys for extras. They are grouped by what they carry: captcha
 * codes, organizations, campuses, students and their parents, staff, faces, banners, video
 * playback, and sign-in options. Each value equals its own constant name, so every key is
 * distinct, and any number of them can be set together without one replacing another.
 */
package com.daldalio.cloudschool.face.constant;

/**
 * Holds constants only. A new key should keep the same pattern of the value matching the name,
 * because a value that repeats an existing key would overwrite that extra.
 */
public class ExtraKey {

    /**
     * Key for a captcha code, the only entry at the top without a doc comment.
     */
    public static final String EXTRA_KEY_CAPTCHA_CODE = "EXTRA_KEY_CAPTCHA_CODE";

    /** 组织 */
    public static final String EXTRA_KEY_ORGANIZATION = "EXTRA_KEY_ORGANIZATION";

    /** 学员 */
    public static final String EXTRA_KEY_STUDENT = "EXTRA_KEY_STUDENT";

    /** 教职工 */
    public static final String EXTRA_KEY_STAFF = "EXTRA_KEY_STAFF";

    /** 家长 */
    public static final String EXTRA_KEY_STUDENT_PARENT = "EXTRA_KEY_STUDENT_PARENT";

    /** 首次添加家长 */
    public static final String EXTRA_KEY_STUDENT_PARENT_FIRST_ADD = "EXTRA_KEY_STUDENT_PARENT_FIRST_ADD";

    /** 家长位置信息 */
    public static final String EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION = "EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION";

    /** 学员位置信息 */
    public static final String EXTRA_KEY_UPDATE_STUDENT_POSITION = "EXTRA_KEY_UPDATE_STUDENT_POSITION";

    /** 员工位置信息 */
    public static final String EXTRA_KEY_UPDATE_STAFF_POSITION = "EXTRA_KEY_UPDATE_STAFF_POSITION";

    /** 机构位置信息 */
    public static final String EXTRA_KEY_UPDATE_ORGANIZATION_POSITION = "EXTRA_KEY_UPDATE_ORGANIZATION_POSITION";

    /** 学员ID */
    public static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";

    /** 添加学员人脸 */
    public static final String EXTRA_KEY_ADD_STUDENT_FACE = "EXTRA_KEY_ADD_STUDENT_FACE";

    /** 人脸校区 */
    public static final String EXTRA_KEY_IS_FACE_CAMPUS = "EXTRA_KEY_IS_FACE_CAMPUS";

    /** 请求码 */
    public static final String EXTRA_KEY_REQUEST_CODE = "EXTRA_KEY_REQUEST_CODE";

    /** 添加机构 */
    public static final String EXTRA_KEY_ORGANIZATION_ADD_OR_CREATE = "EXTRA_KEY_ORGANIZATION_ADD_OR_CREATE";
    /**
     * Second key under the add-organization heading. Its value differs from
     * EXTRA_KEY_ORGANIZATION_ADD_OR_CREATE, so both flags can be set at once without one replacing
     * the other.
     */
    public static final String EXTRA_KEY_ORGANIZATION_FROM_LIST_TO_ADD = "EXTRA_KEY_ORGANIZATION_FROM_LIST_TO_ADD";

    /** 添加校区 */
    public static final String EXTRA_KEY_CAMPUS_ADD_OR_CREATE = "EXTRA_KEY_CAMPUS_ADD_OR_CREATE";
    /**
     * Mirrors the organization pair above, but for campuses.
     */
    public static final String EXTRA_KEY_CAMPUS_FROM_LIST_TO_ADD = "EXTRA_KEY_CAMPUS_FROM_LIST_TO_ADD";
    /**
     * Listed under the add-campus heading, although its name only says campus. It is distinct from
     * the two add keys above it.
     */
    public static final String EXTRA_KEY_CAMPUS = "EXTRA_KEY_CAMPUS";

    /** 学员人脸 */
    public static final String EXTRA_KEY_STUDENT_FACE = "EXTRA_KEY_STUDENT_FACE";
    /**
     * Paired with EXTRA_KEY_STUDENT_FACE. The local-path variant uses its own key, so a face and a
     * file path can be set together.
     */
    public static final String EXTRA_KEY_STUDENT_FACE_LOCAL_PATH = "EXTRA_KEY_STUDENT_FACE_LOCAL_PATH";

    /** 轮播时间间隔 */
    public static final String EXTRA_KEY_BANNER_LOOP_TIME = "EXTRA_KEY_BANNER_LOOP_TIME";

    /** 轮播图片 */
    public static final String EXTRA_KEY_BANNER_PICS = "EXTRA_KEY_BANNER_PICS";

    /** 编辑名称回传值 */
    public static final String EXTRA_KEY_EDIT_NAME_RESULT = "EXTRA_KEY_EDIT_NAME_RESULT";

    /** 视频Model */
    public static final String EXTRA_KEY_VIDEO_TITLE = "EXTRA_KEY_VIDEO_TITLE";
    /**
     * The video heading covers title, source and thumbnail as three separate keys, so each value
     * is put and read under its own name rather than as one object.
     */
    public static final String EXTRA_KEY_VIDEO_SOURCE = "EXTRA_KEY_VIDEO_SOURCE";
    /**
     * The name marks this value as a resource id, unlike the title and source keys above it.
     */
    public static final String EXTRA_KEY_VIDEO_THUMB_RES_ID = "EXTRA_KEY_VIDEO_THUMB_RES_ID";

    /** 共享元素 */
    public static final String EXTRA_KEY_VIDEO_TRANSITION = "EXTRA_KEY_VIDEO_TRANSITION";

    /** 无权限考勤 */
    public static final String EXTRA_KEY_SIGN_WITHOUT_PERMISSION = "EXTRA_KEY_SIGN_WITHOUT_PERMISSION";

    /** 更新校区位置 */
    public static final String EXTRA_KEY_UPDATE_CAMPUS_POSITION = "EXTRA_KEY_UPDATE_CAMPUS_POSITION";

    /** 重复签到提醒时间 */
    public static final String EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME = "EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME";

    /** 正常登录 */
    public static final String EXTRA_KEY_FROM_NORMAL_LOGIN = "EXTRA_KEY_FROM_NORMAL_LOGIN";
}
