/*
 * Stores the app's session data and settings in an ACache key-value store behind the
 * LocalDataSource interface, as one shared instance. Most values sit under fixed string keys.
 * Others add a suffix taken from the cached User (company id, face campus id or user id), so they
 * follow whichever user is saved at the time of the call. The campus has no entry of its own; it
 * is kept as two fields on the cached User. saveUserInfo and the liveness and temperature savers
 * also update static state in AppCache, which stores or removes the refresh token model through
 * AppRepository.
 */
package com.daldalio.intelligentschool.face.data.local;

import android.text.TextUtils;

import com.daldalio.common.util.cache.ACache;
import com.daldalio.intelligentschool.face.constant.Constants;
import com.daldalio.intelligentschool.face.data.LocalDataSource;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CashOutServicePhone;
import com.daldalio.intelligentschool.face.entity.RefreshTokenModel;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.intelligentschool.face.util.StringUtil;

import java.util.ArrayList;

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a reference to a partly built instance.
     */
    private static volatile LocalDataSourceImpl INSTANCE;

    /**
     * The ACache from the first call is the one used. Later arguments are ignored until
     * destroyInstance clears the field.
     */
    public static LocalDataSourceImpl getInstance(ACache aCache) {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl(aCache);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance builds a new instance around the ACache it is given. References already
     * handed out keep pointing at the old instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ACache mACache;

    private LocalDataSourceImpl(ACache aCache) {
        mACache = aCache;
    }

    @Override
    public String getAccount() {
        return mACache.getAsString("W1_CACHE_KEY_ACCOUNT");
    }

    @Override
    public void saveAccount(String account) {
        mACache.put("W1_CACHE_KEY_ACCOUNT", account);
    }

    @Override
    public User getUser() {
        // When the entry is missing, a fresh User is returned so callers never get null. That
        // fresh object is not stored, so any change made to it is lost unless it is passed to
        // saveUser, as saveCampus does.
        User user = (User) mACache.getAsObject("W1_CACHE_KEY_USER");
        if (user == null) {
            return new User();
        }
        return user;
    }

    @Override
    public void saveUser(User user) {
        mACache.put("W1_CACHE_KEY_USER", user);
    }

    @Override
    public String getAdminPhoneNumber() {
        // The key includes the current user's company id, so each company has its own number. The
        // same key scheme is used in saveAdminPhoneNumber, so a value saved under one user is not
        // seen after switching to a user with a different company id.
        return mACache.getAsString("W1_CACHE_KEY_ADMIN_PHONE_NUMBER_" + getUser().getCompanyId());
    }

    @Override
    public void saveAdminPhoneNumber(String phoneNumber) {
        mACache.put("W1_CACHE_KEY_ADMIN_PHONE_NUMBER_" + getUser().getCompanyId(), phoneNumber);
    }

    @Override
    public void saveUserInfo(UserInfoResponse userInfo) {
        if (userInfo == null) {
            // The token model must be cleared before saveUser(null). AppCache builds the remove
            // key from the user that is still cached at this point.
            AppCache.setRefreshTokenModel(null);
            AppCache.setIntelligentSchoolLogin(false);
            AppCache.setUserInfoChecked(false);
            saveUser(null);
        } else {
            // The response is stored as the User entry, so later getUser calls return this object
            // and the key suffixes take its company, campus and user ids.
            saveUser(userInfo);
            AppCache.setIntelligentSchoolLogin(true);
            // The token model is replaced only when a refresh token is present; otherwise the
            // previous model in AppCache stays. userInfoChecked is not touched on this path.
            if (!TextUtils.isEmpty(userInfo.getRefreshToken())) {
                AppCache.setRefreshTokenModel(new RefreshTokenModel(
                        userInfo.getUserId(),
                        userInfo.getUserType(),
                        userInfo.getRefreshToken(),
                        userInfo.getAccessToken()));
            }
        }
    }

    @Override
    public void clearUser() {
        // Clearing reuses the null branch of saveUserInfo. That branch drops the token model,
        // resets the login and checked flags, and passes null to saveUser.
        saveUserInfo(null);
    }

    @Override
    public Campus getCampus() {
        User user = getUser();
        // Both the id and the name must be non-empty. If either is blank, an empty Campus is
        // returned rather than a partial one.
        if (TextUtils.isEmpty(user.getFaceCampusId()) || TextUtils.isEmpty(user.getFaceCampusName())) {
            return new Campus();
        } else {
            return new Campus(user.getFaceCampusId(), user.getFaceCampusName());
        }
    }

    @Override
    public void saveCampus(Campus localCampus) {
        // A null campus or one without an id is ignored. A campus with an id but an empty name is
        // still saved.
        if (localCampus == null || TextUtils.isEmpty(localCampus.getCampusId())) {
            return;
        }
        User user = getUser();
        user.setFaceCampusId(localCampus.getCampusId());
        user.setFaceCampusName(localCampus.getCampusName());
        // The save is required because getUser may have returned a fresh User that is not in the
        // cache. After this call, every campus-scoped key (temperature MAC, liveness, temperature
        // sign) reads the new campus's values.
        saveUser(user);
    }

    @Override
    public String getLocalPermissionCode() {
        return mACache.getAsString("W1_CACHE_KEY_LOCAL_PERMISSION_CODE_" + getUser().getCompanyId());
    }

    @Override
    public void saveLocalPermissionCode(String localPermissionCode) {
        mACache.put("W1_CACHE_KEY_LOCAL_PERMISSION_CODE_" + getUser().getCompanyId(), localPermissionCode);
    }

    @Override
    public ArrayList<String> getBannerPicList() {
        // This is an unchecked cast with no default, unlike getUser. Callers must handle the case
        // where no list has been saved.
        return (ArrayList<String>) mACache.getAsObject("W1_CACHE_KEY_BANNER_PIC_LIST");
    }

    @Override
    public void saveBannerPicList(ArrayList<String> bannerPicList) {
        mACache.put("W1_CACHE_KEY_BANNER_PIC_LIST", bannerPicList);
    }

    @Override
    public long getBannerLoopTime() {
        // Stored as a decimal string. Missing, blank or unparseable values fall back to
        // BANNER_DEFAULT_LOOP_TIME (6000), e.g. "8000" gives 8000 and "8s" gives 6000.
        String loopTime = mACache.getAsString("W1_CACHE_KEY_BANNER_LOOP_TIME");
        if (!StringUtil.isTrimEmpty(loopTime)) {
            try {
                return Long.parseLong(loopTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return Constants.BANNER_DEFAULT_LOOP_TIME;
    }

    @Override
    public void saveBannerLoopTime(long loopTime) {
        // The value is written as a decimal string so getBannerLoopTime can parse it back. For
        // example, 8000 is stored as "8000".
        mACache.put("W1_CACHE_KEY_BANNER_LOOP_TIME", String.valueOf(loopTime));
    }

    @Override
    public RefreshTokenModel getRefreshTokenModel(String key) {
        // The key is chosen by the caller. AppCache builds it from the user type and user id.
        return (RefreshTokenModel) mACache.getAsObject(key);
    }

    @Override
    public void saveRefreshTokenModel(String key, RefreshTokenModel refreshTokenModel) {
        mACache.put(key, refreshTokenModel);
    }

    @Override
    public void clearRefreshTokenModel(String key) {
        mACache.remove(key);
    }

    @Override
    public ArrayList<CashOutServicePhone> getCashOutServicePhoneList() {
        return (ArrayList<CashOutServicePhone>) mACache.getAsObject("W1_CACHE_KEY_CONTACT_SERVICE_PHONE_LIST");
    }

    @Override
    public void saveCashOutServicePhoneList(ArrayList<CashOutServicePhone> cashOutServicePhoneList) {
        mACache.put("W1_CACHE_KEY_CONTACT_SERVICE_PHONE_LIST", cashOutServicePhoneList);
    }

    @Override
    public boolean getDetectSoundEnable() {
        // "1" gives true and any other integer such as "0" gives false. A missing, blank or
        // non-numeric value such as "yes" gives true, so the sound is on by default.
        String detectSoundEnable = mACache.getAsString("W1_CACHE_KEY_DETECT_SOUND_ENABLE");
        if (!StringUtil.isTrimEmpty(detectSoundEnable)) {
            try {
                return Integer.parseInt(detectSoundEnable) == 1;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void setDetectSoundEnable(boolean detectSoundEnable) {
        // This writes "1" or "0", the two values getDetectSoundEnable parses.
        mACache.put("W1_CACHE_KEY_DETECT_SOUND_ENABLE", detectSoundEnable ? "1" : "0");
    }

    @Override
    public String getLocalWeChatQrcode() {
        return mACache.getAsString("W1_CACHE_KEY_LOCAL_WE_CHAT_QR_CODE");
    }

    @Override
    public void saveLocalWeChatQrcode(String weChatQrcode) {
        mACache.put("W1_CACHE_KEY_LOCAL_WE_CHAT_QR_CODE", weChatQrcode);
    }

    @Override
    public boolean isGuideLoaded() {
        return mACache.getAsBoolean("W1_CACHE_KEY_GUIDE_LOADED");
    }

    @Override
    public void setGuideLoaded(boolean guideLoaded) {
        mACache.put("W1_CACHE_KEY_GUIDE_LOADED", guideLoaded);
    }

    @Override
    public boolean isStudentEmptyChecked() {
        return mACache.getAsBoolean("W1_CACHE_KEY_STUDENT_EMPTY_CHECKED");
    }

    @Override
    public void setStudentEmptyChecked(boolean studentEmptyChecked) {
        mACache.put("W1_CACHE_KEY_STUDENT_EMPTY_CHECKED", studentEmptyChecked);
    }

    @Override
    public boolean isBannerDisable() {
        return mACache.getAsBoolean("W1_CACHE_KEY_BANNER_DISABLE");
    }

    @Override
    public void setBannerDisable(boolean bannerDisable) {
        mACache.put("W1_CACHE_KEY_BANNER_DISABLE", bannerDisable);
    }

    @Override
    public boolean isProtocolAgreed() {
        return mACache.getAsBoolean("W1_CACHE_KEY_PROTOCOL_AGREEMENT");
    }

    @Override
    public void setProtocolAgreed(boolean protocolAgreed) {
        mACache.put("W1_CACHE_KEY_PROTOCOL_AGREEMENT", protocolAgreed);
    }

    @Override
    public String getTemperatureDetectorMac() {
        // The key is scoped by face campus id, so each campus keeps its own detector address.
        // Changing the campus with saveCampus changes which address is read.
        return mACache.getAsString("W1_CACHE_KEY_TEMPERATURE_DETECTOR_MAC_" + getUser().getFaceCampusId());
    }

    @Override
    public void saveTemperatureDetectorMac(String temperatureDetectorMac) {
        mACache.put("W1_CACHE_KEY_TEMPERATURE_DETECTOR_MAC_" + getUser().getFaceCampusId(), temperatureDetectorMac);
    }

    @Override
    public boolean getDetectLivenessEnable() {
        return mACache.getAsBoolean("W1_CACHE_KEY_DETECT_LIVENESS_ENABLE_" + getUser().getFaceCampusId());
    }

    @Override
    public void saveDetectLivenessEnable(boolean detectLivenessEnable) {
        mACache.put("W1_CACHE_KEY_DETECT_LIVENESS_ENABLE_" + getUser().getFaceCampusId(), detectLivenessEnable);
        // The value is also copied into AppCache's static field. This class updates that copy only
        // here, not when the campus changes.
        AppCache.setLivenessEnable(detectLivenessEnable);
    }

    @Override
    public boolean getDetectWithTemperatureEnable() {
        return mACache.getAsBoolean("W1_CACHE_KEY_DETECT_WITH_TEMPERATURE_ENABLE_" + getUser().getFaceCampusId());
    }

    @Override
    public void saveDetectWithTemperatureEnable(boolean detectWithTemperatureEnable) {
        mACache.put("W1_CACHE_KEY_DETECT_WITH_TEMPERATURE_ENABLE_" + getUser().getFaceCampusId(), detectWithTemperatureEnable);
        // The value is copied into AppCache's static field, the same way saveDetectLivenessEnable
        // copies the liveness setting.
        AppCache.setSignWithTemperature(detectWithTemperatureEnable);
    }

    @Override
    public boolean getSignPortraitReverseEnable() {
        // This key has no user or campus suffix, so one value is shared by every user and campus.
        return mACache.getAsBoolean("CACHE_KEY_SIGN_PORTRAIT_REVERSE_ENABLE");
    }

    @Override
    public void saveSignPortraitReverseEnable(boolean signPortraitReverseEnable) {
        mACache.put("CACHE_KEY_SIGN_PORTRAIT_REVERSE_ENABLE", signPortraitReverseEnable);
    }

    @Override
    public boolean isLeaveSchoolSign() {
        // The key is scoped by user id, so each logged-in user keeps their own leave-school
        // setting.
        return mACache.getAsBoolean("W1_CACHE_KEY_SIGN_LEAVE_SCHOOL_" + getUser().getUserId());
    }

    @Override
    public void setLeaveSchoolSign(boolean leaveSchool) {
        mACache.put("W1_CACHE_KEY_SIGN_LEAVE_SCHOOL_" + getUser().getUserId(), leaveSchool);
    }
}
