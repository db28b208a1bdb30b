/*
 * Test helpers that build logged-in state against the stub server, each step calling the
 * repository and blocking on blockingFirst so it finishes before the next one starts. teacher()
 * runs the whole chain: started() marks the protocol agreed and the guide seen and initialises the
 * tools, logInUnsaved gets an SMS code and logs in, saveUser stores the result, school() registers
 * a school and logs in again as its staff member, and a campus is created, set as the sign-in
 * campus and saved. school() reads the saved user's id, so it must come after a login has been
 * saved. The staff, student and sign helpers need a saved user too, because they read the company
 * and teacher ids from repository.getUser().
 */
package com.daldalio.cloudschool.face;

import com.daldalio.cloudschool.face.base.App;
import com.daldalio.cloudschool.face.constant.enumeration.SmsTypeEnum;
import com.daldalio.cloudschool.face.constant.enumeration.UserTypeEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.request.AddStaffRequest;
import com.daldalio.cloudschool.face.entity.api.request.CreateCampusRequest;
import com.daldalio.cloudschool.face.entity.api.request.CreateOrganizationRequest;
import com.daldalio.cloudschool.face.entity.api.request.FaceCampusRequest;
import com.daldalio.cloudschool.face.entity.api.request.FaceSignRequest;
import com.daldalio.cloudschool.face.entity.api.request.LoginRequest;
import com.daldalio.cloudschool.face.entity.api.request.SmsCodeRequest;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Random;

import static com.daldalio.common.util.network.RequestUtils.createRequestBody;

/**
 * 测试用：经桩服务让一位新教师（新手机号）登录、注册学校、建校区并设为签到校区，存入本地，
 * 如同走完登录路由；协议已同意、引导已看过、工具已启动。
 */
public class TestSession {

    /**
     * Each call returns an 11-digit number: "139" followed by an eight-digit value in [10000000,
     * 99999999]. A draw of 0 gives 13910000000 and the top draw of 89999999 gives 13999999999.
     */
    public static String newPhone() {
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /**
     * The returned repository has the teacher's user, organization, campus and business user
     * saved, as after the login route.
     */
    public static AppRepository teacher() throws Exception {
        String phone = newPhone();
        AppRepository repository = logInAndSave(phone);
        Organization organization = school(repository, phone);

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
        // blockingFirst waits for the stub's reply; the campus id it returns is needed for the
        // face-campus request that follows.
        Campus campus = repository.addCampus(createRequestBody(campusRequest)).blockingFirst().getData();
        FaceCampusRequest faceCampus = new FaceCampusRequest();
        faceCampus.setCampusId(campus.getId());
        faceCampus.setCompanyId(organization.getCompanyId());
        faceCampus.setTeacherId(organization.getTeacherId());
        // The campus is saved locally only after the server has accepted it as the sign-in campus.
        repository.setFaceCampus(createRequestBody(faceCampus)).blockingFirst();
        repository.saveCampus(campus);
        // The business user is fetched by the teacher id that school() found, not by the login
        // user id.
        repository.saveBusinessUser(repository.getBusinessUserInfo(organization.getTeacherId()).blockingFirst().getData());
        return repository;
    }

    /** 应用如已启动过：协议已同意、引导已看过、工具已启动 */
    public static App started() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppRepository repository = AppRepository.getInstance(app);
        repository.setProtocolAgreed(true);
        repository.setGuideLoaded(true);
        // initTools is called after the flags are set, so the tools start with the agreed protocol
        // and the guide already seen.
        app.initTools();
        return app;
    }

    /** 新手机号经短信登录并存入本地（协议已同意、引导已看过、工具已启动） */
    public static AppRepository logInAndSave(String phone) throws Exception {
        AppRepository repository = AppRepository.getInstance(started());
        saveUser(repository, logInUnsaved(repository, phone), phone);
        return repository;
    }

    /** 以该手机号经短信登录（不存入本地）：员工由此激活 */
    public static UserInfoResponse logInUnsaved(AppRepository repository, String phone) throws Exception {
        // The stub records the code it sends for this phone, and TestServer.smsCode reads it back
        // below, so this request has to come first.
        repository.getCode(createRequestBody(new SmsCodeRequest(phone, "", SmsTypeEnum.PHONE_LOGIN.getCode()))).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setType(UserTypeEnum.TEACHER.getCode());
        login.setPhone(phone);
        login.setVerifyCode(TestServer.smsCode(phone));
        return repository.login(createRequestBody(login)).blockingFirst().getData();
    }

    /** 登录的用户注册一所学校，以其员工身份重新登录并存入本地 */
    public static Organization school(AppRepository repository, String phone) throws Exception {
        CreateOrganizationRequest school = new CreateOrganizationRequest();
        school.setChannel("FACE_IN");
        // substring(7) takes the last four digits of an 11-digit phone, so 13912345678 gives a
        // school name ending in "5678".
        school.setCompanyName("测试学校" + phone.substring(7));
        school.setContactPerson("张老师");
        school.setPhone(phone);
        Organization organization = repository.createOrganization(createRequestBody(school)).blockingFirst().getData();
        // The create reply carries no staff member, so the teacher id is looked up from the
        // company id and the id of the user saved by the earlier login.
        organization.setTeacherId(repository.getTeacherByUserId(organization.getCompanyId(), repository.getUser().getUserId()).blockingFirst().getData().getId());
        repository.saveOrganization(organization);
        // Logging in again as the school's staff member gives user info tied to that teacher, and
        // it is saved over the earlier login.
        saveUser(repository, repository.reLogin(organization.getTeacherId()).blockingFirst().getData(), phone);
        return organization;
    }

    /** 当前教师的学校经服务添加一名员工 */
    public static StaffContact staff(AppRepository repository, String name, String phone) {
        AddStaffRequest request = new AddStaffRequest();
        request.setCompanyId(repository.getUser().getCompanyId());
        request.setName(name);
        request.setPhone(phone);
        // Only adds the staff member on the server; nothing is saved locally here.
        return repository.addStaff(createRequestBody(request)).blockingFirst().getData();
    }

    /** 当前教师的学校添加一名员工“李老师”（新手机号），该员工随后登录并存入本地 */
    public static void staff(AppRepository repository) throws Exception {
        String phone = newPhone();
        staff(repository, "李老师", phone);
        // The new staff member logs in with the phone just added, which per the Javadoc activates
        // them, and their user info is saved.
        logInAndSave(phone);
    }

    /** 经服务添加一名学员，带一位家长（常用联系人）；给了 faceUrl 时带人脸 */
    public static StudentContact student(AppRepository repository, String name, String faceUrl) {
        StudentParent parent = new StudentParent();
        // Each parent gets a fresh random phone, so adding several students does not reuse one
        // parent number.
        parent.setParentPhone(newPhone());
        parent.setRelation("妈妈");
        parent.setOftenContact(true);
        StudentContact student = new StudentContact();
        student.setCompanyId(repository.getUser().getCompanyId());
        student.setName(name);
        student.setStudentParentRelation(Collections.singletonList(parent));
        student = repository.addStudent(createRequestBody(student)).blockingFirst().getData();
        // With faceUrl null the student is created without a face photo.
        if (faceUrl != null) repository.addStudentFacePhoto(student.getCompanyId(), student.getId(), faceUrl).blockingFirst();
        return student;
    }

    /** 给一名新学员录入人脸（一张新图），并在该校区刷脸签到若干次（签到间隔设为 0 分钟）。 */
    public static void sign(AppRepository repository, long campusId, String name, int times) throws Exception {
        User user = repository.getUser();
        // An interval of 0 lets every recognition below count as its own sign-in; with times = 3
        // the stub should hold three records.
        repository.updateTimeRule(user.getCompanyId(), 0).blockingFirst();
        // nanoTime appears in both the file name and the picture seed, so each call uploads a new
        // image with its own URL.
        String faceUrl = TestServer.upload(name + System.nanoTime() + ".png", Screens.picture(System.nanoTime()));
        student(repository, name, faceUrl);
        FaceSignRequest request = new FaceSignRequest();
        request.setCampusId(campusId);
        request.setCompanyId(user.getCompanyId());
        request.setTeacherId(user.getTeacherId());
        request.setFaceUrl(faceUrl);
        request.setFaceInType(1);
        // Every request sends the same face URL as the new student's photo, so each recognition
        // matches that one student.
        for (int i = 0; i < times; i++) {
            repository.recognizeStudentFacePhoto(createRequestBody(request)).blockingFirst();
        }
    }

    private static void saveUser(AppRepository repository, UserInfoResponse info, String phone) {
        // setPhone runs before saveUserInfo, so the stored user carries the number used to log in.
        repository.saveAccount(phone);
        info.setPhone(phone);
        repository.saveUserInfo(info);
    }
}
