/*
 * Single access point that puts a remote source, built on the shared APIManager, and a local
 * source, backed by an ACache in the app's files directory, behind both interfaces it implements.
 * Callers reach the one instance through getInstance, which needs a Context only on the first
 * call, to locate the cache directory. Every network method hands its arguments to the remote
 * source and returns that source's Observable untouched. Every cached-value or flag method reads
 * or writes through the local source. The repository keeps no instance state beyond the two
 * delegates, and remote results are not copied into the local store here, so callers must save
 * them themselves.
 */
package com.daldalio.cloudschool.face.data;

import android.content.Context;

import com.daldalio.cloudschool.face.data.local.LocalDataSourceImpl;
import com.daldalio.cloudschool.face.data.remote.HttpDataSourceImpl;
import com.daldalio.cloudschool.face.entity.AdBannerItem;
import com.daldalio.cloudschool.face.entity.BalanceDetail;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.CashOutServicePhone;
import com.daldalio.cloudschool.face.entity.CompanyConfig;
import com.daldalio.cloudschool.face.entity.CsOpenStatus;
import com.daldalio.cloudschool.face.entity.IncomeExpenditure;
import com.daldalio.cloudschool.face.entity.NotificationRightsInfo;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.RefreshTokenModel;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.VersionUpdateInfo;
import com.daldalio.cloudschool.face.entity.api.BasePageResponse;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.response.BosConfigResponse;
import com.daldalio.cloudschool.face.entity.api.response.OssConfigResponse;
import com.daldalio.cloudschool.face.entity.api.response.PageResponse;
import com.daldalio.cloudschool.face.entity.api.response.StaffCsStatusResponse;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.common.mvvm.base.BaseModel;
import com.daldalio.common.network.APIManager;
import com.daldalio.common.util.cache.ACache;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 用作数据访问层处理类
 *
 */

public class AppRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * volatile lets the double-checked lock in getInstance publish only a fully constructed
     * repository; without it another thread could see a non-null reference to an object whose
     * delegates are not yet assigned.
     */
    private volatile static AppRepository INSTANCE = null;

    /**
     * Receives every HttpDataSource call; final, so it stays the same object for this repository's
     * whole life.
     */
    private final HttpDataSource mHttpDataSource;

    /**
     * Receives every LocalDataSource call, and like the remote delegate is fixed at construction.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Private, so instances come only from getInstance.
     */
    private AppRepository(Context context) {
        APIManager manager = APIManager.getInstance();
        // Only getFilesDir is read from the context and the context is not stored, so passing an
        // Activity does not keep it referenced. The cache sits in an ACache subdirectory of
        // internal storage, which is removed when the app's data is cleared.
        ACache aCache = ACache.get(new File(context.getFilesDir(), "ACache"));
        // The remote delegate is given the process-wide APIManager rather than a client of its
        // own.
        mHttpDataSource = HttpDataSourceImpl.getInstance(manager);
        mLocalDataSource = LocalDataSourceImpl.getInstance(aCache);
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each building a repository. The context of any call after
     * the first is ignored.
     */
    public static AppRepository getInstance(Context context){
        if (INSTANCE == null){
            synchronized (AppRepository.class){
                if (INSTANCE == null){
                    INSTANCE = new AppRepository(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the reference without locking and without closing either delegate. The next
     * getInstance builds a new repository and calls both delegate factories again. Code already
     * holding the old instance keeps using it.
     */
    public static void destroyInstance(){
        INSTANCE = null;
    }

    /**
     * The body goes to the remote source unchanged. No threading, retry or error mapping is added
     * at this layer. The UserInfoResponse is not persisted here; callers that need it locally must
     * pass it to saveUserInfo.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> login(RequestBody requestBody) {
        return mHttpDataSource.login(requestBody);
    }

    /**
     * Returns a raw BaseResponse with no typed payload, so callers learn only the outcome of the
     * request.
     */
    @Override
    public Observable<BaseResponse> getCode(RequestBody requestBody) {
        return mHttpDataSource.getCode(requestBody);
    }

    @Override
    public Observable<BaseResponse> checkCode(RequestBody requestBody) {
        return mHttpDataSource.checkCode(requestBody);
    }

    @Override
    public Observable<BaseResponse<BusinessUser>> getBusinessUserInfo(long businessUserId) {
        return mHttpDataSource.getBusinessUserInfo(businessUserId);
    }

    /**
     * Both parameters are longs, so a swapped organizationId and userId compiles silently. The
     * same holds for the other two-id methods below.
     */
    @Override
    public Observable<BaseResponse<BusinessUser>> getTeacherByUserId(long organizationId, long userId) {
        return mHttpDataSource.getTeacherByUserId(organizationId, userId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> getOrganizationInitStatus(long organizationId, long businessUserId) {
        return mHttpDataSource.getOrganizationInitStatus(organizationId, businessUserId);
    }

    @Override
    public Observable<BaseResponse<BusinessUser>> getSuperAdmin(long organizationId) {
        return mHttpDataSource.getSuperAdmin(organizationId);
    }

    @Override
    public Observable<BaseResponse> updateBusinessUserInfo(RequestBody requestBody) {
        return mHttpDataSource.updateBusinessUserInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<Organization>> createOrganization(RequestBody requestBody) {
        return mHttpDataSource.createOrganization(requestBody);
    }

    @Override
    public Observable<BaseResponse<Organization>> updateOrganization(RequestBody requestBody) {
        return mHttpDataSource.updateOrganization(requestBody);
    }

    @Override
    public Observable<BaseResponse<Organization>> getOrganizationInfo(long organizationId) {
        return mHttpDataSource.getOrganizationInfo(organizationId);
    }

    /**
     * Takes no user id, unlike getOrganizationListByTeacher, so this layer does not decide which
     * user's organizations are returned.
     */
    @Override
    public Observable<BaseResponse<List<Organization>>> getOrganizationListByUser() {
        return mHttpDataSource.getOrganizationListByUser();
    }

    @Override
    public Observable<BaseResponse<List<Organization>>> getOrganizationListByTeacher(long userId) {
        return mHttpDataSource.getOrganizationListByTeacher(userId);
    }

    /**
     * Only the remote call is made. The locally saved organization stays as it was until the
     * caller passes the result to saveOrganization.
     */
    @Override
    public Observable<BaseResponse<Organization>> changeOrganizationByUser(long organizationId) {
        return mHttpDataSource.changeOrganizationByUser(organizationId);
    }

    @Override
    public Observable<BaseResponse<Organization>> changeOrganizationByTeacher(long organizationId, long userId) {
        return mHttpDataSource.changeOrganizationByTeacher(organizationId, userId);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> addStudent(RequestBody requestBody) {
        return mHttpDataSource.addStudent(requestBody);
    }

    /**
     * The organizationId comes first and the studentId second, the same order getStudent uses.
     */
    @Override
    public Observable<BaseResponse> deleteStudent(long organizationId, long studentId) {
        return mHttpDataSource.deleteStudent(organizationId, studentId);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> getStudent(long organizationId, long studentId) {
        return mHttpDataSource.getStudent(organizationId, studentId);
    }

    /**
     * Paging here comes back as a BasePageResponse, while getStaffList wraps a PageResponse inside
     * BaseResponse, so the two paged shapes need different handling.
     */
    @Override
    public Observable<BasePageResponse<List<StudentContact>>> getStudentList(RequestBody requestBody) {
        return mHttpDataSource.getStudentList(requestBody);
    }

    /**
     * Takes a parentId rather than an organizationId, unlike the other student calls.
     */
    @Override
    public Observable<BaseResponse<StudentContact>> setStudentNotifyReceiver(long parentId, long studentId) {
        return mHttpDataSource.setStudentNotifyReceiver(parentId, studentId);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> updateStudent(RequestBody requestBody) {
        return mHttpDataSource.updateStudent(requestBody);
    }

    @Override
    public Observable<BaseResponse<Campus>> addCampus(RequestBody requestBody) {
        return mHttpDataSource.addCampus(requestBody);
    }

    @Override
    public Observable<BaseResponse<Campus>> updateCampus(RequestBody requestBody) {
        return mHttpDataSource.updateCampus(requestBody);
    }

    @Override
    public Observable<BaseResponse<List<Campus>>> getCampusList(long organizationId, long businessUserId) {
        return mHttpDataSource.getCampusList(organizationId, businessUserId);
    }

    @Override
    public Observable<BaseResponse> setFaceCampus(RequestBody requestBody) {
        return mHttpDataSource.setFaceCampus(requestBody);
    }

    /**
     * Takes a URL string, not image data, so the photo must already be reachable at that address
     * before this call.
     */
    @Override
    public Observable<BaseResponse> addStudentFacePhoto(long organizationId, long studentId, String faceUrl) {
        return mHttpDataSource.addStudentFacePhoto(organizationId, studentId, faceUrl);
    }

    /**
     * Separate from queryStudentByFace and signWithTemperature, although all three take a body and
     * yield a StudentContact; each goes to its own delegate method.
     */
    @Override
    public Observable<BaseResponse<StudentContact>> recognizeStudentFacePhoto(RequestBody body) {
        return mHttpDataSource.recognizeStudentFacePhoto(body);
    }

    @Override
    public Observable<BaseResponse<List<SignRecord>>> getSignRecord(RequestBody body) {
        return mHttpDataSource.getSignRecord(body);
    }

    /**
     * Paged form of getSignRecord; the two can be given the same kind of body but return different
     * wrappers.
     */
    @Override
    public Observable<BasePageResponse<List<SignRecord>>> getSignRecordPage(RequestBody body) {
        return mHttpDataSource.getSignRecordPage(body);
    }

    @Override
    public Observable<BaseResponse<StaffContact>> addStaff(RequestBody body) {
        return mHttpDataSource.addStaff(body);
    }

    @Override
    public Observable<BaseResponse> updateStaff(RequestBody body) {
        return mHttpDataSource.updateStaff(body);
    }

    @Override
    public Observable<BaseResponse> deleteStaff(long staffId) {
        return mHttpDataSource.deleteStaff(staffId);
    }

    /**
     * pageNum and pageSize are forwarded without range checks, so zero or negative values reach
     * the delegate as given.
     */
    @Override
    public Observable<BaseResponse<PageResponse<List<StaffContact>>>> getStaffList(long organizationId, int pageNum, int pageSize) {
        return mHttpDataSource.getStaffList(organizationId, pageNum, pageSize);
    }

    /**
     * The second long is passed through as is; this layer does not check that it names an existing
     * standard.
     */
    @Override
    public Observable<BaseResponse> updateChargeStandard(long organizationId, long companyStandard) {
        return mHttpDataSource.updateChargeStandard(organizationId, companyStandard);
    }

    /**
     * Forwarded like updateChargeStandard: two raw longs, with no validation or local update here.
     */
    @Override
    public Observable<BaseResponse> updateTimeRule(long organizationId, long timeRule) {
        return mHttpDataSource.updateTimeRule(organizationId, timeRule);
    }

    @Override
    public Observable<BaseResponse<BalanceDetail>> getBalanceDetail(long organizationId) {
        return mHttpDataSource.getBalanceDetail(organizationId);
    }

    @Override
    public Observable<BaseResponse<List<IncomeExpenditure>>> getIncomeExpenditureList(RequestBody body) {
        return mHttpDataSource.getIncomeExpenditureList(body);
    }

    /**
     * teacherId is forwarded without validation, so zero or negative values reach the delegate
     * as given.
     */
    @Override
    public Observable<BaseResponse> applyWithdraw(long organizationId, long teacherId) {
        return mHttpDataSource.applyWithdraw(organizationId, teacherId);
    }

    @Override
    public Observable<BaseResponse> urgeWithdraw(long organizationId) {
        return mHttpDataSource.urgeWithdraw(organizationId);
    }

    @Override
    public Observable<BaseResponse<NotificationRightsInfo>> getNotificationRightsInfo(long organizationId, long studentId) {
        return mHttpDataSource.getNotificationRightsInfo(organizationId, studentId);
    }

    /**
     * The fetched list is not written to the local cache; callers keep getCashOutServicePhoneList
     * current by calling saveCashOutServicePhoneList with the result.
     */
    @Override
    public Observable<BaseResponse<List<CashOutServicePhone>>> getRemoteCashOutServicePhoneList() {
        return mHttpDataSource.getRemoteCashOutServicePhoneList();
    }

    /**
     * The remote value is not stored here; saveLocalWeChatQrcode must be called separately for
     * getLocalWeChatQrcode to return it.
     */
    @Override
    public Observable<BaseResponse<String>> getRemoteWeChatQrcode() {
        return mHttpDataSource.getRemoteWeChatQrcode();
    }

    @Override
    public Observable<BaseResponse<CompanyConfig>> getCompanyConfig(long organizationId) {
        return mHttpDataSource.getCompanyConfig(organizationId);
    }

    /**
     * Both storage-config calls take no arguments and return distinct response types; neither
     * result is cached by this class.
     */
    @Override
    public Observable<BaseResponse<BosConfigResponse>> getStsConfig() {
        return mHttpDataSource.getStsConfig();
    }

    @Override
    public Observable<BaseResponse<OssConfigResponse>> getOssConfig() {
        return mHttpDataSource.getOssConfig();
    }

    @Override
    public Observable<BaseResponse<List<AdBannerItem>>> getBannerAds() {
        return mHttpDataSource.getBannerAds();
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
    public Observable<BaseResponse<CsOpenStatus>> getCloudSchoolOpenStatus(long organizationId) {
        return mHttpDataSource.getCloudSchoolOpenStatus(organizationId);
    }

    @Override
    public Observable<BaseResponse<String>> getMultiImportUrl(long organizationId) {
        return mHttpDataSource.getMultiImportUrl(organizationId);
    }

    /**
     * The organizationId comes first, then the userId, as in getTeacherByUserId.
     */
    @Override
    public Observable<BaseResponse<StaffCsStatusResponse>> checkStatusInCloudSchool(long organizationId, long userId) {
        return mHttpDataSource.checkStatusInCloudSchool(organizationId, userId);
    }

    /**
     * The organization id comes first. Both ids are forwarded as raw longs with no conversion
     * here.
     */
    @Override
    public Observable<BaseResponse> leaveOffice(long organizationId, long staffId) {
        return mHttpDataSource.leaveOffice(organizationId, staffId);
    }

    /**
     * Identifies the person by phone number rather than by the staffId that leaveOffice takes.
     */
    @Override
    public Observable<BaseResponse> recoverOffice(long organizationId, String phone) {
        return mHttpDataSource.recoverOffice(organizationId, phone);
    }

    /**
     * Takes only a userId and yields the same UserInfoResponse as login. Persisting it is again
     * left to saveUserInfo.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> reLogin(long userId) {
        return mHttpDataSource.reLogin(userId);
    }

    /**
     * Changes only the remote setting; the flag read by isStudentManageAdminOnly stays as it was
     * until setStudentManageAdminOnly is called.
     */
    @Override
    public Observable<BaseResponse> updateStudentManageAdminOnly(long organizationId, boolean adminOnly) {
        return mHttpDataSource.updateStudentManageAdminOnly(organizationId, adminOnly);
    }

    @Override
    public Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate() {
        return mHttpDataSource.getVersionUpdate();
    }

    /**
     * Local reads and writes return plain values, not Observables, so they run synchronously on
     * whatever thread calls them.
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
    public void saveAdminPhoneNumber(String phoneNumber) {
        mLocalDataSource.saveAdminPhoneNumber(phoneNumber);
    }

    /**
     * A separate store from saveUser and saveBusinessUser; this class does not split a
     * UserInfoResponse into those objects.
     */
    @Override
    public void saveUserInfo(UserInfoResponse info) {
        mLocalDataSource.saveUserInfo(info);
    }

    /**
     * The clearing is done entirely by the local source; no remote call is made.
     */
    @Override
    public void clearUser() {
        mLocalDataSource.clearUser();
    }

    @Override
    public Organization getOrganization() {
        return mLocalDataSource.getOrganization();
    }

    @Override
    public void saveOrganization(Organization organization) {
        mLocalDataSource.saveOrganization(organization);
    }

    @Override
    public BusinessUser getBusinessUser() {
        return mLocalDataSource.getBusinessUser();
    }

    @Override
    public void saveBusinessUser(BusinessUser businessUser) {
        mLocalDataSource.saveBusinessUser(businessUser);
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
     * Takes and returns a concrete ArrayList, matching the local interface, so callers holding
     * another List type must copy into an ArrayList first.
     */
    @Override
    public ArrayList<String> getBannerPicList() {
        return mLocalDataSource.getBannerPicList();
    }

    @Override
    public void saveBannerPicList(ArrayList<String> arrayList) {
        mLocalDataSource.saveBannerPicList(arrayList);
    }

    @Override
    public long getBannerLoopTime() {
        return mLocalDataSource.getBannerLoopTime();
    }

    @Override
    public void saveBannerLoopTime(long bannerLoopTime) {
        mLocalDataSource.saveBannerLoopTime(bannerLoopTime);
    }

    /**
     * Token models are keyed by tokenKey, so several can be kept side by side; saving and clearing
     * must use the same key the read uses.
     */
    @Override
    public RefreshTokenModel getRefreshTokenModel(String tokenKey) {
        return mLocalDataSource.getRefreshTokenModel(tokenKey);
    }

    @Override
    public void saveRefreshTokenModel(String tokenKey, RefreshTokenModel tokenModel) {
        mLocalDataSource.saveRefreshTokenModel(tokenKey, tokenModel);
    }

    @Override
    public void clearRefreshTokenModel(String tokenKey) {
        mLocalDataSource.clearRefreshTokenModel(tokenKey);
    }

    @Override
    public ArrayList<CashOutServicePhone> getCashOutServicePhoneList() {
        return mLocalDataSource.getCashOutServicePhoneList();
    }

    @Override
    public void saveCashOutServicePhoneList(ArrayList<CashOutServicePhone> arrayList) {
        mLocalDataSource.saveCashOutServicePhoneList(arrayList);
    }

    /**
     * One of several plain flags passed straight to local storage; none is checked against remote
     * state here.
     */
    @Override
    public boolean getDetectSoundEnable() {
        return mLocalDataSource.getDetectSoundEnable();
    }

    @Override
    public void setDetectSoundEnable(boolean detectSoundEnable) {
        mLocalDataSource.setDetectSoundEnable(detectSoundEnable);
    }

    @Override
    public String getLocalWeChatQrcode() {
        return mLocalDataSource.getLocalWeChatQrcode();
    }

    @Override
    public void saveLocalWeChatQrcode(String localWeChatQrcode) {
        mLocalDataSource.saveLocalWeChatQrcode(localWeChatQrcode);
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
    public void setStudentEmptyChecked(boolean isChecked) {
        mLocalDataSource.setStudentEmptyChecked(isChecked);
    }

    @Override
    public boolean isBannerDisable() {
        return mLocalDataSource.isBannerDisable();
    }

    @Override
    public void setBannerDisable(boolean isBannerDisable) {
        mLocalDataSource.setBannerDisable(isBannerDisable);
    }

    @Override
    public boolean isProtocolAgreed() {
        return mLocalDataSource.isProtocolAgreed();
    }

    @Override
    public void setProtocolAgreed(boolean isProtocolAgreed) {
        mLocalDataSource.setProtocolAgreed(isProtocolAgreed);
    }

    @Override
    public boolean isSignWithTemperatureCheck() {
        return mLocalDataSource.isSignWithTemperatureCheck();
    }

    @Override
    public void setSignWithTemperatureCheck(boolean isSignWithTemperatureCheck) {
        mLocalDataSource.setSignWithTemperatureCheck(isSignWithTemperatureCheck);
    }

    /**
     * Kept apart from isSignWithTemperatureCheck; this class stores the two flags independently
     * and never combines them, so callers decide how they interact.
     */
    @Override
    public boolean isSignWithTemperatureCheckRemote() {
        return mLocalDataSource.isSignWithTemperatureCheckRemote();
    }

    @Override
    public void setSignWithTemperatureCheckRemote(boolean isSignWithTemperatureCheck) {
        mLocalDataSource.setSignWithTemperatureCheckRemote(isSignWithTemperatureCheck);
    }

    /**
     * Stored and returned exactly as given; no format check is applied to the value.
     */
    @Override
    public String getTemperatureDetectorMac() {
        return mLocalDataSource.getTemperatureDetectorMac();
    }

    @Override
    public void saveTemperatureDetectorMac(String temperatureDetectorMac) {
        mLocalDataSource.saveTemperatureDetectorMac(temperatureDetectorMac);
    }

    @Override
    public boolean isTemperatureCheckGuided() {
        return mLocalDataSource.isTemperatureCheckGuided();
    }

    @Override
    public void setTemperatureCheckGuided(boolean temperatureCheckGuided) {
        mLocalDataSource.setTemperatureCheckGuided(temperatureCheckGuided);
    }

    /**
     * A long passed straight through; no unit conversion or range check is done here.
     */
    @Override
    public long getSignRepeatInterval() {
        return mLocalDataSource.getSignRepeatInterval();
    }

    @Override
    public void saveSignRepeatInterval(long signRepeatInterval) {
        mLocalDataSource.saveSignRepeatInterval(signRepeatInterval);
    }

    @Override
    public boolean getSignPortraitReverseEnable() {
        return mLocalDataSource.getSignPortraitReverseEnable();
    }

    @Override
    public void saveSignPortraitReverseEnable(boolean signPortraitReverseEnable) {
        mLocalDataSource.saveSignPortraitReverseEnable(signPortraitReverseEnable);
    }

    @Override
    public String getFaceWeChatPosterUrl() {
        return mLocalDataSource.getFaceWeChatPosterUrl();
    }

    @Override
    public void saveFaceWeChatPosterUrl(String faceWeChatPosterUrl) {
        mLocalDataSource.saveFaceWeChatPosterUrl(faceWeChatPosterUrl);
    }

    /**
     * Plain local flag with no remote counterpart in this class.
     */
    @Override
    public boolean isLeaveSchoolSign() {
        return mLocalDataSource.isLeaveSchoolSign();
    }

    @Override
    public void setLeaveSchoolSign(boolean isLeaveSchoolSign) {
        mLocalDataSource.setLeaveSchoolSign(isLeaveSchoolSign);
    }

    @Override
    public boolean isStudentManageAdminOnly() {
        return mLocalDataSource.isStudentManageAdminOnly();
    }

    /**
     * Updates only the local flag. The server-side value changes only through
     * updateStudentManageAdminOnly, so the two can differ until both are set.
     */
    @Override
    public void setStudentManageAdminOnly(boolean isStudentManageAdminOnly) {
        mLocalDataSource.setStudentManageAdminOnly(isStudentManageAdminOnly);
    }
}
