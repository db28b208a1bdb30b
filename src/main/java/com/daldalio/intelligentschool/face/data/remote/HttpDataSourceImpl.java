/*
 * Serves every remote request in HttpDataSource by asking a shared APIManager for an APIService
 * bound to one base address and forwarding the arguments to the same-named service method. The
 * RxJava Observable that method returns is passed back untouched, so no request work, error
 * handling or threading happens here; subscribers of the returned Observable drive the call. A
 * single lazily created instance holds the APIManager for the process. login and getVersionUpdate
 * go through buildService, while every other method goes through buildTokenService, and that
 * choice is the only difference between methods.
 */
package com.daldalio.intelligentschool.face.data.remote;

import com.daldalio.common.network.APIManager;
import com.daldalio.intelligentschool.face.data.HttpDataSource;
import com.daldalio.intelligentschool.face.data.remote.service.APIService;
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

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Marked volatile so the double-checked locking in getInstance cannot hand another thread a
     * reference to a partly constructed object.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    private APIManager apiManager;

    /**
     * The apiManager argument is used only when no instance exists. Once one is created, later
     * calls return the same object and ignore whatever manager they pass, until destroyInstance
     * clears it.
     */
    public static HttpDataSourceImpl getInstance(APIManager apiManager) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and acquiring the monitor.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiManager);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared reference without locking. Callers still holding the old instance keep
     * using it, and the next getInstance builds a new one with the manager it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HttpDataSourceImpl(APIManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> login(RequestBody body) {
        // Built with buildService rather than buildTokenService, the same path getVersionUpdate
        // uses.
        return apiManager.buildService("https://api.example/", APIService.class).login(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> getW1UserInfo(RequestBody body) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).getW1UserInfo(body);
    }

    @Override
    public Observable<BaseResponse<CompanyConfig>> getCompanyConfig(String companyId) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).getCompanyConfig(companyId);
    }

    @Override
    public Observable<BaseResponse> updateTimeRule(String companyId, long faceInTimeRule) {
        // The response is a raw BaseResponse with no declared payload type.
        return apiManager.buildTokenService("https://api.example/", APIService.class).updateTimeRule(companyId, faceInTimeRule);
    }

    @Override
    public Observable<BaseResponse<Boolean>> loginCheck(RequestBody body) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).loginCheck(body);
    }

    @Override
    public Observable<BaseResponse<List<Campus>>> getCampusList(RequestBody body) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).getCampusList(body);
    }

    @Override
    public Observable<BaseResponse<Boolean>> setFaceCampus(RequestBody body) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).setFaceCampus(body);
    }

    @Override
    public Observable<BaseResponse<Campus>> getFaceCampus(String companyId, String deviceId) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).getFaceCampus(companyId, deviceId);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> recognizeStudentFacePhoto(RequestBody body) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).recognizeStudentFacePhoto(body);
    }

    @Override
    public Observable<BasePageResponse<List<SignRecord>>> getSignRecordPage(RequestBody body) {
        // Returns the paged wrapper BasePageResponse instead of BaseResponse, unlike the other
        // calls.
        return apiManager.buildTokenService("https://api.example/", APIService.class).getSignRecordPage(body);
    }

    @Override
    public Observable<BaseResponse<BosConfigResponse>> getStsConfig() {
        return apiManager.buildTokenService("https://api.example/", APIService.class).getStsConfig();
    }

    @Override
    public Observable<BaseResponse<StudentContact>> queryStudentByFace(RequestBody body) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).queryStudentByFace(body);
    }

    @Override
    public Observable<BaseResponse<StudentContact>> signWithTemperature(RequestBody body) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).signWithTemperature(body);
    }

    @Override
    public Observable<BaseResponse<CompanyCampusConfig>> getCompanyCampusConfig(RequestBody body) {
        return apiManager.buildTokenService("https://api.example/", APIService.class).getCompanyCampusConfig(body);
    }

    @Override
    public Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate() {
        return apiManager.buildService("https://api.example/", APIService.class).getVersionUpdate();
    }

}
