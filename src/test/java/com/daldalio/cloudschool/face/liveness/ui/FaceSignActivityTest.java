/*
 * Robolectric tests of the face sign-in kiosk, plus static helpers that the temperature,
 * device-binding and banner tests reuse. kioskTeacher prepares a session and permissions. student
 * registers a student whose photo is an uploaded JPEG of a camera frame. look pushes a frame into
 * the kiosk's camera preview callback and polls the screen for text, and records reads the
 * school's sign records back from the server. setUp captures every media source the kiosk plays,
 * and the @After step drops singletons so each test starts from fresh state.
 */
package com.daldalio.cloudschool.face.liveness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.api.request.SignRecordPageRequest;
import com.daldalio.cloudschool.face.ui.login.LoginActivity;
import com.daldalio.cloudschool.face.ui.student.StudentAddActivity;
import com.daldalio.common.util.network.RequestUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The kiosk, started behind the face SDK's licence check with a teacher, school and campus in
 * place: a camera frame is the detected face; the stub server matches it by picture content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceSignActivityTest {

    /**
     * Each source handed to a MediaPlayer, in order; the first test expects exactly one voice
     * prompt after one successful sign.
     */
    private final List<Object> voices = new ArrayList<>();
    private AppRepository repository;

    /** A new teacher with school and campus (student tip seen), camera and storage granted, as the kiosk needs */
    public static AppRepository kioskTeacher() throws Exception {
        // Set before the teacher logs in, so the tokens issued for this session last 1800 seconds
        // and do not run out during a test.
        TestServer.accessSeconds(1800);
        AppRepository repository = TestSession.teacher();
        repository.setStudentEmptyChecked(true);
        Screens.grantCameraAndStorage();
        return repository;
    }

    @Before
    public void setUp() throws Exception {
        repository = kioskTeacher();
        // Answers every media lookup with a 100 ms clip that has no preparation delay, and records
        // its source, so each voice the kiosk plays ends up in voices.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            voices.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /** A new student whose face photo (uploaded like the app does) is that frame. */
    public static StudentContact student(AppRepository repository, String name, byte[] nv21) throws Exception {
        // The upload key includes a fresh phone number, so each student gets its own path; the
        // NV21 frame is encoded as JPEG first, so the server can later match a live frame against
        // this photo by picture content.
        return TestSession.student(repository, name, TestServer.upload("test/" + TestSession.newPhone() + ".jpg", Screens.jpeg(nv21)));
    }

    /** Shows the camera a frame, then waits until the kiosk shows that text */
    public static void look(Activity kiosk, byte[] frame, String expected) throws Exception {
        // Reads the kiosk's private camera field by reflection and fires its preview callback with
        // the raw frame; this is how the kiosk receives a face in these tests.
        Camera camera = ReflectionHelpers.getField(kiosk, "mCamera");
        shadowOf(camera).invokePreviewCallback(frame);
        Screens.until(() -> Start.screen(kiosk).contains(expected));
    }

    public static List<SignRecord> records(AppRepository repository) {
        SignRecordPageRequest request = new SignRecordPageRequest();
        request.setCompanyId(repository.getUser().getCompanyId());
        // Blocks on the first emission of the page request, with only the company id set; callers
        // rely on the server's order, in which the earlier sign comes first.
        return repository.getSignRecordPage(RequestUtils.createRequestBody(request)).blockingFirst().getData();
    }

    @Test
    public void aKnownFaceSignsInAndAfterTheSettingChangesSignsOut() throws Exception {
        StudentContact student = student(repository, "李小明", Screens.frame(0));
        // setup() runs create, start and resume, so the kiosk has opened its camera before the
        // first frame is shown.
        ActivityController<FaceSignActivity> controller = Robolectric.buildActivity(FaceSignActivity.class).setup();
        FaceSignActivity kiosk = controller.get();
        assertTrue(Start.screen(kiosk).contains("到校签到"));

        look(kiosk, Screens.frame(0), "李小明 签到成功");
        assertEquals(1, voices.size());
        // Every sign is followed by this 2500 ms wait before the next frame is shown.
        Start.run(2500);

        repository.setLeaveSchoolSign(true);
        // Pausing and resuming makes the kiosk pick up the changed sign direction; the next
        // assertion checks that its title switched to sign-out.
        controller.pause().resume();
        assertTrue(Start.screen(kiosk).contains("离校签退"));
        look(kiosk, Screens.frame(0), "李小明 签退成功");

        List<SignRecord> records = records(repository);
        assertEquals(2, records.size());
        assertEquals(student.getId(), records.get(0).getStudentId());
        // Face-in type 0 is the sign-in and 1 is the sign-out, in the order they happened.
        assertEquals(0, (int) records.get(0).getFaceInType());
        assertEquals(1, (int) records.get(1).getFaceInType());
    }

    @Test
    public void aRepeatInsideTheTimeRuleIsRefusedAnUnknownFaceOffersAddingTheStudentALeftTeacherIsLoggedOut() throws Exception {
        student(repository, "王小红", Screens.frame(0));
        FaceSignActivity kiosk = Robolectric.buildActivity(FaceSignActivity.class).setup().get();
        look(kiosk, Screens.frame(0), "签到成功");
        Start.run(2500);

        // The same face shown again soon after is refused and adds no record, so the count stays
        // at one.
        look(kiosk, Screens.frame(0), "请勿重复签到");
        assertEquals(1, records(repository).size());
        Start.run(2500);

        // Frame 2 is a different picture, so no student matches and the result dialog offers to
        // add one.
        look(kiosk, Screens.frame(2), "[签到失败] [人脸不匹配] [录入学员]");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        Intent add = shadowOf(kiosk).getNextStartedActivity();
        assertEquals(StudentAddActivity.class.getName(), add.getComponent().getClassName());
        // The add screen receives the address of the uploaded face, so the new student can be
        // created with that face.
        assertTrue(add.getStringExtra("EXTRA_KEY_ADD_STUDENT_FACE").startsWith("https://bos.example/"));
        Start.run(2500);

        // the teacher is removed from the school: the next sign forces a logout
        repository.deleteStaff(repository.getUser().getTeacherId()).blockingFirst();
        look(kiosk, Screens.frame(0), "您已离职，请重新登录");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(kiosk).getNextStartedActivity().getComponent().getClassName());
        // A user id of 0 after confirming shows that the saved session was cleared.
        assertEquals(0, repository.getUser().getUserId());
    }
}
