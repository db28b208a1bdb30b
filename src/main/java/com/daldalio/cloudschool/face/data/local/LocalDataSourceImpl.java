/*
 * Keeps the app's local session and settings in one shared ACache through a lazily created
 * singleton. Many keys end in the current user's companyId, so company-scoped reads and writes
 * follow whichever organization was saved last. saveOrganization writes that companyId into the
 * cached User, and that is how later calls find their scope. Login credentials go to AppCache, not
 * to this cache. Getters for the user, organization, business user and campus return a new empty
 * object when the cache yields null, so callers don't need null checks.
 */
package com.daldalio.cloudschool.face.data.local;

import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.enumeration.UserTypeEnum;
import com.daldalio.cloudschool.face.data.LocalDataSource;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.CashOutServicePhone;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.RefreshTokenModel;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.util.cache.ACache;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据
 */

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static LocalDataSourceImpl INSTANCE = null;

    /**
     * Every read and write in this class goes through this one cache, supplied when the instance
     * is first built.
     */
    private ACache mACache;

    /**
     * Only the first call's cache is used; later calls return the existing instance and ignore
     * their argument until destroyInstance clears it.
     */
    public static LocalDataSourceImpl getInstance(ACache mACache) {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null)
                    INSTANCE = new LocalDataSourceImpl(mACache);
            }
        }
        return INSTANCE;
    }

    /**
     * Clearing the reference makes the next getInstance build a new instance around whatever cache
     * it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl(ACache mACache) {
        this.mACache = mACache;
    }

    @Override
    public String getAccount() {
        // 获取账号信息
        return mACache.getAsString("CACHE_KEY_ACCOUNT");
    }

    @Override
    public void saveAccount(String account) {
        // 保存账号信息
        mACache.put("CACHE_KEY_ACCOUNT", account);
    }

    /**
     * Callers can read fields directly because a missing user comes back as a fresh User. A change
     * to that User does not persist until saveUser is called.
     */
    @Override
    public User getUser() {
        // 获取当前员工信息
        User user = (User) mACache.getAsObject("CACHE_KEY_USER");
        if (user == null) {
            user = new User();
        }
        return user;
    }

    @Override
    public void saveUser(User user) {
        // 保存当前员工信息
        mACache.put("CACHE_KEY_USER", user);
    }

    /**
     * Keyed by the current companyId, so after switching to company 12 this reads
     * "CACHE_KEY_ADMIN_PHONE_NUMBER_12".
     */
    @Override
    public String getAdminPhoneNumber() {
        // 获取当前员工所属机构的超级管理员手机号
        return mACache.getAsString("CACHE_KEY_ADMIN_PHONE_NUMBER_" + getUser().getCompanyId());
    }

    @Override
    public void saveAdminPhoneNumber(String phoneNumber) {
        // 保存当前员工所属机构的超级管理员手机号
        mACache.put("CACHE_KEY_ADMIN_PHONE_NUMBER_" + getUser().getCompanyId(), phoneNumber);
    }

    /**
     * A null response wipes both the cached user and the AppCache token. Otherwise the response
     * itself is stored as the User, and a RefreshTokenModel is built from its userId (as a
     * string), the TEACHER type code and both tokens.
     */
    @Override
    public void saveUserInfo(UserInfoResponse userInfoResponse) {
        // 保存当前会话凭证
        if (userInfoResponse == null) {
            AppCache.setRefreshTokenModel(null);
            saveUser(null);
        } else {
            saveUser(userInfoResponse);
            AppCache.setRefreshTokenModel(
                    new RefreshTokenModel(
                            String.valueOf(userInfoResponse.getUserId()),
                            UserTypeEnum.TEACHER.getCode(),
                            userInfoResponse.getRefreshToken(),
                            userInfoResponse.getAccessToken()));
        }
    }

    /**
     * Order matters: saveOrganization(null) still sees the current user, so it blanks that
     * company's admin phone before saveUserInfo(null) drops the user and token.
     */
    @Override
    public void clearUser() {
        saveBusinessUser(null);
        saveOrganization(null);
        saveUserInfo(null);
    }

    @Override
    public Organization getOrganization() {
        // 获取当前员工所属机构信息
        Organization organization = (Organization) mACache.getAsObject("CACHE_KEY_ORGANIZATION");
        if (organization == null) {
            organization = new Organization();
        }
        return organization;
    }

    /**
     * The user is read before anything is written. saveAdminPhoneNumber("") runs while the user
     * still holds the old companyId, so it blanks the entry for the company being replaced.
     */
    @Override
    public void saveOrganization(Organization organization) {
        // 保存当前员工所属机构信息
        User user = getUser();
        mACache.put("CACHE_KEY_ORGANIZATION", organization);
        saveAdminPhoneNumber("");// 机构变更后超级管理员手机号需一并清空
        // With a null organization the user keeps its old teacherId and companyId, so
        // company-scoped keys still point at the previous company.
        if (organization != null) {
            // 赋值companyId，方便该数据域操作使用
            user.setCompanyFrom(0);
            user.setTeacherId(organization.getTeacherId());
            // From here on, every key that ends in a companyId moves to the new company. For
            // example, the sign interval key becomes "CACHE_KEY_SIGN_INTERVAL_" plus this id.
            user.setCompanyId(organization.getCompanyId());
            saveUser(user);
        }
    }

    @Override
    public BusinessUser getBusinessUser() {
        // 获取当前从混沌转换为云上校园的用户信息
        BusinessUser businessUser = (BusinessUser) mACache.getAsObject("CACHE_KEY_BUSINESS_USER");
        if (businessUser == null) {
            businessUser = new BusinessUser();
        }
        return businessUser;
    }

    @Override
    public void saveBusinessUser(BusinessUser businessUser) {
        // 保存当前从混沌转换为云上校园的用户信息
        mACache.put("CACHE_KEY_BUSINESS_USER", businessUser);
    }

    /**
     * Campus is stored per company.
     */
    @Override
    public Campus getCampus() {
        // 获取当前机构绑定的校区信息
        Campus campus;
        // A companyId of zero or less means no company is set, so an empty Campus is returned
        // without reading the cache.
        if (getUser().getCompanyId() <= 0) {
            campus = new Campus();
        } else {
            campus = (Campus) mACache.getAsObject("CACHE_KEY_DEFAULT_CAMPUS_" + getUser().getCompanyId());
            if (campus == null) {
                campus = new Campus();
            }
        }
        return campus;
    }

    /**
     * When no company is set (companyId of zero or less), the call does nothing at all.
     */
    @Override
    public void saveCampus(Campus campus) {
        // 保存当前机构绑定的校区信息
        if (getUser().getCompanyId() <= 0) {
            return;
        }
        mACache.put("CACHE_KEY_DEFAULT_CAMPUS_" + getUser().getCompanyId(), campus);
        // A non-null campus is also copied into the cached business user, as its face campus id
        // and as a one-element campus list. Saving null only clears the campus key and leaves the
        // business user unchanged.
        if (campus != null) {
            BusinessUser businessUser = getBusinessUser();
            businessUser.setFaceCampusId(campus.getId());
            List<Campus> campuses = new ArrayList<>();
            campuses.add(campus);
            businessUser.setCampusList(campuses);
            saveBusinessUser(businessUser);
        }
    }

    /**
     * Scoped by companyId, so each organization keeps its own permission code on the same device.
     */
    @Override
    public String getLocalPermissionCode() {
        // 获取当前管理员权限码
        return mACache.getAsString("CACHE_KEY_LOCAL_PERMISSION_CODE_" + getUser().getCompanyId());
    }

    @Override
    public void saveLocalPermissionCode(String permissionCode) {
        // 设置当前管理员权限码
        mACache.put("CACHE_KEY_LOCAL_PERMISSION_CODE_" + getUser().getCompanyId(), permissionCode);
    }

    @Override
    public ArrayList<String> getBannerPicList() {
        // 获取banner图片url列表
        return (ArrayList<String>) mACache.getAsObject("CACHE_KEY_BANNER_PIC_LIST");
    }

    @Override
    public void saveBannerPicList(ArrayList<String> picList) {
        // 保存banner图片url列表
        mACache.put("CACHE_KEY_BANNER_PIC_LIST", picList);
    }

    /**
     * The stored value is a decimal string written by saveBannerLoopTime.
     */
    @Override
    public long getBannerLoopTime() {
        // 获取banner图片的轮播时长
        String cacheTime = mACache.getAsString("CACHE_KEY_BANNER_LOOP_TIME");
        if (!StringUtil.isTrimEmpty(cacheTime)) {
            try {
                return Long.parseLong(cacheTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Used when the value is missing, blank or not a number: BANNER_DEFAULT_LOOP_TIME, 6000.
        return Constants.BANNER_DEFAULT_LOOP_TIME;
    }

    @Override
    public void saveBannerLoopTime(long loopTime) {
        // 保存banner图片的轮播时长
        mACache.put("CACHE_KEY_BANNER_LOOP_TIME", String.valueOf(loopTime));
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
// session
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public RefreshTokenModel getRefreshTokenModel(String tokenKey) {
        // tokenKey is used directly as the cache key, so it must match the tag used when saving.
        return (RefreshTokenModel) mACache.getAsObject(tokenKey);
    }

    /**
     * The caller's tokenKey is the raw cache key, with no prefix or company scope added.
     */
    @Override
    public void saveRefreshTokenModel(String tokenKey, RefreshTokenModel refreshTokenModel) {
        mACache.put(tokenKey, refreshTokenModel);
    }

    /**
     * Removes the entry itself rather than storing null under the key.
     */
    @Override
    public void clearRefreshTokenModel(String tokenKey) {
        mACache.remove(tokenKey);
    }

    @Override
    public ArrayList<CashOutServicePhone> getCashOutServicePhoneList() {
        // 获取远程提现客服电话
        return (ArrayList<CashOutServicePhone>) mACache.getAsObject("CACHE_KEY_CONTACT_SERVICE_PHONE_LIST");
    }

    @Override
    public void saveCashOutServicePhoneList(ArrayList<CashOutServicePhone> phoneList) {
        // 保存远程提现客服电话
        mACache.put("CACHE_KEY_CONTACT_SERVICE_PHONE_LIST", phoneList);
    }

    /**
     * The flag is stored as "1" or "0". Only a value that parses to 1 gives true. "0" or "2" gives
     * false, and a missing, blank or non-numeric value falls through to true.
     */
    @Override
    public boolean getDetectSoundEnable() {
        // 未设置或解析失败时默认开启
        String enableFlag = mACache.getAsString("CACHE_KEY_DETECT_SOUND_ENABLE");
        if (!StringUtil.isTrimEmpty(enableFlag)) {
            try {
                return !(Integer.parseInt(enableFlag) != 1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void setDetectSoundEnable(boolean enabled) {
        // 设置体温检测提示音
        mACache.put("CACHE_KEY_DETECT_SOUND_ENABLE", enabled ? "1" : "0");
    }

    @Override
    public String getLocalWeChatQrcode() {
        // 获取本地二维码地址
        return mACache.getAsString("CACHE_KEY_LOCAL_WE_CHAT_QR_CODE");
    }

    @Override
    public void saveLocalWeChatQrcode(String url) {
        // 保存本地二维码地址
        mACache.put("CACHE_KEY_LOCAL_WE_CHAT_QR_CODE", url);
    }

    @Override
    public boolean isGuideLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_GUIDE_LOADED");
    }

    @Override
    public void setGuideLoaded(boolean isLoaded) {
        mACache.put("CACHE_KEY_GUIDE_LOADED", isLoaded);
    }

    @Override
    public boolean isStudentEmptyChecked() {
        return mACache.getAsBoolean("CACHE_KEY_STUDENT_EMPTY_CHECKED");
    }

    @Override
    public void setStudentEmptyChecked(boolean isChecked) {
        mACache.put("CACHE_KEY_STUDENT_EMPTY_CHECKED", isChecked);
    }

    @Override
    public boolean isBannerDisable() {
        return mACache.getAsBoolean("CACHE_KEY_BANNER_DISABLE");
    }

    @Override
    public void setBannerDisable(boolean disable) {
        mACache.put("CACHE_KEY_BANNER_DISABLE", disable);
    }

    @Override
    public boolean isProtocolAgreed() {
        return mACache.getAsBoolean("CACHE_KEY_PROTOCOL_AGREEMENT");
    }

    @Override
    public void setProtocolAgreed(boolean isChecked) {
        mACache.put("CACHE_KEY_PROTOCOL_AGREEMENT", isChecked);
    }

    /**
     * Kept separate from the remote flag below. Both are scoped by companyId, so a change of
     * organization reads a different pair.
     */
    @Override
    public boolean isSignWithTemperatureCheck() {
        return mACache.getAsBoolean("CACHE_KEY_TEMPERATURE_LOCAL_CHECK_" + getUser().getCompanyId());
    }

    @Override
    public void setSignWithTemperatureCheck(boolean isCheck) {
        mACache.put("CACHE_KEY_TEMPERATURE_LOCAL_CHECK_" + getUser().getCompanyId(), isCheck);
    }

    @Override
    public boolean isSignWithTemperatureCheckRemote() {
        return mACache.getAsBoolean("CACHE_KEY_TEMPERATURE_REMOTE_CHECK_" + getUser().getCompanyId());
    }

    @Override
    public void setSignWithTemperatureCheckRemote(boolean isCheckRemote) {
        mACache.put("CACHE_KEY_TEMPERATURE_REMOTE_CHECK_" + getUser().getCompanyId(), isCheckRemote);
    }

    /**
     * Each company has its own paired detector address. A new organization has none until one is
     * saved.
     */
    @Override
    public String getTemperatureDetectorMac() {
        return mACache.getAsString("CACHE_KEY_TEMPERATURE_DETECTOR_MAC_" + getUser().getCompanyId());
    }

    @Override
    public void saveTemperatureDetectorMac(String mac) {
        mACache.put("CACHE_KEY_TEMPERATURE_DETECTOR_MAC_" + getUser().getCompanyId(), mac);
    }

    @Override
    public boolean isTemperatureCheckGuided() {
        return mACache.getAsBoolean("CACHE_KEY_TEMPERATURE_CHECK_GUIDE_" + getUser().getCompanyId());
    }

    @Override
    public void setTemperatureCheckGuided(boolean guided) {
        mACache.put("CACHE_KEY_TEMPERATURE_CHECK_GUIDE_" + getUser().getCompanyId(), guided);
    }

    /**
     * Written as a decimal string by saveSignRepeatInterval. A missing, blank or unparsable value
     * gives 0.
     */
    @Override
    public long getSignRepeatInterval() {
        String cacheTime = mACache.getAsString("CACHE_KEY_SIGN_INTERVAL_" + getUser().getCompanyId());
        if (!StringUtil.isTrimEmpty(cacheTime)) {
            try {
                return Long.parseLong(cacheTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0L;
    }

    @Override
    public void saveSignRepeatInterval(long interval) {
        mACache.put("CACHE_KEY_SIGN_INTERVAL_" + getUser().getCompanyId(), String.valueOf(interval));
    }

    /**
     * Not scoped by company or user, so the setting applies to every account on the device.
     */
    @Override
    public boolean getSignPortraitReverseEnable() {
        return mACache.getAsBoolean("CACHE_KEY_SIGN_PORTRAIT_REVERSE_ENABLE");
    }

    @Override
    public void saveSignPortraitReverseEnable(boolean enabled) {
        mACache.put("CACHE_KEY_SIGN_PORTRAIT_REVERSE_ENABLE", enabled);
    }

    /**
     * The company id is appended directly to "CACHE_KEY_WE_CHAT_POSTER_URL" with no separator, so
     * company 12 uses "CACHE_KEY_WE_CHAT_POSTER_URL12".
     */
    @Override
    public String getFaceWeChatPosterUrl() {
        return mACache.getAsString("CACHE_KEY_WE_CHAT_POSTER_URL" + getUser().getCompanyId());
    }

    @Override
    public void saveFaceWeChatPosterUrl(String url) {
        mACache.put("CACHE_KEY_WE_CHAT_POSTER_URL" + getUser().getCompanyId(), url);
    }

    /**
     * Scoped by userId rather than companyId, so each account keeps its own arrival or leaving
     * view across organizations.
     */
    @Override
    public boolean isLeaveSchoolSign() {
        return mACache.getAsBoolean("CACHE_KEY_SIGN_LEAVE_SCHOOL_" + getUser().getUserId());
    }

    @Override
    public void setLeaveSchoolSign(boolean leaveSchoolSign) {
        mACache.put("CACHE_KEY_SIGN_LEAVE_SCHOOL_" + getUser().getUserId(), leaveSchoolSign);
    }

    /**
     * Holds a local copy of the setting that updateStudentManageAdminOnly sends to the server,
     * kept per companyId.
     */
    @Override
    public boolean isStudentManageAdminOnly() {
        return mACache.getAsBoolean("CACHE_KEY_STUDENT_MANAGE_SUPER_ADMIN_ONLY_" + getUser().getCompanyId());
    }

    @Override
    public void setStudentManageAdminOnly(boolean studentManageAdminOnly) {
        mACache.put("CACHE_KEY_STUDENT_MANAGE_SUPER_ADMIN_ONLY_" + getUser().getCompanyId(), studentManageAdminOnly);
    }
}
