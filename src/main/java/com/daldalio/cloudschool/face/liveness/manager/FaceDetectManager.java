/*
 * Singleton that sets the face SDK's detection thresholds and initializes the SDK, remembering the
 * outcome. init first applies the quality configuration through setFaceConfig. If no configuration
 * can be loaded it returns without initializing and without calling the callback. After an earlier
 * success it calls the callback at once; otherwise it starts the SDK, whose callback records the
 * result and forwards it. release shuts down the SDK and clears the singleton.
 */
package com.daldalio.cloudschool.face.liveness.manager;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.liveness.manager.QualityConfigManager;
import com.daldalio.intelligentschool.face.liveness.model.FaceCache;
import com.daldalio.intelligentschool.face.liveness.model.QualityConfig;
import com.daldalio.intelligentschool.face.liveness.util.QualitySPUtil;

public class FaceDetectManager {

    private static final String TAG = "FaceDetectManager";

    private static FaceDetectManager instance;
    private Context mContext;
    /**
     * Three states: null before any SDK callback or after release, true or false for the last
     * callback's result.
     */
    private Boolean initSuccess = null;

    private FaceDetectManager() {
    }

    /**
     * Created lazily; the class lock stops two threads from each creating an instance.
     */
    public static FaceDetectManager getInstance() {
        if (instance == null) {
            synchronized (FaceDetectManager.class) {
                if (instance == null) {
                    instance = new FaceDetectManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        init(context, null);
    }

    public void init(Context context, IInitCallback initCallback) {
        // Keeps the application context so the singleton does not hold on to an Activity.
        mContext = context.getApplicationContext();
        boolean isBannerDisable = AppRepository.getInstance(mContext).isBannerDisable();
        // The configuration is reapplied on every call, even when already initialized, so a
        // changed quality level or banner flag takes effect.
        if (!setFaceConfig(isBannerDisable)) return;
        // A recorded failure (false) falls through, so calling init again retries the SDK
        // initialization.
        if (initSuccess != null && initSuccess) {
            if (initCallback != null) {
                initCallback.initSuccess();
            }
            return;
        }
        FaceSDKManager.getInstance().initialize(context,
                "YOUR_FACE_LICENSE_ID",
                "idl-license.face-android",
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // The callback writes to this manager, which may no longer be the
                        // singleton if release ran in between.
                        FaceDetectManager.this.initSuccess = true;
                        if (initCallback != null) {
                            initCallback.initSuccess();
                        }
                        Log.e(TAG, "百度人脸检测初始化成功");
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        FaceDetectManager.this.initSuccess = false;
                        if (initCallback != null) {
                            initCallback.initFailure(errCode, errMsg);
                        }
                        Log.e(TAG, "百度人脸检测初始化失败: " + errCode + " " + errMsg);
                    }
                });
    }

    /**
     * After release, getInstance builds a new manager whose initSuccess starts at null.
     */
    public void release() {
        synchronized (FaceDetectManager.class) {
            if (instance != null) {
                FaceSDKManager.getInstance().release();
                instance.mContext = null;
                instance = null;
            }
        }
        // Cleared outside the lock and on this object, so a call made on a stale reference still
        // resets its own state.
        initSuccess = null;
    }

    /**
     * Returns null until the SDK callback has run, so a caller must handle null as well as true
     * and false.
     */
    public Boolean isInitSuccess() {
        return initSuccess;
    }

    private boolean setFaceConfig(boolean isBannerDisable) {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整

        // 质量等级，未保存时使用默认等级
        QualitySPUtil qualitySPUtil = new QualitySPUtil(mContext);
        // -1 marks an unsaved level; for example, on a first run the level comes from
        // FaceCache.qualityLevel.
        int qualityLevel = (int) qualitySPUtil.getSharedPreference(
                "quality_save", -1);
        if (qualityLevel == -1) {
            qualityLevel = FaceCache.qualityLevel;
        }

        QualityConfigManager configManager = QualityConfigManager.getInstance();
        // Loads the thresholds for the chosen level; a null config makes init stop before the SDK
        // is initialized.
        configManager.readQualityFile(mContext.getApplicationContext(), qualityLevel);
        QualityConfig qualityConfig = configManager.getConfig();
        if (qualityConfig == null) {
            return false;
        }
        // 模糊度
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照阈值
        config.setBrightnessValue(qualityConfig.getMinimum());
        // 最大光照阈值
        config.setBrightnessMaxValue(qualityConfig.getMaximum());
        // 左眼遮挡阈值
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下颚遮挡阈值
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 人脸姿态角阈值
        config.setHeadPitchValue(qualityConfig.getPitch());
        // Yaw and roll limits come from the same quality level as pitch.
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // 人脸大小设置
        config.setMinFaceSize(200);
        // 非人脸阈值
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 摄像头采集图片缓存数量
        config.setCacheImageNum(3);
        // 配置活体动作
        config.setLivenessTypeList(FaceCache.livenessList);
        // 活体动作是否随机
        config.setLivenessRandom(FaceCache.isLivenessRandom);
        // 开启/禁用声音提示
        config.setSound(FaceCache.openSound);
        /**
         * 图片缩放系数
         */
        config.setScale(1);
        /**
         * 图片裁剪大小
         **/
        config.setCropHeight(640);
        // Crops captured frames to 480 wide by 640 high.
        config.setCropWidth(480);
        // 人脸检测框放大比例
        config.setEnlargeRatio(1.5f);
        // 加密类型，0 为关闭
        config.setSecType(0);
        // 设置检测模块超时时间，单位：毫秒；banner禁用时为3600000，否则为15000
        config.setTimeDetectModule(isBannerDisable ? 3600000 : 15000);
        // 人脸远近比例
        config.setFaceFarRatio(0.4F);
        // 人脸闭合比例
        config.setFaceClosedRatio(1.0F);
        // Writes the config back to the SDK; init runs this before initialize, so the SDK starts
        // with these values.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

}
