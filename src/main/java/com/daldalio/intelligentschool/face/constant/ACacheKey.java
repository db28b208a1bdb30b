/*
 * String keys naming cached values such as organization, user, campus, device settings and banner
 * data. Each string is the stored name itself, so changing one, even by a trailing underscore,
 * leaves data saved under the old string unread by the new one.
 */
package com.daldalio.intelligentschool.face.constant;

/**
 * All keys begin with W1_ except the three sign keys for voice, show time and portrait reversal.
 * Several end in an underscore and differ from a same-named key without it only by that character;
 * two constants sharing one string would read and write the same entry.
 */
public class ACacheKey {

    /** 机构信息 */
    public static final String CACHE_KEY_ORGANIZATION = "W1_CACHE_KEY_ORGANIZATION";

    /** 机构管理员手机号 */
    public static final String CACHE_KEY_ADMIN_PHONE_NUMBER = "W1_CACHE_KEY_ADMIN_PHONE_NUMBER_";

    /** 用户协议是否同意 */
    public static final String CACHE_KEY_PROTOCOL_AGREEMENT = "W1_CACHE_KEY_PROTOCOL_AGREEMENT";

    /** 用户信息 */
    public static final String CACHE_KEY_USER = "W1_CACHE_KEY_USER";

    /** 商户信息 */
    public static final String CACHE_KEY_BUSINESS_USER = "W1_CACHE_KEY_BUSINESS_USER";

    /** 默认校区 */
    public static final String CACHE_KEY_DEFAULT_CAMPUS = "W1_CACHE_KEY_DEFAULT_CAMPUS_";

    /** 刷新 token */
    public static final String CACHE_KEY_REFRESH_TOKEN_MODEL = "W1_CACHE_KEY_REFRESH_TOKEN_MODEL_";

    /** 登录账号 */
    public static final String CACHE_KEY_ACCOUNT = "W1_CACHE_KEY_ACCOUNT";

    /** 新手引导是否加载 */
    public static final String CACHE_KEY_GUIDE_LOADED = "W1_CACHE_KEY_GUIDE_LOADED";

    /** 新手引导是否初始化 */
    public static final String CACHE_KEY_GUIDE_INIT = "W1_CACHE_KEY_GUIDE_INIT";

    /** 本地微信二维码 */
    public static final String CACHE_KEY_LOCAL_WE_CHAT_QR_CODE = "W1_CACHE_KEY_LOCAL_WE_CHAT_QR_CODE";

    /** 本地权限控制密码 */
    public static final String CACHE_KEY_LOCAL_PERMISSION_CODE = "W1_CACHE_KEY_LOCAL_PERMISSION_CODE_";

    /** 签到语音开关 */
    public static final String CACHE_KEY_SIGN_VOICE_SWITCH = "CACHE_KEY_SIGN_VOICE_SWITCH";

    /** 签到显示时间 */
    public static final String CACHE_KEY_SIGN_SHOW_TIME = "CACHE_KEY_SIGN_SHOW_TIME";

    /** 签到竖屏翻转开关 */
    public static final String CACHE_KEY_SIGN_PORTRAIT_REVERSE_ENABLE = "CACHE_KEY_SIGN_PORTRAIT_REVERSE_ENABLE";

    /** 识别提示音开关 */
    public static final String CACHE_KEY_DETECT_SOUND_ENABLE = "W1_CACHE_KEY_DETECT_SOUND_ENABLE";

    /** 联系客服电话列表 */
    public static final String CACHE_KEY_CONTACT_SERVICE_PHONE_LIST = "W1_CACHE_KEY_CONTACT_SERVICE_PHONE_LIST";

    /** 签到离校 */
    public static final String CACHE_KEY_SIGN_LEAVE_SCHOOL = "W1_CACHE_KEY_SIGN_LEAVE_SCHOOL_";

    /** 学生为空检查标志 */
    public static final String CACHE_KEY_STUDENT_EMPTY_CHECKED = "W1_CACHE_KEY_STUDENT_EMPTY_CHECKED";

    /** 是否进行人脸活体检测 */
    public static final String CACHE_KEY_DETECT_LIVENESS_ENABLE = "W1_CACHE_KEY_DETECT_LIVENESS_ENABLE_";

    /** 识别时是否测温 */
    public static final String CACHE_KEY_DETECT_WITH_TEMPERATURE_ENABLE = "W1_CACHE_KEY_DETECT_WITH_TEMPERATURE_ENABLE_";

    /** 测温设备 MAC 地址 */
    public static final String CACHE_KEY_TEMPERATURE_DETECTOR_MAC = "W1_CACHE_KEY_TEMPERATURE_DETECTOR_MAC_";

    /** 广告机轮播的图片数据 */
    public static final String CACHE_KEY_BANNER_PIC_LIST = "W1_CACHE_KEY_BANNER_PIC_LIST";

    /** 广告机轮播的轮播时间 */
    public static final String CACHE_KEY_BANNER_LOOP_TIME = "W1_CACHE_KEY_BANNER_LOOP_TIME";

    /** 广告机是否不使用广告模式 */
    public static final String CACHE_KEY_BANNER_DISABLE = "W1_CACHE_KEY_BANNER_DISABLE";

}
