package com.daldalio.cloudschool.face;

import com.daldalio.cloudschool.face.base.App;
import com.daldalio.cloudschool.face.constant.enumeration.SmsTypeEnum;
import com.daldalio.cloudschool.face.constant.enumeration.UserTypeEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.api.request.CreateCampusRequest;
import com.daldalio.cloudschool.face.entity.api.request.CreateOrganizationRequest;
import com.daldalio.cloudschool.face.entity.api.request.FaceCampusRequest;
import com.daldalio.cloudschool.face.entity.api.request.LoginRequest;
import com.daldalio.cloudschool.face.entity.api.request.SmsCodeRequest;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;

import org.robolectric.RuntimeEnvironment;

import java.util.Random;

import static com.daldalio.common.util.network.RequestUtils.createRequestBody;

/**
 * 测试用：经桩服务让一位新教师（新手机号）登录、注册学校、建校区并设为签到校区，存入本地，
 * 如同走完登录路由；协议已同意、引导已看过、工具已启动。
 */
public class TestSession {

    public static String newPhone() {
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    public static AppRepository teacher() throws Exception {
        String phone = newPhone();
        AppRepository repository = login(phone);

        CreateOrganizationRequest school = new CreateOrganizationRequest();
        school.setChannel("FACE_IN");
        school.setCompanyName("测试学校" + phone.substring(7));
        school.setContactPerson("张老师");
        school.setPhone(phone);
        Organization organization = repository.createOrganization(createRequestBody(school)).blockingFirst().getData();
        repository.saveOrganization(organization);
        saveUser(repository, repository.reLogin(organization.getTeacherId()).blockingFirst().getData(), phone);

        CreateCampusRequest campusRequest = new CreateCampusRequest();
        campusRequest.setCompanyId(organization.getCompanyId());
        campusRequest.setTeacherId(organization.getTeacherId());
        campusRequest.setName("东校区");
        campusRequest.setContactName("张老师");
        campusRequest.setContactPhone(phone);
        campusRequest.setLocationProvinceCode("440000");
        campusRequest.setLocationProvinceName("广东省");
        campusRequest.setLocationCityCode("440300");
        campusRequest.setLocationCityName("深圳市");
        campusRequest.setLocationCountyCode("440305");
        campusRequest.setLocationCountyName("南山区");
        campusRequest.setLocationAddress("科技园1号");
        Campus campus = repository.addCampus(createRequestBody(campusRequest)).blockingFirst().getData();
        FaceCampusRequest faceCampus = new FaceCampusRequest();
        faceCampus.setCampusId(campus.getId());
        faceCampus.setCompanyId(organization.getCompanyId());
        faceCampus.setTeacherId(organization.getTeacherId());
        repository.setFaceCampus(createRequestBody(faceCampus)).blockingFirst();
        repository.saveCampus(campus);
        repository.saveBusinessUser(repository.getBusinessUserInfo(organization.getTeacherId()).blockingFirst().getData());
        return repository;
    }

    /** 以该手机号的短信验证码登录（尚未选机构） */
    public static AppRepository login(String phone) throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppRepository repository = AppRepository.getInstance(app);
        repository.setProtocolAgreed(true);
        repository.setGuideLoaded(true);
        app.initTools();

        repository.getCode(createRequestBody(new SmsCodeRequest(phone, "", SmsTypeEnum.PHONE_LOGIN.getCode()))).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setType(UserTypeEnum.TEACHER.getCode());
        login.setPhone(phone);
        login.setVerifyCode(TestServer.smsCode(phone));
        saveUser(repository, repository.login(createRequestBody(login)).blockingFirst().getData(), phone);
        return repository;
    }

    private static void saveUser(AppRepository repository, UserInfoResponse info, String phone) {
        repository.saveAccount(phone);
        info.setPhone(phone);
        repository.saveUserInfo(info);
    }
}
