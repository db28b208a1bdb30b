/*
 * Acts as a single facade that sends network calls to one HTTP data source and local storage calls
 * to one cache-backed local data source. Every override passes its arguments unchanged to one of
 * the two delegates and returns that delegate's result as is. Each remote call hands back the
 * delegate's Observable without subscribing to it. Each local call returns or stores a value
 * directly. The one instance is created lazily with double-checked locking on the first
 * getInstance call, which also builds both delegates. destroyInstance drops that instance so the
 * next getInstance builds a fresh one.
 */
package com.daldalio.intelligentschool.face.data;

import android.content.Context;

import com.daldalio.common.mvvm.base.BaseModel;
import com.daldalio.common.network.APIManager;
import com.daldalio.common.util.cache.ACache;
import com.daldalio.intelligentschool.face.data.local.LocalDataSourceImpl;
import com.daldalio.intelligentschool.face.data.remote.HttpDataSourceImpl;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CashOutServicePhone;
import com.daldalio.intelligentschool.face.entity.CompanyCampusConfig;
import com.daldalio.intelligentschool.face.entity.CompanyConfig;
import com.daldalio.intelligentschool.face.entity.RefreshTokenModel;
import com.daldalio.intelligentschool.face.entity.SignRecord;
import com.daldalio.intelligentschool.face.entity.StudentContact;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.VersionUpdateInfo;
import com.daldalio.intelligentschool.face.entity.api.BasePageResponse;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.response.BosConfigResponse;
import com.daldalio.intelligentschool.face.entity.api.response.UserInfoResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Implements both data-source interfaces, so callers can hold one object for remote and local
 * data.
 */
public class AppRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * Volatile is what makes the double-checked locking in getInstance work: without it, another
     * thread could see a non-null reference to a repository whose delegate fields are not yet
     * written.
     */
    private volatile static AppRepository INSTANCE = null;
    /**
     * Set once in the constructor and handles every remote method below.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Set once in the constructor and handles every local method from getAccount onward.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * The Context is used only to find the files directory and is not kept in a field.
     */
    private AppRepository(Context context) {
        APIManager apiManager = APIManager.getInstance();
        // The cache lives in a directory named "ACache" under the app's internal files directory,
        // so its data stays with the app's private storage.
        ACache aCache = ACache.get(new File(context.getFilesDir(), "ACache"));
        mHttpDataSource = HttpDataSourceImpl.getInstance(apiManager);
        mLocalDataSource = LocalDataSourceImpl.getInstance(aCache);
    }

    /**
     * The context argument matters only on the call that creates the instance; once INSTANCE is
     * set, later calls ignore their argument and return the same object.
     */
    public static AppRepository getInstance(Context context) {
        // The outer check skips the lock once the instance exists. The inner check, under the
        // class lock, stops two threads that both saw null from each building a repository.
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only this class's reference, without taking the lock. The delegates were obtained
     * through their own getInstance methods and are not reset here. The next getInstance call
     * builds a new repository from whatever context it receives.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Remote calls start here. Each returns the HTTP source's Observable untouched, so
     * subscribing, threading and error handling stay with the caller.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> login(RequestBody body) {
        return mHttpDataSource.login(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> getW1UserInfo(RequestBody body) {
        return mHttpDataSource.getW1UserInfo(body);
    }

    @Override
    public Observable<BaseResponse<CompanyConfig>> getCompanyConfig(String companyId) {
        return mHttpDataSource.getCompanyConfig(companyId);
    }

    /**
     * Unlike the other calls, the result is a raw BaseResponse with no typed payload, so only the
     * wrapper's own fields are available.
     */
    @Override
    public Observable<BaseResponse> updateTimeRule(String companyId, long faceInTimeRule) {
        return mHttpDataSource.updateTimeRule(companyId, faceInTimeRule);
    }

    @Override
    public Observable<BaseResponse<Boolean>> loginCheck(RequestBody body) {
        return mHttpDataSource.loginCheck(body);
    }

    @Override
    public Observable<BaseResponse<List<Campus>>> getCampusList(RequestBody body) {
        return mHttpDataSource.getCampusList(body);
    }

    @Override
    public Observable<BaseResponse<Boolean>> setFaceCampus(RequestBody body) {
        return mHttpDataSource.setFaceCampus(body);
    }

    /**
     * Looks up a campus by the pair of company id and device id, while setFaceCampus takes a
     * request body instead.
     */
    @Override
    public Observable<BaseResponse<Campus>> getFaceCampus(String companyId, String deviceId) {
        return mHttpDataSource.getFaceCampus(companyId, deviceId);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> recognizeStudentFacePhoto(RequestBody body) {
        return mHttpDataSource.recognizeStudentFacePhoto(body);
    }

    /**
     * The only call wrapped in BasePageResponse rather than BaseResponse, since it returns one
     * page of sign records.
     */
    @Override
    public Observable<BasePageResponse<List<SignRecord>>> getSignRecordPage(RequestBody body) {
        return mHttpDataSource.getSignRecordPage(body);
    }

    /**
     * Takes no arguments and forwards directly.
     */
    @Override
    public Observable<BaseResponse<BosConfigResponse>> getStsConfig() {
        return mHttpDataSource.getStsConfig();
    }

    @Override
    public Observable<BaseResponse<StudentContact>> queryStudentByFace(RequestBody body) {
        return mHttpDataSource.queryStudentByFace(body);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> signWithTemperature(RequestBody body) {
        return mHttpDataSource.signWithTemperature(body);
    }

    @Override
    public Observable<BaseResponse<CompanyCampusConfig>> getCompanyCampusConfig(RequestBody body) {
        return mHttpDataSource.getCompanyCampusConfig(body);
    }

    /**
     * Takes no arguments, like getStsConfig, and is the last remote call.
     */
    @Override
    public Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate() {
        return mHttpDataSource.getVersionUpdate();
    }

    /**
     * Local calls start here. They run synchronously on the calling thread and return whatever the
     * local source returns.
     */
    @Override
    public String getAccount() {
        return mLocalDataSource.getAccount();
    }

    @Override
    public void saveAccount(String account) {
        mLocalDataSource.saveAccount(account);
    }

    @Override
    public User getUser() {
        return mLocalDataSource.getUser();
    }

    @Override
    public void saveUser(User user) {
        mLocalDataSource.saveUser(user);
    }

    @Override
    public String getAdminPhoneNumber() {
        return mLocalDataSource.getAdminPhoneNumber();
    }

    @Override
    public void saveAdminPhoneNumber(String adminPhoneNumber) {
        mLocalDataSource.saveAdminPhoneNumber(adminPhoneNumber);
    }

    /**
     * Stores a whole login response through the local source. It is separate from saveUser, and no
     * matching reader for it exists in this class.
     */
    @Override
    public void saveUserInfo(UserInfoResponse userInfoResponse) {
        mLocalDataSource.saveUserInfo(userInfoResponse);
    }

    /**
     * Removal goes through the local source. What saveUser and saveUserInfo wrote is then up to
     * that source's clearUser.
     */
    @Override
    public void clearUser() {
        mLocalDataSource.clearUser();
    }

    @Override
    public Campus getCampus() {
        return mLocalDataSource.getCampus();
    }

    @Override
    public void saveCampus(Campus campus) {
        mLocalDataSource.saveCampus(campus);
    }

    @Override
    public String getLocalPermissionCode() {
        return mLocalDataSource.getLocalPermissionCode();
    }

    @Override
    public void saveLocalPermissionCode(String permissionCode) {
        mLocalDataSource.saveLocalPermissionCode(permissionCode);
    }

    /**
     * The list type is the concrete ArrayList, both here and in saveBannerPicList.
     */
    @Override
    public ArrayList<String> getBannerPicList() {
        return mLocalDataSource.getBannerPicList();
    }

    @Override
    public void saveBannerPicList(ArrayList<String> bannerPicList) {
        mLocalDataSource.saveBannerPicList(bannerPicList);
    }

    /**
     * Returned as a long exactly as stored. This class neither sets a unit nor enforces a range.
     */
    @Override
    public long getBannerLoopTime() {
        return mLocalDataSource.getBannerLoopTime();
    }

    @Override
    public void saveBannerLoopTime(long bannerLoopTime) {
        mLocalDataSource.saveBannerLoopTime(bannerLoopTime);
    }

    /**
     * The caller supplies the key for reading, saving and clearing, so all three must use the same
     * key string to reach the same entry.
     */
    @Override
    public RefreshTokenModel getRefreshTokenModel(String refreshTokenKey) {
        return mLocalDataSource.getRefreshTokenModel(refreshTokenKey);
    }

    @Override
    public void saveRefreshTokenModel(String refreshTokenKey, RefreshTokenModel refreshTokenModel) {
        mLocalDataSource.saveRefreshTokenModel(refreshTokenKey, refreshTokenModel);
    }

    @Override
    public void clearRefreshTokenModel(String refreshTokenKey) {
        mLocalDataSource.clearRefreshTokenModel(refreshTokenKey);
    }

    @Override
    public ArrayList<CashOutServicePhone> getCashOutServicePhoneList() {
        return mLocalDataSource.getCashOutServicePhoneList();
    }

    @Override
    public void saveCashOutServicePhoneList(ArrayList<CashOutServicePhone> cashOutServicePhoneList) {
        mLocalDataSource.saveCashOutServicePhoneList(cashOutServicePhoneList);
    }

    /**
     * The getter is paired with a set-prefixed writer, while most other values use save. The
     * pairing follows LocalDataSource as declared.
     */
    @Override
    public boolean getDetectSoundEnable() {
        return mLocalDataSource.getDetectSoundEnable();
    }

    @Override
    public void setDetectSoundEnable(boolean isDetectSoundEnable) {
        mLocalDataSource.setDetectSoundEnable(isDetectSoundEnable);
    }

    @Override
    public String getLocalWeChatQrcode() {
        return mLocalDataSource.getLocalWeChatQrcode();
    }

    @Override
    public void saveLocalWeChatQrcode(String weChatQrcode) {
        mLocalDataSource.saveLocalWeChatQrcode(weChatQrcode);
    }

    @Override
    public boolean isGuideLoaded() {
        return mLocalDataSource.isGuideLoaded();
    }

    @Override
    public void setGuideLoaded(boolean isGuideLoaded) {
        mLocalDataSource.setGuideLoaded(isGuideLoaded);
    }

    @Override
    public boolean isStudentEmptyChecked() {
        return mLocalDataSource.isStudentEmptyChecked();
    }

    @Override
    public void setStudentEmptyChecked(boolean isStudentEmptyChecked) {
        mLocalDataSource.setStudentEmptyChecked(isStudentEmptyChecked);
    }

    @Override
    public boolean isBannerDisable() {
        return mLocalDataSource.isBannerDisable();
    }

    @Override
    public void setBannerDisable(boolean bannerDisable) {
        mLocalDataSource.setBannerDisable(bannerDisable);
    }

    @Override
    public boolean isProtocolAgreed() {
        return mLocalDataSource.isProtocolAgreed();
    }

    @Override
    public void setProtocolAgreed(boolean isProtocolAgreed) {
        mLocalDataSource.setProtocolAgreed(isProtocolAgreed);
    }

    /**
     * The MAC address is kept as a plain String with no format check at this layer.
     */
    @Override
    public String getTemperatureDetectorMac() {
        return mLocalDataSource.getTemperatureDetectorMac();
    }

    @Override
    public void saveTemperatureDetectorMac(String mac) {
        mLocalDataSource.saveTemperatureDetectorMac(mac);
    }

    @Override
    public boolean getDetectLivenessEnable() {
        return mLocalDataSource.getDetectLivenessEnable();
    }

    @Override
    public void saveDetectLivenessEnable(boolean isDetectLivenessEnable) {
        mLocalDataSource.saveDetectLivenessEnable(isDetectLivenessEnable);
    }

    @Override
    public boolean getDetectWithTemperatureEnable() {
        return mLocalDataSource.getDetectWithTemperatureEnable();
    }

    @Override
    public void saveDetectWithTemperatureEnable(boolean isDetectWithTemperatureEnable) {
        mLocalDataSource.saveDetectWithTemperatureEnable(isDetectWithTemperatureEnable);
    }

    @Override
    public boolean getSignPortraitReverseEnable() {
        return mLocalDataSource.getSignPortraitReverseEnable();
    }

    @Override
    public void saveSignPortraitReverseEnable(boolean isSignPortraitReverseEnable) {
        mLocalDataSource.saveSignPortraitReverseEnable(isSignPortraitReverseEnable);
    }

    /**
     * Last local pair; like the other boolean flags, it is read and written straight through the
     * local source.
     */
    @Override
    public boolean isLeaveSchoolSign() {
        return mLocalDataSource.isLeaveSchoolSign();
    }

    @Override
    public void setLeaveSchoolSign(boolean leaveSchoolSign) {
        mLocalDataSource.setLeaveSchoolSign(leaveSchoolSign);
    }
}
