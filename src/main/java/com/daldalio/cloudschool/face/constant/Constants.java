/*
 * Gathers fixed settings for the app: sign-in and SMS limits, image sizes, banner defaults,
 * time-outs, service addresses, and the name and UUIDs of a temperature-detector device.
 */
package com.daldalio.cloudschool.face.constant;

/**
 * Units differ per constant and are fixed only by the names and doc comments. The banner loop time
 * is 6 * 1000 = 6000 milliseconds, while the network and activity time-outs are in seconds. The
 * face picture limit 5 * 1024 * 1024 = 5242880 is computed in int arithmetic before widening to
 * long, which fits because it is far below Integer.MAX_VALUE.
 */
public class Constants {

    /**
     * 重复考勤最大间隔(分钟)
     */
    public static final long MAX_SIGN_REPEAT_TIME_IN_MINUTE = 9999;

    /**
     * 设备信息相关
     */
    public static final String DEFAULT_BODY_TEMPERATURE_CHECK_CMD = "gh";
    /**
     * Device name kept together with the service and characteristic UUIDs below, so all values for
     * the temperature device sit in one place.
     */
    public static final String DEFAULT_TEMPERATURE_DEVICE_NAME = "emtTemperature";
    /**
     * A full 128-bit UUID in the standard dashed hexadecimal form, which java.util.UUID.fromString
     * parses.
     */
    public static final String DEFAULT_TEMPERATURE_SERVICE_UUID = "49535343-FE7D-4AE5-8FA9-9FAFD205E255";
    /**
     * The notify and write characteristics are separate UUIDs, so swapping these two constants
     * would give each role the other's identifier.
     */
    public static final String DEFAULT_TEMPERATURE_NOTIFY_CHARACTERISTIC_UUID = "49535343-1E4D-4BD9-BA61-23C647249916";
    public static final String DEFAULT_TEMPERATURE_WRITE_CHARACTERISTIC_UUID = "49535343-8841-43F4-A8D4-ECBE347290B3";

    /**
     * 默认权限密码
     */
    public static final String DEFAULT_PERMISSION_CODE = "000000";

    /**
     * 最大短信发送间隔时间
     */
    public static final int MAX_SMS_COUNT_SECONDS = 60;

    /**
     * 头像裁切尺寸
     */
    public static final int AVATAR_CROP_SIZE = 160;

    /**
     * 人脸检测图片压缩上限
     */
    public static final long FACE_DETECT_PICTURE_COMPRESS_LIMIT = 5 * 1024 * 1024;

    /**
     * Banner默认最长存储条数
     */
    public static final int BANNER_MAX_ITEM = 5;

    /**
     * Banner张贴时间间隔(ms)
     */
    public static final int BANNER_DEFAULT_LOOP_TIME = 6 * 1000;

    /**
     * Banner底部间隔
     */
    public static final int BANNER_FULL_SCREEN_BOTTOM_MARGIN = 102;

    /**
     * 默认缺省图片名称
     */
    public static final String BANNER_DEFAULT_FILE_NAME = "banner_default_image.png";

    /**
     * 学费最大输入限制
     */
    public static final long MAX_SCHOOL_FEE = 10000;

    /**
     * 网络超时秒数
     */
    public static final int NETWORK_TIME_OUT = 30;

    /**
     * Activity转场超时秒数
     */
    public static final int ACTIVITY_TIME_OUT = 15;

    /**
     * 微信ID
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 服务器Base Url
     */
    public static final String BASE_URL = "http://api.example/";

    /**
     * 隐私政策
     */
    public static final String PRIVACY_POLICY_URL = "https://cdn.example/uploads/mobile/app/agreement_face/privacy.html";

    /**
     * 用户协议
     */
    public static final String USER_PROTOCOL_URL = "https://cdn.example/uploads/mobile/app/agreement_face/protocol.html";

    /**
     * 介绍视频
     */
    public static final String INTRODUCTION_VIDEO_URL = "https://media.example/face_in/about.MP4";

    /**
     * 百度渠道Key
     */
    public static final String CHANNEL_KEY_NAME = "BaiduMobAd_CHANNEL";

    /**
     * 文件共享
     */
    public static final String FILE_PROVIDER_AUTHORITIES = "com.daldalio.cloudschool.face.fileProvider";
}
