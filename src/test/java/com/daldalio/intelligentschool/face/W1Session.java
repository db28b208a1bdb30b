package com.daldalio.intelligentschool.face;

import static com.daldalio.common.util.network.RequestUtils.createRequestBody;

import com.daldalio.cloudschool.face.base.App;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.api.request.FaceCampusRequest;
import com.daldalio.intelligentschool.face.entity.api.request.LoginRequest;

import org.robolectric.RuntimeEnvironment;

/** 测试用（临时，待换成 W1 签到机的会话助手）：种子账号登录 W1，存用户、学校和签到校区（东校区 6101）。 */
public class W1Session {

    public static AppRepository kiosk() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        com.daldalio.cloudschool.face.data.AppRepository.getInstance(app).setProtocolAgreed(true);
        com.daldalio.cloudschool.face.data.AppRepository.getInstance(app).setGuideLoaded(true);
        app.initTools();
        AppRepository repository = AppRepository.getInstance(app);
        LoginRequest login = new LoginRequest();
        login.setUserName("kiosk@w1.example");
        login.setPassword("w1-pass");
        repository.saveAccount(login.getUserName());
        for (int i = 0; ; i++) {
            try {
                repository.saveUserInfo(repository.login(createRequestBody(login)).blockingFirst().getData());
                break;
            } catch (RuntimeException e) {
                if (i == 600) throw e;
                Thread.sleep(100);
            }
        }
        FaceCampusRequest faceCampus = new FaceCampusRequest();
        faceCampus.setCampusId("6101");
        faceCampus.setCompanyId(repository.getUser().getCompanyId());
        repository.setFaceCampus(createRequestBody(faceCampus)).blockingFirst();
        repository.saveCampus(new Campus("6101", "东校区"));
        return repository;
    }
}
