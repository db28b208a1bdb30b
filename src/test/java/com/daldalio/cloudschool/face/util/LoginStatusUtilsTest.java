/*
 * Drives the launcher route for a stored login through SplashActivity against the stub server and
 * checks where it ends. With the face SDK's licence refusing, the route stops on a toast after
 * saving the school config, after refetching a missing campus and business user, or after logging
 * out a teacher who was removed. Each test builds its session with TestSession, builds the
 * launcher, and waits with Screens.until for a toast or a dialog. Singletons.drop runs after every
 * test. The last test checks what back does on the four organization and campus setup screens.
 */
package com.daldalio.cloudschool.face.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.ui.guide.SplashActivity;
import com.daldalio.cloudschool.face.ui.login.LoginActivity;

import com.daldalio.cloudschool.face.ui.campus.CampusChooseActivity;
import com.daldalio.cloudschool.face.ui.campus.CampusCreateActivity;
import com.daldalio.cloudschool.face.ui.organization.OrganizationChooseActivity;
import com.daldalio.cloudschool.face.ui.organization.OrganizationCreateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** The route from the launcher for a stored login, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginStatusUtilsTest {

    /**
     * Toast expected when the route gets all the way to the face SDK and its licence refuses, so
     * seeing it shows the route ran to its end.
     */
    private static final String FACE_INIT_FAILED = "人脸检测功能初始化失败，请稍后再试";

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /** Starts the launcher and lets the route run until it shows a toast. */
    private Activity splash() throws Exception {
        // Reset first so a toast left from earlier in the test cannot satisfy the wait at once.
        ShadowToast.reset();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Blocks until any toast appears; callers then assert which one it is.
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return splash;
    }

    @Test
    public void aStoredSessionGoesThroughTheRouteToTheFaceSdkWhoseLicenceRefuses() throws Exception {
        AppRepository repository = TestSession.teacher();
        // Switched on locally so the test can see the route switch it off when the remote config
        // has it off.
        repository.setSignWithTemperatureCheck(true);

        splash();

        assertEquals(FACE_INIT_FAILED, ShadowToast.getTextOfLatestToast());
        // 学校配置已存：签到间隔，远程关闭体温检测时本地也关闭
        assertEquals(5, repository.getSignRepeatInterval());
        assertFalse(repository.isSignWithTemperatureCheck());
        // No activity is started after the SDK fails, so the route ends on the launcher screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutCachesTheRouteTakesTheSignCampusFromTheServer() throws Exception {
        AppRepository repository = TestSession.teacher();
        long campusId = repository.getCampus().getId();
        // Clearing both caches makes the route fetch the business user and the sign campus itself;
        // the asserts compare the results with the campus id read before clearing and with the
        // user's teacher id.
        repository.saveBusinessUser(null);
        repository.saveCampus(null);

        splash();

        assertEquals(FACE_INIT_FAILED, ShadowToast.getTextOfLatestToast());
        assertEquals(campusId, repository.getCampus().getId());
        assertEquals(repository.getUser().getTeacherId(), repository.getBusinessUser().getId());
    }

    @Test
    public void aRemovedTeacherIsLoggedOut() throws Exception {
        // 缓存了员工信息：取学校配置答 407，确认后退出登录
        AppRepository repository = TestSession.teacher();
        // blockingFirst waits until the stub server has deleted the teacher, so the route started
        // next sees the deletion.
        repository.deleteStaff(repository.getUser().getTeacherId()).blockingFirst();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This branch ends in a dialog, not a toast, because it asks for confirmation before
        // logging out.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(Start.screen(splash).contains("您已离职，请重新登录"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.next());
        // A user id of 0 after confirming shows the stored login was cleared.
        assertEquals(0, repository.getUser().getUserId());

        // 没有缓存：取员工信息失败，提示后退出登录
        repository = TestSession.teacher();
        // A new session is needed because the first branch logged the previous one out, and the
        // staff record is deleted again for this new teacher.
        repository.deleteStaff(repository.getUser().getTeacherId()).blockingFirst();
        repository.saveBusinessUser(null);
        splash();
        assertEquals("获取用户信息失败，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, repository.getUser().getUserId());
    }

    @Test
    public void backOnTheSetupScreensLogsOutExceptWhenAddingFromAList() throws Exception {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        // Each entry opens one setup screen from a host activity; both create screens get false
        // for both flags, the case in which back logs out.
        List<Consumer<Activity>> screens = Arrays.asList(OrganizationChooseActivity::start, CampusChooseActivity::start,
                host -> OrganizationCreateActivity.start(host, false, false), host -> CampusCreateActivity.start(host, false, false));
        for (Consumer<Activity> screen : screens) {
            // A new phone each round gives a fresh logged-in user, since the previous round's back
            // press logged out.
            TestSession.logInAndSave(TestSession.newPhone());
            screen.accept(Robolectric.buildActivity(Activity.class).setup().get());
            // Screens.open returns the screen just started; back on it must open LoginActivity and
            // reset the user id to 0.
            Screens.open().onBackPressed();
            assertEquals(LoginActivity.class.getName(), Screens.next());
            assertEquals(0, repository.getUser().getUserId());
        }

        TestSession.logInAndSave(TestSession.newPhone());
        // With the last flag true the campus create screen counts as added from a list, so back
        // only finishes it and the login stays, shown by a user id above 0.
        CampusCreateActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), false, true);
        Activity create = Screens.open();
        create.onBackPressed();
        assertTrue(create.isFinishing());
        assertTrue(repository.getUser().getUserId() > 0);
    }
}
