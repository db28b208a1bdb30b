// Stand-in for the Baidu face SDK's manager (com.baidu.idl.face.platform). initialize() is the
// SDK's licence check: no licence ships with this build and none may be made, so it always
// reports failure. The detection settings are held for the stand-in activities.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    /** initFailure code: the licence could not be verified. */
    public static final int ERROR_LICENSE = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        callback.initFailure(ERROR_LICENSE, "license check failed: no valid license for " + licenseId);
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    /** Nothing is loaded, so there is nothing to free. */
    public void release() {
    }
}
