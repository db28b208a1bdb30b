package com.daldalio.cloudschool.face.liveness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;

import com.daldalio.cloudschool.face.R;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The kiosk (C10), started behind the face SDK's licence check with a teacher, school and campus in
 * place: a camera frame is the detected face; the stub server matches it by picture content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceSignActivityTest {

    private final List<Object> voices = new ArrayList<>();
    private AppRepository repository;

    /** A new teacher with school and campus (student tip seen), camera and storage granted, as the kiosk needs */
    public static AppRepository kioskTeacher() throws Exception {
        TestServer.accessSeconds(1800);
        AppRepository repository = TestSession.teacher();
        repository.setStudentEmptyChecked(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return repository;
    }

    @Before
    public void setUp() throws Exception {
        repository = kioskTeacher();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            voices.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /** A 640x480 NV21 frame: a bright square in the middle of a dark frame, or the reverse. */
    public static byte[] frame(boolean brightMiddle) {
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        for (int i = 0; i < 640 * 480; i++) {
            boolean middle = Math.abs(i % 640 - 320) < 120 && Math.abs(i / 640 - 240) < 120;
            nv21[i] = (byte) (middle == brightMiddle ? 235 : 16);
        }
        Arrays.fill(nv21, 640 * 480, nv21.length, (byte) 128);
        return nv21;
    }

    /** A new student whose face photo (uploaded like the app does) is that frame. */
    public static StudentContact student(AppRepository repository, String name, byte[] nv21) throws Exception {
        StudentContact student = new StudentContact();
        student.setName(name);
        student.setCompanyId(repository.getUser().getCompanyId());
        student = repository.addStudent(RequestUtils.createRequestBody(student)).blockingFirst().getData();
        int[] gray = new int[640 * 480];
        for (int i = 0; i < gray.length; i++) {
            gray[i] = 0xff000000 | (nv21[i] & 0xff) * 0x010101;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(gray, 640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String url = TestServer.upload("test/" + TestSession.newPhone() + ".jpg", jpeg.toByteArray());
        repository.addStudentFacePhoto(student.getCompanyId(), student.getId(), url).blockingFirst();
        return student;
    }

    /** Lets the app run until that holds (at most 10 s) */
    public static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.run(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Shows the camera a frame, then waits until the kiosk shows that text */
    public static void look(Activity kiosk, byte[] frame, String expected) throws Exception {
        Camera camera = ReflectionHelpers.getField(kiosk, "mCamera");
        shadowOf(camera).invokePreviewCallback(frame);
        until(() -> Start.screen(kiosk).contains(expected));
    }

    /** Taps the first shown view with that text and lets the app run */
    public static void tap(Activity activity, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                view.performClick();
                break;
            }
        }
        Start.run(300);
    }

    public static List<SignRecord> records(AppRepository repository) {
        SignRecordPageRequest request = new SignRecordPageRequest();
        request.setCompanyId(repository.getUser().getCompanyId());
        return repository.getSignRecordPage(RequestUtils.createRequestBody(request)).blockingFirst().getData();
    }

    @Test
    public void aKnownFaceSignsInAndAfterTheSettingChangesSignsOut() throws Exception {
        StudentContact student = student(repository, "李小明", frame(true));
        ActivityController<FaceSignActivity> controller = Robolectric.buildActivity(FaceSignActivity.class).setup();
        FaceSignActivity kiosk = controller.get();
        assertTrue(Start.screen(kiosk).contains("到校签到"));

        look(kiosk, frame(true), "李小明 签到成功");
        assertEquals(1, voices.size());
        Start.run(2500);

        repository.setLeaveSchoolSign(true);
        controller.pause().resume();
        assertTrue(Start.screen(kiosk).contains("离校签退"));
        look(kiosk, frame(true), "李小明 签退成功");

        List<SignRecord> records = records(repository);
        assertEquals(2, records.size());
        assertEquals(student.getId(), records.get(0).getStudentId());
        assertEquals(0, (int) records.get(0).getFaceInType());
        assertEquals(1, (int) records.get(1).getFaceInType());
    }

    @Test
    public void aRepeatInsideTheTimeRuleIsRefusedAnUnknownFaceOffersAddingTheStudentALeftTeacherIsLoggedOut() throws Exception {
        student(repository, "王小红", frame(true));
        FaceSignActivity kiosk = Robolectric.buildActivity(FaceSignActivity.class).setup().get();
        look(kiosk, frame(true), "签到成功");
        Start.run(2500);

        look(kiosk, frame(true), "请勿重复签到");
        assertEquals(1, records(repository).size());
        Start.run(2500);

        look(kiosk, frame(false), "[签到失败] [人脸不匹配] [录入学员]");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        Intent add = shadowOf(kiosk).getNextStartedActivity();
        assertEquals(StudentAddActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getStringExtra("EXTRA_KEY_ADD_STUDENT_FACE").startsWith("https://bos.example/"));
        Start.run(2500);

        // the teacher is removed from the school: the next sign forces a logout
        repository.deleteStaff(repository.getUser().getTeacherId()).blockingFirst();
        look(kiosk, frame(true), "您已离职，请重新登录");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(kiosk).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, repository.getUser().getUserId());
    }
}
