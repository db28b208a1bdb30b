/*
 * Test helper that builds a logged-in W1 kiosk session in AppRepository by calling the stub
 * server's W1 endpoints in a fixed order: login, set the face campus, list campuses, read the
 * campus config. Other helpers upload face images to the stub server's storage and sign a student
 * in and out. drop undoes both the singletons and the AppCache statics a session leaves behind.
 */
package com.daldalio.intelligentschool.face;

import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CompanyCampusConfig;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.request.CampusListRequest;
import com.daldalio.intelligentschool.face.entity.api.request.CompanyCampusRequest;
import com.daldalio.intelligentschool.face.entity.api.request.FaceCampusRequest;
import com.daldalio.intelligentschool.face.entity.api.request.FaceSignRequest;
import com.daldalio.intelligentschool.face.entity.api.request.LoginRequest;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import static com.daldalio.common.util.network.RequestUtils.createRequestBody;

/**
 * 测试用：种子中的 W1 签到机账号经桩服务的 W1 接口登录，设好签到校区，把用户、机构、校区和校区的
 * 活体/测温开关存入本地，如同走完 W1 登录与路由；协议已同意、引导已看过、工具已启动。
 * 种子学生（机构 6001）的人脸地址指向上传存储 seed/&lt;学生id&gt;.jpg，测试先上传图片再签到：
 * 6201 用 Screens.frame(0)，6202 用 Screens.frame(1)。服务在一次 Maven 运行中保留签到记录（5 分钟内同类重复签到为
 * 630002）：签到机的测试各让 6201（东校区刷脸）、6202（西校区测温）到校签到一次，别处要记录请签离校。
 */
public class W1Session {

    /**
     * Credentials the stub server's W1 login accepts; saveAccount stores the same account name the
     * login request uses.
     */
    public static final String ACCOUNT = "kiosk@w1.example", PASSWORD = "w1-pass";
    /** 东校区不开活体与测温，西校区两者都开 */
    public static final String EAST = "6101", WEST = "6102";
    public static final String STUDENT = "吴三三";

    /**
     * Every request is waited on with blockingFirst, so the steps run in order and each saved
     * value is in place when the method returns.
     */
    public static AppRepository kiosk(String campusId) throws Exception {
        // 签到提示音：桩媒体播放器接受任何来源
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        AppRepository repository = AppRepository.getInstance(TestSession.started());
        LoginRequest login = new LoginRequest();
        login.setUserName(ACCOUNT);
        login.setPassword(PASSWORD);
        repository.saveAccount(ACCOUNT);
        // The login data is stored before getUser is read, so the company id used below comes from
        // this login.
        repository.saveUserInfo(repository.login(createRequestBody(login)).blockingFirst().getData());
        User user = repository.getUser();

        FaceCampusRequest faceCampus = new FaceCampusRequest();
        faceCampus.setCampusId(campusId);
        faceCampus.setCompanyId(user.getCompanyId());
        // Tells the server which campus this kiosk signs for; the reply is only waited on, not
        // used.
        repository.setFaceCampus(createRequestBody(faceCampus)).blockingFirst();
        CampusListRequest list = new CampusListRequest();
        list.setCompanyId(user.getCompanyId());
        for (Campus campus : repository.getCampusList(createRequestBody(list)).blockingFirst().getData()) {
            // Only the campus whose id matches is saved; if none matches, this loop stores no
            // campus.
            if (campus.getCampusId().equals(campusId)) {
                repository.saveCampus(campus);
            }
        }
        CompanyCampusRequest configRequest = new CompanyCampusRequest();
        configRequest.setCampusId(campusId);
        configRequest.setCompanyId(user.getCompanyId());
        CompanyCampusConfig config = repository.getCompanyCampusConfig(createRequestBody(configRequest)).blockingFirst().getData();
        // A rule value of 1 switches the setting on and any other value off, so EAST ends with
        // both switches off and WEST with both on.
        repository.saveDetectLivenessEnable(config.getLivingBodyTestRule() == 1);
        repository.saveDetectWithTemperatureEnable(config.getTakeTemperatureRule() == 1);
        return repository;
    }

    /** 把这一帧（灰度 JPEG）上传为种子学生的人脸照片；要求 @GraphicsMode(NATIVE) */
    public static void enrol(String studentId, byte[] nv21) throws Exception {
        // Screens.jpeg encodes the NV21 frame, which is why native graphics mode is needed.
        TestServer.upload("seed/" + studentId + ".jpg", Screens.jpeg(nv21));
    }

    /** 吴三三（6203，后台测试专用）今天如同在签到机上，在东校区到校签到、在西校区离校签退各一次 */
    public static void signToday(AppRepository repository) throws Exception {
        // faceInType 1 is used for the EAST arrival and 0 for the WEST leaving.
        sign(repository, EAST, 1);
        sign(repository, WEST, 0);
    }

    /** 先把他的人脸图传到种子所指的地址，再以同一张图签到；本次运行里已签过（630002 重复签到）也算签了 */
    private static void sign(AppRepository repository, String campusId, int faceInType) throws Exception {
        // The same picture goes up twice: once to the seed address the server compares against,
        // and once under office/ as the face being signed.
        byte[] face = Screens.picture(6203);
        TestServer.upload("seed/6203.jpg", face);
        User user = repository.getUser();
        FaceSignRequest request = new FaceSignRequest();
        request.setCampusId(campusId);
        request.setCompanyId(user.getCompanyId());
        // The file name joins campus and type, for example 6101-1.png for the EAST arrival and
        // 6102-0.png for the WEST leaving, so the two signs keep separate images.
        request.setFaceUrl(TestServer.upload("office/" + campusId + "-" + faceInType + ".png", face));
        request.setW1UserId(user.getUserId());
        request.setW1UserName(user.getUserName());
        request.setFaceInType(faceInType);
        try {
            repository.recognizeStudentFacePhoto(createRequestBody(request)).blockingFirst();
        } catch (RuntimeException e) {
            // Only an APIException cause with code 630002 is swallowed; any other failure, or a
            // cause of another type, is rethrown.
            if (!(e.getCause() instanceof APIException) || ((APIException) e.getCause()).getErrorCode() != 630002) {
                throw e;
            }
        }
    }

    /** 在 @After 里用：两个模块的单例，以及 W1 进程内的登录、令牌和开关（新进程没有它们） */
    public static void drop() {
        Singletons.drop();
        // These are static, so they outlive the test; each is set back to false so the next test
        // does not start logged in or with the last campus's switches.
        AppCache.setIntelligentSchoolLogin(false);
        AppCache.setUserInfoChecked(false);
        AppCache.setVersionUpdateChecked(false);
        AppCache.setLivenessEnable(false);
        AppCache.setSignWithTemperature(false);
        // Cleared by reflection by field name, so renaming that field in AppCache breaks this
        // line.
        ReflectionHelpers.setStaticField(AppCache.class, "refreshTokenModel", null);
    }
}
