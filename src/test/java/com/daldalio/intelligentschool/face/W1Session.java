package com.daldalio.intelligentschool.face;

import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.base.App;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CompanyCampusConfig;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.request.CampusListRequest;
import com.daldalio.intelligentschool.face.entity.api.request.CompanyCampusRequest;
import com.daldalio.intelligentschool.face.entity.api.request.FaceCampusRequest;
import com.daldalio.intelligentschool.face.entity.api.request.LoginRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import static com.daldalio.common.util.network.RequestUtils.createRequestBody;

/**
 * 测试用：种子中的 W1 签到机账号经桩服务的 W1 接口登录，设好签到校区，把用户、机构、校区和校区的
 * 活体/测温开关存入本地，如同走完 W1 登录与路由；协议已同意、引导已看过、工具已启动。
 * 种子学生（机构 6001）的人脸地址指向上传存储 seed/&lt;学生id&gt;.jpg，测试先上传图片再签到。
 */
public class W1Session {

    public static final String ACCOUNT = "kiosk@w1.example", PASSWORD = "w1-pass";
    /** 东校区不开活体与测温，西校区两者都开 */
    public static final String EAST = "6101", WEST = "6102";

    public static AppRepository kiosk(String campusId) throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        com.daldalio.cloudschool.face.data.AppRepository main = com.daldalio.cloudschool.face.data.AppRepository.getInstance(app);
        main.setProtocolAgreed(true);
        main.setGuideLoaded(true);
        app.initTools();

        AppRepository repository = AppRepository.getInstance(app);
        LoginRequest login = new LoginRequest();
        login.setUserName(ACCOUNT);
        login.setPassword(PASSWORD);
        repository.saveAccount(ACCOUNT);
        repository.saveUserInfo(repository.login(createRequestBody(login)).blockingFirst().getData());
        User user = repository.getUser();

        FaceCampusRequest faceCampus = new FaceCampusRequest();
        faceCampus.setCampusId(campusId);
        faceCampus.setCompanyId(user.getCompanyId());
        repository.setFaceCampus(createRequestBody(faceCampus)).blockingFirst();
        CampusListRequest list = new CampusListRequest();
        list.setCompanyId(user.getCompanyId());
        for (Campus campus : repository.getCampusList(createRequestBody(list)).blockingFirst().getData()) {
            if (campus.getCampusId().equals(campusId)) {
                repository.saveCampus(campus);
            }
        }
        CompanyCampusRequest configRequest = new CompanyCampusRequest();
        configRequest.setCampusId(campusId);
        configRequest.setCompanyId(user.getCompanyId());
        CompanyCampusConfig config = repository.getCompanyCampusConfig(createRequestBody(configRequest)).blockingFirst().getData();
        repository.saveDetectLivenessEnable(config.getLivingBodyTestRule() == 1);
        repository.saveDetectWithTemperatureEnable(config.getTakeTemperatureRule() == 1);
        return repository;
    }

    /** 让应用运行到条件成立（至多 10 秒），返回条件最后的结果 */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.run(100);
        }
        return done.getAsBoolean();
    }

    /** 在 @After 里用：两个模块的单例，以及 W1 进程内的登录、令牌和开关（新进程没有它们） */
    public static void drop() {
        Singletons.drop();
        AppCache.setIntelligentSchoolLogin(false);
        AppCache.setUserInfoChecked(false);
        AppCache.setVersionUpdateChecked(false);
        AppCache.setLivenessEnable(false);
        AppCache.setSignWithTemperature(false);
        ReflectionHelpers.setStaticField(AppCache.class, "refreshTokenModel", null);
    }
}
