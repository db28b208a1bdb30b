// Stand-in for the Baidu face SDK's liveness screen (com.baidu.idl.face.platform.ui), a device SDK
// that is not rebuilt. As FaceDetectActivity; with liveness enabled a run is held in
// mILivenessStrategy and ends in onLivenessCompletion (the first configured action counts as done),
// otherwise in onDetectCompletion. No liveness check is made.
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;
import java.util.List;

public class FaceDetectLivenessActivity extends FaceDetectActivity {

    protected ILivenessStrategy mILivenessStrategy;
    private boolean mLivenessEnable;

    public void setLivenessEnable(boolean enable) {
        mLivenessEnable = enable;
    }

    public void onDetectLivenessResume() {
        onDetectResume();
    }

    public void onDetectLivenessPause() {
        onDetectPause();
    }

    @Override
    public void onDetectPause() {
        super.onDetectPause();
        if (mILivenessStrategy != null) {
            mILivenessStrategy.reset();
            mILivenessStrategy = null;
        }
    }

    @Override
    protected Strategy strategy() {
        if (!mLivenessEnable) {
            return super.strategy();
        }
        if (mILivenessStrategy == null) {
            mILivenessStrategy = new Strategy();
        }
        return (Strategy) mILivenessStrategy;
    }

    /** livenessType is the ordinal of the action performed. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int livenessType) {
    }

    @Override
    protected void onRunCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> images) {
        if (!mLivenessEnable) {
            super.onRunCompletion(status, message, images);
            return;
        }
        List<LivenessTypeEnum> actions = FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList();
        onLivenessCompletion(status, message, images, images, actions.isEmpty() ? 0 : actions.get(0).ordinal());
    }
}
