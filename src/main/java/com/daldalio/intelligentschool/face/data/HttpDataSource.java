/*
 * Declares the remote calls the app makes. Each returns an RxJava Observable of a response wrapper
 * typed by its payload, with BasePageResponse for paged sign records and BaseResponse for
 * everything else. Most calls take an okhttp3 RequestBody built by the caller. getCompanyConfig,
 * updateTimeRule and getFaceCampus take plain ids or values instead.
 */
package com.daldalio.intelligentschool.face.data;

import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CompanyCampusConfig;
import com.daldalio.intelligentschool.face.entity.CompanyConfig;
import com.daldalio.intelligentschool.face.entity.SignRecord;
import com.daldalio.intelligentschool.face.entity.StudentContact;
import com.daldalio.intelligentschool.face.entity.VersionUpdateInfo;
import com.daldalio.intelligentschool.face.entity.api.BasePageResponse;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.response.BosConfigResponse;
import com.daldalio.intelligentschool.face.entity.api.response.UserInfoResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface HttpDataSource {

    /**
     * login and getW1UserInfo both take a body and yield the same UserInfoResponse payload type.
     */
    Observable<BaseResponse<UserInfoResponse>> login(RequestBody body);

    Observable<BaseResponse<UserInfoResponse>> getW1UserInfo(RequestBody body);

    Observable<BaseResponse<CompanyConfig>> getCompanyConfig(String companyId);

    /**
     * Returns an untyped BaseResponse, so callers see no payload, only the wrapper.
     */
    Observable<BaseResponse> updateTimeRule(String companyId, long faceInTimeRule);

    Observable<BaseResponse<Boolean>> loginCheck(RequestBody body);

    Observable<BaseResponse<List<Campus>>> getCampusList(RequestBody body);

    Observable<BaseResponse<Boolean>> setFaceCampus(RequestBody body);

    Observable<BaseResponse<Campus>> getFaceCampus(String companyId, String deviceId);

    Observable<BaseResponse<StudentContact>> recognizeStudentFacePhoto(RequestBody body);

    /**
     * The only paged call; its list of SignRecord arrives inside a BasePageResponse.
     */
    Observable<BasePageResponse<List<SignRecord>>> getSignRecordPage(RequestBody body);

    /**
     * Takes no arguments, unlike the other calls that pass an id or request body.
     */
    Observable<BaseResponse<BosConfigResponse>> getStsConfig();

    /**
     * queryStudentByFace, signWithTemperature and recognizeStudentFacePhoto all yield a
     * StudentContact payload from a body.
     */
    Observable<BaseResponse<StudentContact>> queryStudentByFace(RequestBody body);

    Observable<BaseResponse<StudentContact>> signWithTemperature(RequestBody body);

    Observable<BaseResponse<CompanyCampusConfig>> getCompanyCampusConfig(RequestBody body);

    Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate();
}
