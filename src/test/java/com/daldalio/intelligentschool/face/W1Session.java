package com.daldalio.intelligentschool.face;

import android.graphics.Bitmap;

import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.base.App;
import com.daldalio.cloudschool.face.data.TestServer;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static com.daldalio.common.util.network.RequestUtils.createRequestBody;

/**
 * 测试用：种子中的 W1 签到机账号经桩服务的 W1 接口登录，设好签到校区，把用户、机构、校区和校区的
 * 活体/测温开关存入本地，如同走完 W1 登录与路由；协议已同意、引导已看过、工具已启动。
 * 种子学生（机构 6001）的人脸地址指向上传存储 seed/&lt;学生id&gt;.jpg，测试先上传图片再签到：
 * 6201 用 frame(0)，6202 用 frame(1)。服务在一次 Maven 运行中保留签到记录（5 分钟内同类重复签到为
 * 630002）：签到机的测试各让 6201（东校区刷脸）、6202（西校区测温）到校签到一次，别处要记录请签离校。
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
        // 签到提示音：桩媒体播放器接受任何来源
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));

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

    /** 640x480 的 NV21 相机帧：0 竖条纹、1 横条纹、2 棋盘格，三者的人脸哈希相距很远 */
    public static byte[] frame(int pattern) {
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                int cell = pattern == 0 ? x / 40 : pattern == 1 ? y / 30 : x / 40 + y / 30;
                nv21[y * 640 + x] = (byte) (cell % 2 == 0 ? 220 : 30);
            }
        }
        return nv21;
    }

    /** 把这一帧（灰度 JPEG）上传为种子学生的人脸照片；要求 @GraphicsMode(NATIVE) */
    public static void enrol(String studentId, byte[] nv21) throws Exception {
        int[] gray = new int[640 * 480];
        for (int i = 0; i < gray.length; i++) {
            gray[i] = 0xff000000 | (nv21[i] & 0xff) * 0x010101;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(gray, 640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        TestServer.upload("seed/" + studentId + ".jpg", jpeg.toByteArray());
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
