/*
 * Defines the string keys under which items are stored in a cache, covering login data,
 * organization and campus choices, banner settings, permission code, contact details, sign-in
 * options and temperature-detector settings.
 */
package com.daldalio.cloudschool.face.constant;

/**
 * Each value spells out its own constant name, and some end in an underscore while others do not.
 * Code that builds or looks up an entry must use the value exactly as written. No two constants
 * may share a value, or their cached entries would overwrite each other.
 */
public class ACacheKey {

    /**
     * The only key here without a doc comment; like the rest, its value equals its constant name,
     * with no trailing underscore.
     */
    public static final String CACHE_KEY_STUDENT_EMPTY_CHECKED = "CACHE_KEY_STUDENT_EMPTY_CHECKED";

    /** 学员管理默认为仅管理员模式 */
    public static final String CACHE_KEY_STUDENT_MANAGE_SUPER_ADMIN_ONLY = "CACHE_KEY_STUDENT_MANAGE_SUPER_ADMIN_ONLY_";

    /** 账号 */
    public static final String CACHE_KEY_ACCOUNT = "CACHE_KEY_ACCOUNT";

    /** 用户 */
    public static final String CACHE_KEY_USER = "CACHE_KEY_USER";

    /** 机构 */
    public static final String CACHE_KEY_ORGANIZATION = "CACHE_KEY_ORGANIZATION";

    /** Refresh Token */
    public static final String CACHE_KEY_REFRESH_TOKEN_MODEL = "CACHE_KEY_REFRESH_TOKEN_MODEL_";

    /** 业务用户 */
    public static final String CACHE_KEY_BUSINESS_USER = "CACHE_KEY_BUSINESS_USER";

    /** Banner信息 */
    public static final String CACHE_KEY_BANNER_PIC_LIST = "CACHE_KEY_BANNER_PIC_LIST";

    /** Banner相隔时间 */
    public static final String CACHE_KEY_BANNER_LOOP_TIME = "CACHE_KEY_BANNER_LOOP_TIME";

    /** Banner是否禁止轮播 */
    public static final String CACHE_KEY_BANNER_DISABLE = "CACHE_KEY_BANNER_DISABLE";

    /** 权限密码 */
    public static final String CACHE_KEY_LOCAL_PERMISSION_CODE = "CACHE_KEY_LOCAL_PERMISSION_CODE_";

    /** 微信公众号 */
    public static final String CACHE_KEY_LOCAL_WE_CHAT_QR_CODE = "CACHE_KEY_LOCAL_WE_CHAT_QR_CODE";

    /** 微信海报地址 */
    public static final String CACHE_KEY_WE_CHAT_POSTER_URL = "CACHE_KEY_WE_CHAT_POSTER_URL";

    /** 联系客服 */
    public static final String CACHE_KEY_ADMIN_PHONE_NUMBER = "CACHE_KEY_ADMIN_PHONE_NUMBER_";

    /** 联系客服列表 */
    public static final String CACHE_KEY_CONTACT_SERVICE_PHONE_LIST = "CACHE_KEY_CONTACT_SERVICE_PHONE_LIST";

    /** 隐私协议 */
    public static final String CACHE_KEY_PROTOCOL_AGREEMENT = "CACHE_KEY_PROTOCOL_AGREEMENT";

    /** 考勤间隔 */
    public static final String CACHE_KEY_SIGN_INTERVAL = "CACHE_KEY_SIGN_INTERVAL_";

    /** 首次使用引导完成 */
    public static final String CACHE_KEY_GUIDE_INIT = "CACHE_KEY_GUIDE_INIT";

    /** 体温检测使用引导完成 */
    public static final String CACHE_KEY_TEMPERATURE_CHECK_GUIDE = "CACHE_KEY_TEMPERATURE_CHECK_GUIDE_";

    /** 引导页面加载完成 */
    public static final String CACHE_KEY_GUIDE_LOADED = "CACHE_KEY_GUIDE_LOADED";

    /** 默认校区 */
    public static final String CACHE_KEY_DEFAULT_CAMPUS = "CACHE_KEY_DEFAULT_CAMPUS_";

    /** 本地体温检测设备 */
    public static final String CACHE_KEY_TEMPERATURE_LOCAL_CHECK = "CACHE_KEY_TEMPERATURE_LOCAL_CHECK_";

    /** 远程体温检测设备 */
    public static final String CACHE_KEY_TEMPERATURE_REMOTE_CHECK = "CACHE_KEY_TEMPERATURE_REMOTE_CHECK_";

    /** 体温检测设备MAC */
    public static final String CACHE_KEY_TEMPERATURE_DETECTOR_MAC = "CACHE_KEY_TEMPERATURE_DETECTOR_MAC_";

    /** 考勤离校提醒 */
    public static final String CACHE_KEY_SIGN_LEAVE_SCHOOL = "CACHE_KEY_SIGN_LEAVE_SCHOOL_";

    /** 考勤反转 */
    public static final String CACHE_KEY_SIGN_PORTRAIT_REVERSE_ENABLE = "CACHE_KEY_SIGN_PORTRAIT_REVERSE_ENABLE";

    /** 检测音 */
    public static final String CACHE_KEY_DETECT_SOUND_ENABLE = "CACHE_KEY_DETECT_SOUND_ENABLE";
}
