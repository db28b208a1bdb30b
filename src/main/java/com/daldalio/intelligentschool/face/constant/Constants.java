/*
 * Shared configuration values for networking, image sizes, banners, sign-in timing and the
 * temperature device; units differ per constant and are given in each trailing comment.
 */
package com.daldalio.intelligentschool.face.constant;

public class Constants {

    public static final String BASE_URL = "https://api.school.example/"; // 服务器地址

    /**
     * Seconds, unlike BANNER_DEFAULT_LOOP_TIME, which is milliseconds; mixing the two scales a
     * value by 1000.
     */
    public static final int NETWORK_TIME_OUT = 30; // 网络请求超时时间，单位「秒」

    public static final int ACTIVITY_TIME_OUT = 15; // 界面请求超时时间，单位「秒」

    /**
     * Gives 160 × 160 = 25,600 pixels per cropped face.
     */
    public static final int AVATAR_CROP_SIZE = 160; // 裁剪后人脸照片大小，单位「像素」（多少像素乘以多少像素）

    public static final int MAX_SMS_COUNT_SECONDS = 60; // 短信验证码时间，单位「秒」

    /**
     * Evaluated in int as 5,242,880 and then widened to long, with no overflow at this size.
     */
    public static final long FACE_DETECT_PICTURE_COMPRESS_LIMIT = 5 * 1024 * 1024; // 上传人脸识别照片压缩阈值，单位「字节」

    public static final long MAX_SCHOOL_FEE = 10000L; // 校区缴费中最大金额

    public static final int BANNER_DEFAULT_LOOP_TIME = 6000; // 默认轮播间隔时间，单位「毫秒」

    /**
     * 9999 minutes is about 166.65 hours, just under seven days.
     */
    public static final long MAX_SIGN_REPEAT_TIME_IN_MINUTE = 9999L; // 最长人脸识别间隔时间，单位「分钟」

    public static final String DEFAULT_PERMISSION_CODE = "000000"; // 默认权限密码

    /**
     * Must equal the authority declared for the FileProvider in the manifest, or
     * FileProvider.getUriForFile rejects it.
     */
    public static final String FILE_PROVIDER_AUTHORITIES = "com.daldalio.cloudschool.face.fileProvider"; // FileProvider 配置的权限标识

    public static final int BANNER_MAX_ITEM = 5; // 最多添加 5 项广告图片，单位「项」

    public static final int BANNER_FULL_SCREEN_BOTTOM_MARGIN = 102; // 首页全屏广告模式底部偏移量

    public static final String BANNER_DEFAULT_FILE_NAME = "banner_default_image.png"; // 默认广告图片文件名

    public static final String DEFAULT_TEMPERATURE_DEVICE_NAME = "emtTemperature"; // 默认测温设备名称

    /**
     * This and the next two identifiers must match exactly what the temperature device exposes.
     */
    public static final String DEFAULT_TEMPERATURE_SERVICE_UUID = "49535343-FE7D-4AE5-8FA9-9FAFD205E255"; // 默认测温服务 UUID

    public static final String DEFAULT_TEMPERATURE_WRITE_CHARACTERISTIC_UUID = "49535343-8841-43F4-A8D4-ECBE347290B3"; // 默认测温操作写入 UUID

    public static final String DEFAULT_TEMPERATURE_NOTIFY_CHARACTERISTIC_UUID = "49535343-1E4D-4BD9-BA61-23C647249916"; // 默认测温通知监听 UUID

    public static final String DEFAULT_BODY_TEMPERATURE_CHECK_CMD = "gh"; // 默认测量温度指令

    public static final String INTRODUCTION_VIDEO_URL = "https://media.school.example/about.mp4"; // 系统介绍视频

    public static final String PRIVACY_POLICY_URL = "https://cdn.school.example/agreement/Privacy.html"; // 系统隐私协议

    public static final String USER_PROTOCOL_URL = "https://cdn.school.example/agreement/Protocol.html"; // 系统用户协议

}
