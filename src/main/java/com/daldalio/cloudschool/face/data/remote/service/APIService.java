/*
 * Declares the backend HTTP calls for Retrofit, which builds the implementation from these
 * annotations. Every method except refreshToken returns an RxJava Observable that sends its
 * request only when subscribed and emits the parsed reply, wrapped in BaseResponse or
 * BasePageResponse. refreshToken returns a Call, so it can be executed synchronously. Query values
 * go into the URL as strings, while @Body methods send a prebuilt okhttp RequestBody, so callers
 * choose the media type and serialize the payload themselves. The interface holds no state of its
 * own.
 */
package com.daldalio.cloudschool.face.data.remote.service;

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
import com.daldalio.cloudschool.face.entity.RefreshTokenData;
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

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 云上校园接口
 * 路径即方法名（相对 baseUrl）；读取用 GET + Query，带 JSON 请求体用 POST + Body，
 * 无请求体的修改用 POST + Query。
 */
public interface APIService {

    /**
     * Credentials travel in the prebuilt body, and the reply carries a UserInfoResponse, the same
     * payload that reLogin returns.
     */
    @POST("login")
    Observable<BaseResponse<UserInfoResponse>> login(@Body RequestBody body);

    /**
     * getCode and checkCode use a raw BaseResponse, so any data in the reply comes back untyped
     * and callers can only rely on the wrapper's own fields.
     */
    @POST("getCode")
    Observable<BaseResponse> getCode(@Body RequestBody body);

    @POST("checkCode")
    Observable<BaseResponse> checkCode(@Body RequestBody body);

    /**
     * Looks up a BusinessUser by teacherId; getTeacherByUserId below reaches the same type from a
     * companyId and userId pair instead.
     */
    @GET("getBusinessUserInfo")
    Observable<BaseResponse<BusinessUser>> getBusinessUserInfo(@Query("teacherId") long teacherId);

    @GET("getTeacherByUserId")
    Observable<BaseResponse<BusinessUser>> getTeacherByUserId(@Query("companyId") long companyId, @Query("userId") long userId);

    /**
     * The payload is a boxed Boolean inside the wrapper, so unboxing it directly throws a
     * NullPointerException if the data is null.
     */
    @GET("getOrganizationInitStatus")
    Observable<BaseResponse<Boolean>> getOrganizationInitStatus(@Query("companyId") long companyId, @Query("userId") long userId);

    @GET("getSuperAdmin")
    Observable<BaseResponse<BusinessUser>> getSuperAdmin(@Query("companyId") long companyId);

    /**
     * Sends the changes as a body, and the reply has no typed data, unlike createOrganization and
     * updateOrganization, which return an Organization.
     */
    @POST("updateBusinessUserInfo")
    Observable<BaseResponse> updateBusinessUserInfo(@Body RequestBody body);

    @POST("createOrganization")
    Observable<BaseResponse<Organization>> createOrganization(@Body RequestBody body);

    @POST("updateOrganization")
    Observable<BaseResponse<Organization>> updateOrganization(@Body RequestBody body);

    @GET("getOrganizationInfo")
    Observable<BaseResponse<Organization>> getOrganizationInfo(@Query("companyId") long companyId);

    /**
     * Takes no parameters; the by-teacher variant below narrows the list with teacherId.
     */
    @GET("getOrganizationListByUser")
    Observable<BaseResponse<List<Organization>>> getOrganizationListByUser();

    @GET("getOrganizationListByTeacher")
    Observable<BaseResponse<List<Organization>>> getOrganizationListByTeacher(@Query("teacherId") long teacherId);

    /**
     * A POST with only query parameters: Retrofit sends an empty request body and puts the ids in
     * the URL, for example ?companyId=12.
     */
    @POST("changeOrganizationByUser")
    Observable<BaseResponse<Organization>> changeOrganizationByUser(@Query("companyId") long companyId);

    @POST("changeOrganizationByTeacher")
    Observable<BaseResponse<Organization>> changeOrganizationByTeacher(@Query("companyId") long companyId, @Query("teacherId") long teacherId);

    @POST("addStudent")
    Observable<BaseResponse<StudentContact>> addStudent(@Body RequestBody body);

    /**
     * The deletion is keyed by companyId and studentId in the query string, and the wrapper
     * carries no typed data.
     */
    @POST("deleteStudent")
    Observable<BaseResponse> deleteStudent(@Query("companyId") long companyId, @Query("studentId") long studentId);

    @GET("getStudent")
    Observable<BaseResponse<StudentContact>> getStudent(@Query("companyId") long companyId, @Query("studentId") long studentId);

    /**
     * The reply uses BasePageResponse directly, while getStaffList wraps a PageResponse inside
     * BaseResponse, so the two lists are unwrapped differently.
     */
    @POST("getStudentList")
    Observable<BasePageResponse<List<StudentContact>>> getStudentList(@Body RequestBody body);

    /**
     * Both ids travel as query parameters, and the reply returns a StudentContact.
     */
    @POST("setStudentNotifyReceiver")
    Observable<BaseResponse<StudentContact>> setStudentNotifyReceiver(@Query("parentId") long parentId, @Query("studentId") long studentId);

    @POST("updateStudent")
    Observable<BaseResponse<StudentContact>> updateStudent(@Body RequestBody body);

    @POST("addCampus")
    Observable<BaseResponse<Campus>> addCampus(@Body RequestBody body);

    @POST("updateCampus")
    Observable<BaseResponse<Campus>> updateCampus(@Body RequestBody body);

    /**
     * Both ids are primitive longs, so Retrofit always includes them and neither one can be left
     * out.
     */
    @GET("getCampusList")
    Observable<BaseResponse<List<Campus>>> getCampusList(@Query("companyId") long companyId, @Query("teacherId") long teacherId);

    @POST("setFaceCampus")
    Observable<BaseResponse> setFaceCampus(@Body RequestBody body);

    /**
     * faceUrl is sent as a query value, which Retrofit percent-encodes; a null faceUrl is left out
     * of the URL.
     */
    @POST("addStudentFacePhoto")
    Observable<BaseResponse> addStudentFacePhoto(@Query("companyId") long companyId, @Query("studentId") long studentId, @Query("faceUrl") String faceUrl);

    @POST("recognizeStudentFacePhoto")
    Observable<BaseResponse<StudentContact>> recognizeStudentFacePhoto(@Body RequestBody body);

    /**
     * Returns the whole list in one reply, whereas getSignRecordPage also posts a body but returns
     * a BasePageResponse.
     */
    @POST("getSignRecord")
    Observable<BaseResponse<List<SignRecord>>> getSignRecord(@Body RequestBody body);

    @POST("getSignRecordPage")
    Observable<BasePageResponse<List<SignRecord>>> getSignRecordPage(@Body RequestBody body);

    @POST("addStaff")
    Observable<BaseResponse<StaffContact>> addStaff(@Body RequestBody body);

    @POST("updateStaff")
    Observable<BaseResponse> updateStaff(@Body RequestBody body);

    /**
     * Staff deletion needs only teacherId, unlike deleteStudent, which also needs companyId.
     */
    @POST("deleteStaff")
    Observable<BaseResponse> deleteStaff(@Query("teacherId") long teacherId);

    /**
     * Paging goes into the query string, for example ?companyId=12&pageNum=1&pageSize=20.
     */
    @GET("getStaffList")
    Observable<BaseResponse<PageResponse<List<StaffContact>>>> getStaffList(@Query("companyId") long companyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** companyStandard：学费，单位分 */
    @POST("updateChargeStandard")
    Observable<BaseResponse> updateChargeStandard(@Query("companyId") long companyId, @Query("companyStandard") long companyStandard);

    /** faceinTimeRule：重复签到间隔，单位分钟 */
    @POST("updateTimeRule")
    Observable<BaseResponse> updateTimeRule(@Query("companyId") long companyId, @Query("faceinTimeRule") long faceinTimeRule);

    @GET("getBalanceDetail")
    Observable<BaseResponse<BalanceDetail>> getBalanceDetail(@Query("companyId") long companyId);

    @POST("getIncomeExpenditureList")
    Observable<BaseResponse<List<IncomeExpenditure>>> getIncomeExpenditureList(@Body RequestBody body);

    /**
     * applyWithdraw needs both the company and the teacher, while urgeWithdraw below needs only
     * the company.
     */
    @POST("applyWithdraw")
    Observable<BaseResponse> applyWithdraw(@Query("companyId") long companyId, @Query("teacherId") long teacherId);

    @POST("urgeWithdraw")
    Observable<BaseResponse> urgeWithdraw(@Query("companyId") long companyId);

    @GET("getNotificationRightsInfo")
    Observable<BaseResponse<NotificationRightsInfo>> getNotificationRightsInfo(@Query("companyId") long companyId, @Query("studentId") long studentId);

    @GET("getRemoteCashOutServicePhoneList")
    Observable<BaseResponse<List<CashOutServicePhone>>> getRemoteCashOutServicePhoneList();

    @GET("getRemoteWeChatQrcode")
    Observable<BaseResponse<String>> getRemoteWeChatQrcode();

    @GET("getCompanyConfig")
    Observable<BaseResponse<CompanyConfig>> getCompanyConfig(@Query("companyId") long companyId);

    /**
     * Two config reads with no parameters: this one returns a BosConfigResponse, and the next
     * returns an OssConfigResponse.
     */
    @GET("getStsConfig")
    Observable<BaseResponse<BosConfigResponse>> getStsConfig();

    @GET("getOssConfig")
    Observable<BaseResponse<OssConfigResponse>> getOssConfig();

    @GET("getBannerAds")
    Observable<BaseResponse<List<AdBannerItem>>> getBannerAds();

    /**
     * queryStudentByFace and signWithTemperature each post a body and return a StudentContact.
     */
    @POST("queryStudentByFace")
    Observable<BaseResponse<StudentContact>> queryStudentByFace(@Body RequestBody body);

    @POST("signWithTemperature")
    Observable<BaseResponse<StudentContact>> signWithTemperature(@Body RequestBody body);

    @GET("getCloudSchoolOpenStatus")
    Observable<BaseResponse<CsOpenStatus>> getCloudSchoolOpenStatus(@Query("companyId") long companyId);

    @GET("getMultiImportUrl")
    Observable<BaseResponse<String>> getMultiImportUrl(@Query("companyId") long companyId);

    @GET("checkStatusInCloudSchool")
    Observable<BaseResponse<StaffCsStatusResponse>> checkStatusInCloudSchool(@Query("companyId") long companyId, @Query("teacherId") long teacherId);

    /**
     * leaveOffice identifies the staff member by teacherId, while recoverOffice below uses phone,
     * a String that is dropped from the query when it is null.
     */
    @POST("leaveOffice")
    Observable<BaseResponse> leaveOffice(@Query("companyId") long companyId, @Query("teacherId") long teacherId);

    @POST("recoverOffice")
    Observable<BaseResponse> recoverOffice(@Query("companyId") long companyId, @Query("phone") String phone);

    /**
     * Takes only teacherId and returns the same UserInfoResponse shape as login.
     */
    @POST("reLogin")
    Observable<BaseResponse<UserInfoResponse>> reLogin(@Query("teacherId") long teacherId);

    /**
     * The boolean goes into the URL as true or false.
     */
    @POST("updateStudentManageAdminOnly")
    Observable<BaseResponse> updateStudentManageAdminOnly(@Query("companyId") long companyId, @Query("studentManageAdminOnly") boolean studentManageAdminOnly);

    @GET("getVersionUpdate")
    Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate();

    /** 同步刷新 token（AccessTokenInterceptor） */
    @POST("refreshToken")
    Call<BaseResponse<RefreshTokenData>> refreshToken(@Body RequestBody body);
}
