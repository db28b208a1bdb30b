/*
 * Tests the kiosk's admin PIN screen in Robolectric: entering the PIN to reach the back office or
 * campus management, the idle timeout, changing the PIN, and resetting it with an SMS code. setUp
 * builds a kiosk teacher session through FaceSignActivityTest. pinFromKiosk sets up
 * FaceSignActivity, clicks the given view and launches the PermissionPasswordCheckActivity it
 * started. For the change and reset flows, child launches the screen the check started for a
 * result, and giveBack hands that screen's result code back to the check, after which the check is
 * expected to start the next screen. Which screen follows is read through next, and tearDown
 * resets RxJava plugins because one test replaces the computation scheduler.
 */
package com.daldalio.cloudschool.face.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.base.App;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.liveness.ui.FaceSignActivity;
import com.daldalio.cloudschool.face.liveness.ui.FaceSignActivityTest;
import com.daldalio.cloudschool.face.ui.campus.CampusManageActivity;
import com.daldalio.cloudschool.face.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The admin PIN from the kiosk: unlock, change, reset by SMS. */
@RunWith(RobolectricTestRunner.class)
public class PermissionPasswordTest {

    /**
     * The application is cast to App; its shadow is where next looks for the activities that were
     * started.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        repository = FaceSignActivityTest.kioskTeacher();
    }

    @After
    public void tearDown() {
        // This undoes the scheduler handler set in the timeout test; without it, later tests would
        // schedule computation work on a TestScheduler that nothing advances.
        RxJavaPlugins.reset();
        Singletons.drop();
    }

    /**
     * Pops the next started activity from the application's shadow, so each call consumes one
     * intent; it returns null when nothing was started.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The kiosk's "enter" (24) or campus "change" (26) opens the PIN screen */
    private PermissionPasswordCheckActivity pinFromKiosk(int viewId) throws Exception {
        FaceSignActivity kiosk = Robolectric.buildActivity(FaceSignActivity.class).setup().get();
        Start.run(300);
        kiosk.findViewById(viewId).performClick();
        // The started intent is launched as a real activity so the PIN screen can be typed into.
        return (PermissionPasswordCheckActivity) Start.launch(next());
    }

    /** Opens the screen the PIN screen started for a result and hands its result back */
    private Activity child(PermissionPasswordCheckActivity check) throws Exception {
        // peek leaves the intent queued, so giveBack can still remove it later with
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(check).peekNextStartedActivityForResult().intent;
        return Start.launch(intent);
    }

    private static void giveBack(PermissionPasswordCheckActivity check, Activity child) {
        // The child must already have finished itself before its result is delivered.
        assertTrue(child.isFinishing());
        Intent intent = shadowOf(check).getNextStartedActivityForResult().intent;
        // Delivers the child's result code with no data, the way onActivityResult would receive
        // it.
        shadowOf(check).receiveResult(intent, shadowOf(child).getResultCode(), null);
    }

    @Test
    public void theInitialPinOpensTheBackOffice() throws Exception {
        PermissionPasswordCheckActivity check = pinFromKiosk(R.id.layout_enter);
        // With no stored PIN the screen shows the initial PIN hint; typing that PIN must open
        // MainActivity and finish the check.
        assertTrue(Start.screen(check).contains("初始密码：000000"));

        Screens.type(check, R.id.splitEdit, "000000");

        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(check.isFinishing());
    }

    @Test
    public void aWrongPinIsRefusedTheStoredOneOpensCampusManagement() throws Exception {
        // A stored PIN replaces the initial one, so the hint disappears and 000000 is refused.
        repository.saveLocalPermissionCode("135790");
        PermissionPasswordCheckActivity check = pinFromKiosk(R.id.tv_change);
        assertFalse(Start.screen(check).contains("初始密码"));

        Screens.type(check, R.id.splitEdit, "000000");
        assertEquals("密码错误，请重试", ShadowToast.getTextOfLatestToast());
        // A wrong PIN clears the field and starts no screen.
        assertEquals("", ((TextView) check.findViewById(R.id.splitEdit)).getText().toString());
        assertNull(next());

        Screens.type(check, R.id.splitEdit, "135790");
        // Entered from the campus change view, the correct PIN opens campus management rather than
        // the back office.
        assertEquals(CampusManageActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void thePinScreenClosesAfter15SecondsWithoutATouch() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Computation-scheduled timers now run on the test scheduler, so time moves only when
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        PermissionPasswordCheckActivity check = Robolectric.buildActivity(PermissionPasswordCheckActivity.class).setup().get();

        clock.advanceTimeBy(14, TimeUnit.SECONDS);
        Start.run(100);
        long now = SystemClock.uptimeMillis();
        // A touch at 14 seconds restarts the 15-second countdown. Another 14 seconds leaves the
        // screen open, and one more second, 15 after the touch, must finish it.
        check.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        clock.advanceTimeBy(14, TimeUnit.SECONDS);
        Start.run(100);
        assertFalse(check.isFinishing());

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Start.run(100);
        assertTrue(check.isFinishing());
    }

    @Test
    public void changingThePinStoresItAndPasses() throws Exception {
        PermissionPasswordCheckActivity check = pinFromKiosk(R.id.layout_enter);
        // The link text is searched for in the decor view, and the change screen is started for a
        // result.
        Screens.tap(check.getWindow().getDecorView(), "修改安全密码");
        Activity change = child(check);
        Screens.type(change, R.id.oldPasswordEditText, "000000");
        Screens.type(change, R.id.newPasswordEditText, "246810");
        Screens.type(change, R.id.rePasswordEditText, "246810");
        // The toolbar menu text acts as the submit button.
        change.findViewById(R.id.toolbar_tv_menu).performClick();
        Start.run(100);

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Success stores the new PIN locally, and handing the result back lets the check go on to
        // MainActivity.
        assertEquals("246810", repository.getLocalPermissionCode());
        giveBack(check, change);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aChangeWithAWrongOldPinABadFormatOrAMismatchIsRefused() throws Exception {
        Activity change = Robolectric.buildActivity(PermissionPasswordChangeActivity.class).setup().get();
        // Each try fills all three fields and must fail with its own message: a wrong old PIN, a
        // new PIN of only 5 digits, or a repeat that does not match.
        String[][] tries = {{"111111", "246810", "246810", "原密码错误"}, {"000000", "24681", "24681", "密码格式错误，请输入6位数字"},
                {"000000", "246810", "246811", "两次输入的密码不一致"}};
        for (String[] t : tries) {
            Screens.type(change, R.id.oldPasswordEditText, t[0]);
            Screens.type(change, R.id.newPasswordEditText, t[1]);
            Screens.type(change, R.id.rePasswordEditText, t[2]);
            Start.run(350);
            change.findViewById(R.id.toolbar_tv_menu).performClick();
            Start.run(100);
            assertTrue(t[3], Start.screen(change).contains(t[3]));
        }
        // No try finishes the screen, and the local PIN stays unset.
        assertFalse(change.isFinishing());
        assertNull(repository.getLocalPermissionCode());
    }

    @Test
    public void aForgottenPinIsResetWithTheSmsCodeSentToTheLoginPhone() throws Exception {
        repository.saveLocalPermissionCode("135790");
        PermissionPasswordCheckActivity check = pinFromKiosk(R.id.layout_enter);
        Screens.tap(check.getWindow().getDecorView(), "忘记安全密码");
        Activity reset = child(check);
        String phone = repository.getAccount();
        // The reset screen shows the login phone masked as its first three digits, four stars,
        // then the digits from index 7 on; for example 13900000000 is shown as 139****0000.
        assertTrue(Start.screen(reset).contains(phone.substring(0, 3) + "****" + phone.substring(7)));
        reset.findViewById(R.id.getCodeBtn).performClick();
        Screens.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads back the code the test server recorded for that phone, so the test can enter it.
        String code = TestServer.smsCode(phone);

        // A code that is sure to differ from the sent one is entered first; the error toast must
        // appear and the stored PIN must not change.
        Screens.type(reset, R.id.codeEditText, code.equals("000000") ? "111111" : "000000");
        Screens.type(reset, R.id.newPasswordEditText, "975310");
        Screens.type(reset, R.id.rePasswordEditText, "975310");
        reset.findViewById(R.id.toolbar_tv_menu).performClick();
        Screens.until(() -> ShadowToast.getTextOfLatestToast().startsWith("验证码错误"));
        assertEquals("135790", repository.getLocalPermissionCode());

        // With the right code the screen finishes itself and the new PIN replaces the old one.
        Screens.type(reset, R.id.codeEditText, code);
        Start.run(350);
        reset.findViewById(R.id.toolbar_tv_menu).performClick();
        Screens.until(reset::isFinishing);
        assertEquals("975310", repository.getLocalPermissionCode());
        giveBack(check, reset);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}
