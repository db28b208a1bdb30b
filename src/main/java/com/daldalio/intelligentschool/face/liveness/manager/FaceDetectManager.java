/*
 * Singleton that configures and initialises the face detection SDK. init stores the application
 * context and pushes quality thresholds and liveness options into the SDK's FaceConfig. It then
 * initialises the SDK unless an earlier attempt already succeeded. The outcome lands in the
 * tri-state initSuccess and is forwarded to an optional caller callback. release tears down the
 * SDK and clears the singleton, so the next getInstance builds a fresh manager.
 */
package com.daldalio.intelligentschool.face.liveness.manager;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.liveness.model.FaceCache;
import com.daldalio.intelligentschool.face.liveness.model.QualityConfig;
import com.daldalio.intelligentschool.face.liveness.util.QualitySPUtil;

public class FaceDetectManager {
    private static final String TAG = "FaceDetectManager";
    /**
     * context
     */
    private Context mContext;

    /**
     * null means no attempt has finished yet (or none since release), true a successful init,
     * false a failed one; only true makes init skip initialising again.
     */
    private Boolean initSuccess = null;

    /**
     * 单例模式
     */
    private static FaceDetectManager instance;

    private FaceDetectManager() {

    }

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

    public void init(Context context, final IInitCallback initCallback) {
        // Must run before setFaceConfig, which reads shared preferences and the quality file
        // through mContext.
        mContext = context.getApplicationContext();
        AppRepository repository = AppRepository.getInstance(mContext);
        // The config is reapplied on every call, even after success; if no quality config is
        // obtained, init returns without calling either callback method.
        if (!setFaceConfig(repository.isBannerDisable())) {
            return;
        }
        if (this.initSuccess != null && this.initSuccess) {
            if (initCallback != null) {
                initCallback.initSuccess();
            }
            return;
        }

        FaceSDKManager.getInstance().initialize(context, "YOUR_LICENSE_ID", "idl-license.face-android",
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // Callers polling isInitSuccess see null until the SDK invokes this method
                        // or initFailure.
                        FaceDetectManager.this.initSuccess = true;
                        if (initCallback != null) {
                            initCallback.initSuccess();
                        }
                        Log.e(TAG, "百度人脸检测初始化成功");
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        // A failure does not short-circuit later calls: the next init sees false
                        // and calls initialize again.
                        FaceDetectManager.this.initSuccess = false;
                        if (initCallback != null) {
                            initCallback.initFailure(errCode, errMsg);
                        }
                        Log.e(TAG, "百度人脸检测初始化失败: "+errCode + " " + errMsg);
                    }
                });
    }

    public void release() {
        synchronized (FaceDetectManager.class) {
            if (instance != null) {
                FaceSDKManager.getInstance().release();
                instance.mContext = null;
                instance = null;
            }
        }
        // Reset on this object after the singleton reference is dropped; a later getInstance
        // returns a new manager whose flag starts null anyway.
        initSuccess = null;
    }

    public Boolean isInitSuccess() {
        return initSuccess;
    }
    /**
     * 设置人脸检测配置
     */
    private boolean setFaceConfig(boolean bannerDisabled) {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 读取sp存储的质量等级
        int qualityLevel = (int) new QualitySPUtil(mContext).getSharedPreference( "quality_save", -1);
        if (qualityLevel == -1) {
            qualityLevel = FaceCache.qualityLevel;
        }
        // 读取源图配置文件
        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        // 解析json文件
        qualityConfigManager.readQualityFile(mContext.getApplicationContext(), qualityLevel);
        QualityConfig qualityConfig = qualityConfigManager.getConfig();
        // When the manager yields no config for that level, nothing is written to the SDK config
        // and false is returned.
        if (qualityConfig == null) {
            return false;
        }
        // 质量值设为读取到的
        config.setBlurnessValue(qualityConfig.getBlur());
        config.setBrightnessValue(qualityConfig.getMinimum());
        config.setBrightnessMaxValue(qualityConfig.getMaximum());
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        config.setMinFaceSize(200); // 人脸检测阈值
        config.setNotFaceValue(0.6f); // 无人脸
        config.setEyeClosedValue(0.7f); // 闭眼阈值
        config.setCacheImageNum(3);  // 设置缓存图片张数
        // Liveness list, order mode and sound come from the static FaceCache fields at call time,
        // so changes there take effect on the next init.
        config.setLivenessTypeList(FaceCache.livenessList); // 活检动作list（单动作活体）
        config.setLivenessRandom(FaceCache.isLivenessRandom); // 动作活体，随机
        config.setSound(FaceCache.openSound); //是否打开活体音效
        config.setScale(1.0f);  // 设置抠图宽高比
        config.setCropHeight(640); // 抠图高度
        config.setCropWidth(480); // 抠图宽度
        config.setEnlargeRatio(1.5f); // 设置抠图人脸框大小，默认是1.5，不得小于1
        config.setSecType(0); // 防伪等级
        // With the banner disabled the timeout is 3600000 instead of 15000, which is 240 times
        // longer.
        config.setTimeDetectModule(bannerDisabled ? 3600000 : 15000); // 检测超时时间

        config.setFaceFarRatio(0.4f); // 人脸距离屏幕最远距离
        config.setFaceClosedRatio(1.0f); // 人脸距离屏幕最近距离
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }
}
