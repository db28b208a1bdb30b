/*
 * Adapts the HttpDataSource interface to the remote API. Each method asks the shared APIManager
 * for an APIService built on one base URL, calls the matching service method and returns that
 * Observable unchanged, with no mapping, caching or error handling here. One instance exists per
 * process; the first getInstance call creates it and destroyInstance drops it. login, getCode and
 * getVersionUpdate build the service with buildService, and every other method uses
 * buildTokenService. Apart from the endpoint called and its arguments, that choice of builder is
 * the only difference between methods.
 */
package com.daldalio.cloudschool.face.data.remote;

import com.daldalio.cloudschool.face.data.HttpDataSource;
import com.daldalio.cloudschool.face.data.remote.service.APIService;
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
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.VersionUpdateInfo;
import com.daldalio.cloudschool.face.entity.api.BasePageResponse;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.response.BosConfigResponse;
import com.daldalio.cloudschool.face.entity.api.response.OssConfigResponse;
import com.daldalio.cloudschool.face.entity.api.response.PageResponse;
import com.daldalio.cloudschool.face.entity.api.response.StaffCsStatusResponse;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.common.network.APIManager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 网络数据源实现
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Set once by the constructor. A later getInstance call with another APIManager does not
     * replace it while the instance lives.
     */
    private APIManager apiManager;

    /**
     * volatile so that a thread which sees a non-null INSTANCE also sees its constructed
     * apiManager under the double-checked locking in getInstance.
     */
    private volatile static HttpDataSourceImpl INSTANCE = null;

    /**
     * The first call's apiManager wins, and later arguments are ignored until destroyInstance
     * clears the instance. The outer null check skips locking once the instance exists. The inner
     * check stops two threads that both passed the outer check from creating two instances.
     */
    public static HttpDataSourceImpl getInstance(APIManager apiManager) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiManager);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance call then builds a fresh instance from the APIManager it is given.
     * Callers that still hold the old instance keep using it and its old apiManager.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to create an instance.
     */
    private HttpDataSourceImpl(APIManager apiManager) {
        this.apiManager = apiManager;
    }

    /**
     * The body is forwarded as the caller built it. Like getCode and getVersionUpdate, this call
     * uses buildService rather than buildTokenService.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> login(RequestBody body) {
        return apiManager.buildService("https://service.example/", APIService.class)
                .login(body);
    }

    @Override
    public Observable<BaseResponse> getCode(RequestBody body) {
        return apiManager.buildService("https://service.example/", APIService.class)
                .getCode(body);
    }

    /**
     * Unlike getCode, this uses buildTokenService, so the two code calls are built by different
     * builders.
     */
    @Override
    public Observable<BaseResponse> checkCode(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .checkCode(body);
    }

    /**
     * Nothing is subscribed here; the Observable goes back to the caller as the service returned
     * it, as in every method of this class.
     */
    @Override
    public Observable<BaseResponse<BusinessUser>> getBusinessUserInfo(long userId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getBusinessUserInfo(userId);
    }

    /**
     * Both ids are long, so swapping them still compiles. The order here, organization then user,
     * must match APIService.
     */
    @Override
    public Observable<BaseResponse<BusinessUser>> getTeacherByUserId(long organizationId, long userId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getTeacherByUserId(organizationId, userId);
    }

    /**
     * The organization id comes first here, as in getTeacherByUserId and checkStatusInCloudSchool.
     */
    @Override
    public Observable<BaseResponse<Boolean>> getOrganizationInitStatus(long organizationId, long userId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getOrganizationInitStatus(organizationId, userId);
    }

    /**
     * Takes only the organization id, unlike the neighbouring lookups that also take a user id.
     */
    @Override
    public Observable<BaseResponse<BusinessUser>> getSuperAdmin(long organizationId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getSuperAdmin(organizationId);
    }

    /**
     * Body-based calls such as this one and the two organization calls below pass the okhttp3
     * RequestBody straight through, so its content and media type are fixed by the caller.
     */
    @Override
    public Observable<BaseResponse> updateBusinessUserInfo(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .updateBusinessUserInfo(body);
    }

    @Override
    public Observable<BaseResponse<Organization>> createOrganization(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .createOrganization(body);
    }

    @Override
    public Observable<BaseResponse<Organization>> updateOrganization(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .updateOrganization(body);
    }

    @Override
    public Observable<BaseResponse<Organization>> getOrganizationInfo(long organizationId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getOrganizationInfo(organizationId);
    }

    /**
     * Takes no id at all, unlike getOrganizationListByTeacher below, which needs a teacher id.
     */
    @Override
    public Observable<BaseResponse<List<Organization>>> getOrganizationListByUser() {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getOrganizationListByUser();
    }

    @Override
    public Observable<BaseResponse<List<Organization>>> getOrganizationListByTeacher(long teacherId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getOrganizationListByTeacher(teacherId);
    }

    /**
     * Sends only the organization id, while changeOrganizationByTeacher below sends a teacher id
     * after it.
     */
    @Override
    public Observable<BaseResponse<Organization>> changeOrganizationByUser(long organizationId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .changeOrganizationByUser(organizationId);
    }

    @Override
    public Observable<BaseResponse<Organization>> changeOrganizationByTeacher(long organizationId, long teacherId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .changeOrganizationByTeacher(organizationId, teacherId);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> addStudent(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .addStudent(body);
    }

    /**
     * deleteStudent and getStudent both take the organization id before the student id.
     */
    @Override
    public Observable<BaseResponse> deleteStudent(long organizationId, long id) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .deleteStudent(organizationId, id);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> getStudent(long organizationId, long id) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getStudent(organizationId, id);
    }

    /**
     * The list comes wrapped in BasePageResponse. getStaffList instead wraps a PageResponse inside
     * BaseResponse and takes the page number and size as arguments rather than in a body.
     */
    @Override
    public Observable<BasePageResponse<List<StudentContact>>> getStudentList(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getStudentList(body);
    }

    /**
     * Here the parent id comes before the student id. Both are long, so a swapped call still
     * compiles.
     */
    @Override
    public Observable<BaseResponse<StudentContact>> setStudentNotifyReceiver(long parentId, long studentId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .setStudentNotifyReceiver(parentId, studentId);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> updateStudent(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .updateStudent(body);
    }

    @Override
    public Observable<BaseResponse<Campus>> addCampus(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .addCampus(body);
    }

    @Override
    public Observable<BaseResponse<Campus>> updateCampus(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .updateCampus(body);
    }

    /**
     * Organization id first, then user id, the same order as getTeacherByUserId.
     */
    @Override
    public Observable<BaseResponse<List<Campus>>> getCampusList(long organizationId, long userId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getCampusList(organizationId, userId);
    }

    @Override
    public Observable<BaseResponse> setFaceCampus(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .setFaceCampus(body);
    }

    /**
     * facePhoto is a String passed on with the two ids. Its form is left to the caller and
     * APIService.
     */
    @Override
    public Observable<BaseResponse> addStudentFacePhoto(long organizationId, long studentId, String facePhoto) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .addStudentFacePhoto(organizationId, studentId, facePhoto);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> recognizeStudentFacePhoto(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .recognizeStudentFacePhoto(body);
    }

    /**
     * Returns a plain list in BaseResponse. getSignRecordPage below takes a body too but returns a
     * BasePageResponse.
     */
    @Override
    public Observable<BaseResponse<List<SignRecord>>> getSignRecord(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getSignRecord(body);
    }

    @Override
    public Observable<BasePageResponse<List<SignRecord>>> getSignRecordPage(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getSignRecordPage(body);
    }

    @Override
    public Observable<BaseResponse<StaffContact>> addStaff(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .addStaff(body);
    }

    @Override
    public Observable<BaseResponse> updateStaff(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .updateStaff(body);
    }

    /**
     * Only the staff id is sent, with no organization id, unlike deleteStudent.
     */
    @Override
    public Observable<BaseResponse> deleteStaff(long id) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .deleteStaff(id);
    }

    /**
     * currentPage and pageSize are ints passed as given, with no range check here.
     */
    @Override
    public Observable<BaseResponse<PageResponse<List<StaffContact>>>> getStaffList(long organizationId, int currentPage, int pageSize) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getStaffList(organizationId, currentPage, pageSize);
    }

    /**
     * companyStandard, like timeRule in updateTimeRule below, is a long forwarded unchanged next
     * to the organization id.
     */
    @Override
    public Observable<BaseResponse> updateChargeStandard(long organizationId, long companyStandard) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .updateChargeStandard(organizationId, companyStandard);
    }

    @Override
    public Observable<BaseResponse> updateTimeRule(long organizationId, long timeRule) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .updateTimeRule(organizationId, timeRule);
    }

    @Override
    public Observable<BaseResponse<BalanceDetail>> getBalanceDetail(long organizationId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getBalanceDetail(organizationId);
    }

    @Override
    public Observable<BaseResponse<List<IncomeExpenditure>>> getIncomeExpenditureList(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getIncomeExpenditureList(body);
    }

    /**
     * Sends a teacher id after the organization id, while urgeWithdraw below sends only the
     * organization id.
     */
    @Override
    public Observable<BaseResponse> applyWithdraw(long organizationId, long teacherId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .applyWithdraw(organizationId, teacherId);
    }

    @Override
    public Observable<BaseResponse> urgeWithdraw(long organizationId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .urgeWithdraw(organizationId);
    }

    @Override
    public Observable<BaseResponse<NotificationRightsInfo>> getNotificationRightsInfo(long organizationId, long studentId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getNotificationRightsInfo(organizationId, studentId);
    }

    /**
     * Like getRemoteWeChatQrcode and the config and banner calls that follow, this takes no
     * arguments.
     */
    @Override
    public Observable<BaseResponse<List<CashOutServicePhone>>> getRemoteCashOutServicePhoneList() {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getRemoteCashOutServicePhoneList();
    }

    @Override
    public Observable<BaseResponse<String>> getRemoteWeChatQrcode() {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getRemoteWeChatQrcode();
    }

    /**
     * Keyed by a company id, unlike the organization-keyed calls around it. recoverOffice also
     * takes a company id.
     */
    @Override
    public Observable<BaseResponse<CompanyConfig>> getCompanyConfig(long companyId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getCompanyConfig(companyId);
    }

    /**
     * Returns BosConfigResponse, while getOssConfig below returns OssConfigResponse. Both go
     * through buildTokenService.
     */
    @Override
    public Observable<BaseResponse<BosConfigResponse>> getStsConfig() {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getStsConfig();
    }

    @Override
    public Observable<BaseResponse<OssConfigResponse>> getOssConfig() {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getOssConfig();
    }

    @Override
    public Observable<BaseResponse<List<AdBannerItem>>> getBannerAds() {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getBannerAds();
    }

    /**
     * Like signWithTemperature and recognizeStudentFacePhoto, this sends a body and returns a
     * StudentContact.
     */
    @Override
    public Observable<BaseResponse<StudentContact>> queryStudentByFace(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .queryStudentByFace(body);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> signWithTemperature(RequestBody body) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .signWithTemperature(body);
    }

    @Override
    public Observable<BaseResponse<CsOpenStatus>> getCloudSchoolOpenStatus(long organizationId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getCloudSchoolOpenStatus(organizationId);
    }

    /**
     * The URL comes back as a plain String inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<String>> getMultiImportUrl(long organizationId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .getMultiImportUrl(organizationId);
    }

    /**
     * The organization id comes first, as in getTeacherByUserId and leaveOffice.
     */
    @Override
    public Observable<BaseResponse<StaffCsStatusResponse>> checkStatusInCloudSchool(long organizationId, long userId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .checkStatusInCloudSchool(organizationId, userId);
    }

    /**
     * The organization id comes first, as in checkStatusInCloudSchool, which takes the same two ids.
     */
    @Override
    public Observable<BaseResponse> leaveOffice(long organizationId, long userId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .leaveOffice(organizationId, userId);
    }

    /**
     * phone is a String passed through as given; no format is enforced here.
     */
    @Override
    public Observable<BaseResponse> recoverOffice(long companyId, String phone) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .recoverOffice(companyId, phone);
    }

    /**
     * Returns the same UserInfoResponse type as login, but it uses buildTokenService and takes
     * only a user id.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> reLogin(long userId) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .reLogin(userId);
    }

    /**
     * The boolean is forwarded as given, so both true and false go through this same call.
     */
    @Override
    public Observable<BaseResponse> updateStudentManageAdminOnly(long organizationId, boolean setAdminOnly) {
        return apiManager.buildTokenService("https://service.example/", APIService.class)
                .updateStudentManageAdminOnly(organizationId, setAdminOnly);
    }

    /**
     * Like login and getCode, this uses buildService. They are the only three calls in this class
     * built that way.
     */
    @Override
    public Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate() {
        return apiManager.buildService("https://service.example/", APIService.class)
                .getVersionUpdate();
    }
}
