/*
 * Runs AppRepository against the stub server through the real network stack. setUp repeats the
 * cache and network settings that App.initTools would apply, drops any old singletons and creates
 * a fresh repository, and it sets the stub's access-token lifetime to 1800 seconds. Tests that
 * need an expired token lower the lifetime before logging in. errorCode runs a blocking call and
 * returns the code carried by the APIException it fails with.
 */
package com.daldalio.cloudschool.face.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.daldalio.cloudschool.face.constant.enumeration.SmsTypeEnum;
import com.daldalio.cloudschool.face.constant.enumeration.UserTypeEnum;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.PageQuery;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.entity.api.BasePageResponse;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.CreateCampusRequest;
import com.daldalio.cloudschool.face.entity.api.request.CreateOrganizationRequest;
import com.daldalio.cloudschool.face.entity.api.request.LoginRequest;
import com.daldalio.cloudschool.face.entity.api.request.SignRecordPageRequest;
import com.daldalio.cloudschool.face.entity.api.request.SmsCodeRequest;
import com.daldalio.cloudschool.face.http.AccessTokenInterceptor;
import com.daldalio.common.network.NetworkKit;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.intelligentschool.face.entity.api.request.CampusListRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.RequestBody;

/**
 * AppRepository through the real Retrofit stack and AccessTokenInterceptor against the stub
 * server (stubs/server), which Maven starts before the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteRepositoryTest {

    /**
     * Rebuilt in setUp for every test, after the singletons are dropped.
     */
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // App.initTools 中的缓存与网络设置
        AppCache.setContext(context);
        // The intelligentschool side keeps its own cache, which also needs the context and starts
        // with its login flag cleared.
        com.daldalio.intelligentschool.face.data.local.cache.AppCache.setContext(context);
        com.daldalio.intelligentschool.face.data.local.cache.AppCache.setIntelligentSchoolLogin(false);
        NetworkKit.setBaseResponseClass(BaseResponse.class);
        NetworkKit.setTokenInterceptorClass(AccessTokenInterceptor.class);
        // A refresh that fails ends with this code; aRefusedRefreshEndsInTheLogoutCode expects the
        // same value.
        NetworkKit.setTokenErrorCode(600505);
        NetworkKit.setNetworkTimeOut(30);
        // Dropping here as well as after each test means getInstance below is built on this test's
        // context and network settings.
        dropSingletons();
        repository = AppRepository.getInstance(context);
        // Each test starts with a long token lifetime; expiry tests lower it for their own login.
        TestServer.accessSeconds(1800);
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    @Test
    public void phoneLoginTakesTheSentSmsCodeThenTokenCallsActForTheUser() throws Exception {
        String phone = TestSession.newPhone();
        repository.getCode(body(new SmsCodeRequest(phone, "", SmsTypeEnum.PHONE_LOGIN.getCode()))).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setPhone(phone);
        login.setType(UserTypeEnum.TEACHER.getCode());
        // Adding a "0" to the code that was sent makes it wrong, and the stub is expected to
        // reject it with 620011.
        login.setVerifyCode(TestServer.smsCode(phone) + "0");
        assertEquals(620011, errorCode(() -> repository.login(body(login)).blockingFirst()));

        login.setVerifyCode(TestServer.smsCode(phone));
        // The login must be saved before createOrganization, which reads the user id from the
        // repository.
        repository.saveUserInfo(repository.login(body(login)).blockingFirst().getData());
        Organization created = createOrganization();
        // The phone is new, so the organization just created is expected as the first entry of the
        // user's list.
        assertEquals(created.getCompanyId(), repository.getOrganizationListByUser().blockingFirst().getData().get(0).getCompanyId());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedOnceAndTheCallRetried() throws Exception {
        // Only the token issued by this login lasts 1 second; the lifetime is set back to 1800
        // before the refresh, so the refreshed token does not expire during the call.
        TestServer.accessSeconds(1);
        login();
        TestServer.accessSeconds(1800);
        // A 1500 ms wait passes the 1-second lifetime, so the next call goes out with an expired
        // access token.
        Thread.sleep(1500);
        String access = AppCache.getRefreshTokenModel().getAccessToken();
        String refresh = AppCache.getRefreshTokenModel().getRefreshToken();

        // Code 200 shows the call went through after the refresh, and both tokens in the cache
        // have changed, so the refreshed pair was stored.
        assertEquals(200, repository.getOrganizationListByUser().blockingFirst().getCode());
        assertNotEquals(access, AppCache.getRefreshTokenModel().getAccessToken());
        assertNotEquals(refresh, AppCache.getRefreshTokenModel().getRefreshToken());
    }

    @Test
    public void aRefusedRefreshEndsInTheLogoutCode() throws Exception {
        TestServer.accessSeconds(1);
        login();
        Thread.sleep(1500);
        // The lifetime stays at 1 second, and the cached refresh token is replaced with one the
        // stub does not know, so the refresh is refused.
        AppCache.getRefreshTokenModel().setRefreshToken("unknown");

        assertEquals(600505, errorCode(() -> repository.getOrganizationListByUser().blockingFirst()));
    }

    @Test
    public void w1LoginTakesAccountAndPasswordThenBearerCallsPass() {
        com.daldalio.intelligentschool.face.data.AppRepository w1 =
                com.daldalio.intelligentschool.face.data.AppRepository.getInstance(RuntimeEnvironment.getApplication());
        com.daldalio.intelligentschool.face.entity.api.request.LoginRequest login =
                new com.daldalio.intelligentschool.face.entity.api.request.LoginRequest();
        login.setUserName("kiosk@w1.example");
        login.setPassword("wrong");
        // The intelligentschool login takes an account name and a password; with a wrong password
        // the stub is expected to answer with 400.
        assertEquals(400, errorCode(() -> w1.login(body(login)).blockingFirst()));

        login.setPassword("w1-pass");
        w1.saveUserInfo(w1.login(body(login)).blockingFirst().getData());
        CampusListRequest campuses = new CampusListRequest();
        campuses.setCompanyId(w1.getUser().getCompanyId());
        // The stub is expected to list two campuses for this account's company.
        assertEquals(2, w1.getCampusList(body(campuses)).blockingFirst().getData().size());
    }

    @Test
    public void aPageOfSignRecordsReportsTheTotal() throws Exception {
        login();
        Organization organization = createOrganization();
        // The saved user now carries the company and teacher ids, which TestSession.sign reads.
        repository.saveUserInfo(repository.reLogin(organization.getTeacherId()).blockingFirst().getData());
        long companyId = organization.getCompanyId();
        CreateCampusRequest campusRequest = new CreateCampusRequest();
        campusRequest.setCompanyId(companyId);
        campusRequest.setName("Main");
        Campus campus = repository.addCampus(body(campusRequest)).blockingFirst().getData();
        // Three sign-ins by one new student give this company exactly three records.
        TestSession.sign(repository, campus.getId(), "Amy", 3);

        SignRecordPageRequest request = new SignRecordPageRequest();
        request.setCompanyId(companyId);
        // The date range is wide enough to cover any record created during the run.
        request.setFromDate("2000-01-01");
        request.setToDate("2100-01-01");
        request.setPage(new PageQuery(2));
        BasePageResponse<List<SignRecord>> page = repository.getSignRecordPage(body(request)).blockingFirst();
        // A page of 2 over 3 records holds 2 entries, while the total still counts all 3.
        assertEquals(2, page.getData().size());
        assertEquals(3, page.getPage().getTotalCount());
    }

    private void login() throws Exception {
        // Only the user info is saved here, not the account phone.
        repository.saveUserInfo(TestSession.logInUnsaved(repository, TestSession.newPhone()));
    }

    private Organization createOrganization() {
        CreateOrganizationRequest request = new CreateOrganizationRequest();
        // nanoTime makes each school name different across tests.
        request.setCompanyName("School " + System.nanoTime());
        Organization organization = repository.createOrganization(body(request)).blockingFirst().getData();
        // 首次注册的答复不带员工，按用户查出
        organization.setTeacherId(repository.getTeacherByUserId(organization.getCompanyId(), repository.getUser().getUserId()).blockingFirst().getData().getId());
        return organization;
    }

    /**
     * Turns a request object into the request body the repository calls take.
     */
    private static RequestBody body(Object request) {
        return RequestUtils.createRequestBody(request);
    }

    /**
     * The test expects the blocking call to throw a RuntimeException with an APIException as its
     * cause; the assertion message shows whatever cause was found instead.
     */
    private static int errorCode(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof APIException);
            return ((APIException) e.getCause()).getErrorCode();
        }
        // fail throws, so return 0 is never reached; it is there only because the method must
        // return a value.
        fail("no error");
        return 0;
    }
}
