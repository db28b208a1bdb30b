/*
 * Holds process-wide static state: the application context, the current refresh token model and
 * several session flags. The token model is loaded lazily from AppRepository under a key built
 * from the user type and user id, and every set writes through to the repository. setContext must
 * be called first; until then the getter returns only what is in memory and the setter does
 * nothing at all. The flags live only in memory and start as false when the process starts.
 */
package com.daldalio.intelligentschool.face.data.local.cache;

import android.content.Context;
import android.util.Log;

import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.RefreshTokenModel;
import com.daldalio.intelligentschool.face.entity.User;

public class AppCache {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppCache.context = context;
    }

    private static RefreshTokenModel refreshTokenModel;

    public static RefreshTokenModel getRefreshTokenModel() {
        // The load runs only while the field is null and a context is set. If nothing is stored,
        // the field stays null and the load is tried again on the next call.
        if (refreshTokenModel == null && context != null) {
            AppRepository repository = AppRepository.getInstance(context);
            User user = repository.getUser();
            Log.d("AppCache","userId = "+user.getUserId());
            // For user type 2 and id 15 the key is "W1_CACHE_KEY_REFRESH_TOKEN_MODEL_2_15". It
            // must match the save key built from the model's type and userId in
            // setRefreshTokenModel.
            String key = "W1_CACHE_KEY_REFRESH_TOKEN_MODEL_" + user.getUserType() + "_" + user.getUserId();
            Log.d("AppCache","key = "+key);
            refreshTokenModel = repository.getRefreshTokenModel(key);
            Log.d("AppCache","getRefreshTokenModel loaded = "+ (refreshTokenModel != null));
        }
        return refreshTokenModel;
    }

    public static void setRefreshTokenModel(RefreshTokenModel refreshTokenModel) {
        Log.d("AppCache","setRefreshTokenModel present = "+ (refreshTokenModel != null));
        // Without a context the method returns before updating the in-memory field, so the getter
        // keeps returning the previous model.
        if (context == null) {
            return;
        }
        AppRepository repository = AppRepository.getInstance(context);
        AppCache.refreshTokenModel = refreshTokenModel;
        if (refreshTokenModel != null) {
            String saveKey = "W1_CACHE_KEY_REFRESH_TOKEN_MODEL_" + refreshTokenModel.getType() + "_"
                    + refreshTokenModel.getUserId();
            Log.d("AppCache","saveKey = "+saveKey);
            repository.saveRefreshTokenModel(saveKey, refreshTokenModel);
        } else {
            // The remove key comes from the user that is currently cached. Clearing has to happen
            // before that user is replaced, or the wrong key is removed.
            User user = repository.getUser();
            String removeKey = "W1_CACHE_KEY_REFRESH_TOKEN_MODEL_" + user.getUserType() + "_" + user.getUserId();
            Log.d("AppCache","removeKey = "+removeKey);
            repository.clearRefreshTokenModel(removeKey);
        }
    }

    /**
     * This flag and the ones below are plain statics with no persistence.
     */
    private static boolean userInfoChecked;

    public static boolean isUserInfoChecked() {
        return userInfoChecked;
    }

    public static void setUserInfoChecked(boolean userInfoChecked) {
        AppCache.userInfoChecked = userInfoChecked;
    }

    private static boolean versionUpdateChecked;

    public static boolean isVersionUpdateChecked() {
        return versionUpdateChecked;
    }

    public static void setVersionUpdateChecked(boolean versionUpdateChecked) {
        AppCache.versionUpdateChecked = versionUpdateChecked;
    }

    private static boolean intelligentSchoolLogin;

    public static boolean isIntelligentSchoolLogin() {
        return intelligentSchoolLogin;
    }

    public static void setIntelligentSchoolLogin(boolean intelligentSchoolLogin) {
        AppCache.intelligentSchoolLogin = intelligentSchoolLogin;
    }

    private static boolean signWithTemperature;

    public static boolean isSignWithTemperature() {
        return signWithTemperature;
    }

    public static void setSignWithTemperature(boolean signWithTemperature) {
        AppCache.signWithTemperature = signWithTemperature;
    }

    private static boolean livenessEnable;

    public static boolean isLivenessEnable() {
        return livenessEnable;
    }

    public static void setLivenessEnable(boolean livenessEnable) {
        AppCache.livenessEnable = livenessEnable;
    }
}
