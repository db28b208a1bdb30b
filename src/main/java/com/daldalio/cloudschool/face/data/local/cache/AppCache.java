/*
 * Holds process-wide static state: the application Context, a refresh-token model cached in memory
 * and persisted through AppRepository, some one-shot flags and an IWXAPI handle. setContext must
 * run before the refresh-token methods touch storage, because both skip the repository while the
 * context is null. The token is loaded lazily on first read and written through to storage on
 * every set.
 */
package com.daldalio.cloudschool.face.data.local.cache;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.daldalio.cloudschool.face.constant.enumeration.UserTypeEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.RefreshTokenModel;
import com.daldalio.cloudschool.face.entity.User;

/**
 * 缓存
 */
public class AppCache {
    /**
     * Every static field here is shared by the whole process, and no accessor in this class
     * synchronizes.
     */
    private static Context context;

    private static RefreshTokenModel refreshTokenModel;

    private static boolean businessInfoChecked;
    private static boolean versionUpdateChecked;
    private static IWXAPI iwxapi;

    private static boolean logoutConfirmShown;// 确认登出弹窗已经展示

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppCache.context = context;
    }

    /**
     * Loads only while the cached model is null and a context exists. If the repository returns
     * null, the field stays null and the next call reads storage again. The key joins the prefix,
     * the teacher type code and the current user id, so for user id 42 it ends in "_42".
     */
    public static RefreshTokenModel getRefreshTokenModel() {
        if (refreshTokenModel == null && context != null) {
            AppRepository appRepo = AppRepository.getInstance(context);
            User user = appRepo.getUser();
            Log.d("cachelog", "userId = " + user.getUserId());
            String key = "CACHE_KEY_REFRESH_TOKEN_MODEL_" + UserTypeEnum.TEACHER.getCode() + "_" + user.getUserId();
            Log.d("cachelog", "key = " + key);
            refreshTokenModel = appRepo.getRefreshTokenModel(key);
            Log.d("cachelog", "getRefreshTokenModel loaded = " + (refreshTokenModel != null));
        }
        return refreshTokenModel;
    }

    /**
     * Updates the memory copy and storage together. With no context it returns before either, so
     * the old cached model remains.
     */
    public static void setRefreshTokenModel(RefreshTokenModel model) {
        Log.d("cachelog", "setRefreshTokenModel present = " + (model != null));
        if (context == null) {
            return;
        }
        AppRepository appRepo = AppRepository.getInstance(context);
        refreshTokenModel = model;
        if (model != null) {
            // A saved model is keyed by its own type and user id. The getter and the clear branch
            // build keys from the teacher code, so only a model whose type is that code is read
            // back or cleared.
            String key = "CACHE_KEY_REFRESH_TOKEN_MODEL_" + model.getType() + "_" + model.getUserId();
            Log.d("cachelog", "key1 = " + key);
            appRepo.saveRefreshTokenModel(key, model);
        } else {
            User user = appRepo.getUser();
            String key = "CACHE_KEY_REFRESH_TOKEN_MODEL_" + UserTypeEnum.TEACHER.getCode() + "_" + user.getUserId();
            Log.d("cachelog", "key2 = " + key);
            appRepo.clearRefreshTokenModel(key);
        }
    }

    public static boolean isBusinessInfoChecked() {
        return businessInfoChecked;
    }

    public static void setBusinessInfoChecked(boolean businessInfoChecked) {
        AppCache.businessInfoChecked = businessInfoChecked;
    }

    public static boolean isVersionUpdateChecked() {
        return versionUpdateChecked;
    }

    public static void setVersionUpdateChecked(boolean versionUpdateChecked) {
        AppCache.versionUpdateChecked = versionUpdateChecked;
    }

    public static IWXAPI getIwxapi() {
        return iwxapi;
    }

    public static void setIwxapi(IWXAPI iwxapi) {
        AppCache.iwxapi = iwxapi;
    }

    public static boolean isLogoutConfirmShown() {
        return logoutConfirmShown;
    }

    public static void setLogoutConfirmShown(boolean logoutConfirmShown) {
        AppCache.logoutConfirmShown = logoutConfirmShown;
    }
}
