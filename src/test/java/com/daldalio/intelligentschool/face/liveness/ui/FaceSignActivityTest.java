/*
 * Drives the W1 FaceSignActivity on the EAST campus, where liveness and temperature are off. kiosk
 * logs in the session, grants permissions and builds the activity. show pushes a camera frame
 * through the shadow camera's preview callback and waits until the rendered screen text contains
 * the expected result. Activity fields are read by reflection by name, so renaming mCamera or
 * mILivenessStrategy breaks these tests.
 */
package com.daldalio.intelligentschool.face.liveness.ui;

import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.ui.banner.BannerActivity;
import com.daldalio.intelligentschool.face.util.XGJValueTool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The W1 kiosk behind the face SDK's licence gate: a camera frame is the face. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceSignActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void drop() {
        W1Session.drop();
    }

    private FaceSignActivity kiosk(String campusId) throws Exception {
        W1Session.kiosk(campusId);
        Screens.grantCameraAndStorage();
        return Robolectric.buildActivity(FaceSignActivity.class).setup().get();
    }

    private String show(FaceSignActivity sign, byte[] frame, String result) throws Exception {
        Camera camera = ReflectionHelpers.getField(sign, "mCamera");
        shadowOf(camera).invokePreviewCallback(frame);
        // until polls the screen text, so show returns only after the detection round has produced
        // the given result.
        until(() -> Start.screen(sign).contains(result));
        return Start.screen(sign);
    }

    @Test
    public void aKnownFaceSignsInAndTheResultShowsForTheSetTime() throws Exception {
        FaceSignActivity sign = kiosk(W1Session.EAST);
        // The enrolled photo and the frame pushed below are both frame 0, so the server can match
        // the face to student 6201.
        W1Session.enrol("6201", Screens.frame(0));
        // Set before the frame is pushed so the result countdown uses this show time.
        XGJValueTool.saveSignShowTime(1);
        assertEquals("东校区", ((TextView) sign.findViewById(R.id.tv_campus)).getText().toString());
        // 东校区不开活体：普通检测
        assertNull(ReflectionHelpers.getField(sign, "mILivenessStrategy"));

        String screen = show(sign, Screens.frame(0), "签到成功");
        assertTrue(screen, screen.contains("[陈一一 签到成功]") && screen.contains("[下一个(2s)]"));
        // 2500 ms outlasts the two second countdown, after which the result must have been
        // cleared.
        Start.run(2500);
        assertFalse(Start.screen(sign).contains("签到成功"));

        // 倒数结束后重新检测；W1 不认识的脸只报签到失败
        screen = show(sign, Screens.frame(2), "签到失败");
        // Frame 2 is enrolled for no student, so the server answers with a face mismatch.
        assertTrue(screen, screen.contains("[人脸不匹配]"));
    }

    @Test
    public void aTimeoutShowsTheScreensaverAndAsksToRetryOrLeave() throws Exception {
        FaceSignActivity sign = kiosk(W1Session.EAST);
        // 16 idle seconds with no frame reach the timeout, which starts BannerActivity and shows
        // the timeout dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(BannerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Start.screen(sign).contains("[人脸采集超时]"));

        // Confirm retries: the timeout message is cleared and detection restarts, so a second 16
        // second wait times out again and cancel then finishes the kiosk.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(Start.screen(sign).contains("人脸采集超时"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(sign.isFinishing());
    }
}
