/*
 * Declares the Retrofit endpoints of the face-recognition client, and each method maps to one HTTP
 * call whose result is wrapped in BaseResponse or, for the sign record page, in BasePageResponse.
 * Every method except refreshToken returns an RxJava Observable, so its request is sent only when
 * a caller subscribes. refreshToken returns a Call that the caller runs itself. Request bodies are
 * ready-made okhttp RequestBody objects, so whoever calls these methods sets the JSON content and
 * its media type.
 */
package com.daldalio.intelligentschool.face.data.remote.service;

import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CompanyCampusConfig;
import com.daldalio.intelligentschool.face.entity.CompanyConfig;
import com.daldalio.intelligentschool.face.entity.RefreshTokenData;
import com.daldalio.intelligentschool.face.entity.SignRecord;
import com.daldalio.intelligentschool.face.entity.StudentContact;
import com.daldalio.intelligentschool.face.entity.VersionUpdateInfo;
import com.daldalio.intelligentschool.face.entity.api.BasePageResponse;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.response.BosConfigResponse;
import com.daldalio.intelligentschool.face.entity.api.response.UserInfoResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * W1 接口
 * 路径即方法名（相对 baseUrl）；读取用 GET + Query，带 JSON 请求体用 POST + Body，
 * 无请求体的修改用 POST + Query。
 */
public interface APIService {

    /**
     * Login and getW1UserInfo both take a body built by the caller and yield the same
     * UserInfoResponse payload type.
     */
    @POST("login")
    Observable<BaseResponse<UserInfoResponse>> login(@Body RequestBody body);

    @POST("getW1UserInfo")
    Observable<BaseResponse<UserInfoResponse>> getW1UserInfo(@Body RequestBody body);

    /**
     * getCompanyConfig and getFaceCampus send their ids as query parameters, which Retrofit
     * URL-encodes. A null argument leaves that parameter out of the URL.
     */
    @GET("getCompanyConfig")
    Observable<BaseResponse<CompanyConfig>> getCompanyConfig(@Query("companyId") String companyId);

    /** faceinTimeRule：重复签到间隔，单位分钟 */
    @POST("updateTimeRule")
    Observable<BaseResponse> updateTimeRule(@Query("companyId") String companyId, @Query("faceinTimeRule") long faceinTimeRule);

    @POST("loginCheck")
    Observable<BaseResponse<Boolean>> loginCheck(@Body RequestBody body);

    @POST("getCampusList")
    Observable<BaseResponse<List<Campus>>> getCampusList(@Body RequestBody body);

    @POST("setFaceCampus")
    Observable<BaseResponse<Boolean>> setFaceCampus(@Body RequestBody body);

    @GET("getFaceCampus")
    Observable<BaseResponse<Campus>> getFaceCampus(@Query("companyId") String companyId, @Query("deviceId") String deviceId);

    @POST("recognizeStudentFacePhoto")
    Observable<BaseResponse<StudentContact>> recognizeStudentFacePhoto(@Body RequestBody body);

    /**
     * This endpoint uses BasePageResponse instead of BaseResponse, so the paging fields come from
     * that wrapper around the record list.
     */
    @POST("getSignRecordPage")
    Observable<BasePageResponse<List<SignRecord>>> getSignRecordPage(@Body RequestBody body);

    /**
     * getStsConfig and getVersionUpdate take no parameters, so each call is a bare GET on its
     * path.
     */
    @GET("getStsConfig")
    Observable<BaseResponse<BosConfigResponse>> getStsConfig();

    @POST("queryStudentByFace")
    Observable<BaseResponse<StudentContact>> queryStudentByFace(@Body RequestBody body);

    @POST("signWithTemperature")
    Observable<BaseResponse<StudentContact>> signWithTemperature(@Body RequestBody body);

    @POST("getCompanyCampusConfig")
    Observable<BaseResponse<CompanyCampusConfig>> getCompanyCampusConfig(@Body RequestBody body);

    @GET("getVersionUpdate")
    Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate();

    /** 同步刷新 token（AccessTokenInterceptor） */
    @POST("refreshToken")
    Call<BaseResponse<RefreshTokenData>> refreshToken(@Body RequestBody body);
}
