/*
 * Tests the settings screen in Robolectric with a teacher session. It covers what the screen
 * shows, which screen each row opens, the product code 15 variant, the student-manage permission,
 * cache cleaning, the sign-in voice switch, and three ways of being logged out. setUp logs in,
 * builds SettingsActivity and runs pending work once; tests that need a different starting state
 * change it and then build a fresh settings screen. Rows are tapped by their string resource
 * through tap, and started screens are read from the application's shadow. assertLoggedOut holds
 * the checks shared by the three logout tests.
 */
package com.daldalio.cloudschool.face.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.ui.about.AboutActivity;
import com.daldalio.cloudschool.face.ui.charging.ChargingStandardActivity;
import com.daldalio.cloudschool.face.ui.login.LoginActivity;
import com.daldalio.cloudschool.face.ui.organization.OrganizationManageActivity;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeActivity;
import com.daldalio.cloudschool.face.ui.profile.ProfileActivity;
import com.daldalio.cloudschool.face.util.XGJVoiceTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** Settings with a logged-in teacher against the stub server, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppRepository repository;
    private Activity settings;

    @Before
    public void setUp() throws Exception {
        repository = TestSession.teacher();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Start.run(200);
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /**
     * Taps the view showing the resource's text anywhere in the decor view, then calls
     * Start.run(100) so the tap's effects have happened before the caller checks.
     */
    private void tap(int text) throws Exception {
        Screens.tap(settings.getWindow().getDecorView(), app.getString(text));
        Start.run(100);
    }

    /**
     * Consumes the next started activity, so each row check sees only what its own tap opened.
     */
    private String opened(int row) throws Exception {
        tap(row);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Asks the server, not the local cache, whether student management is limited to admins.
     */
    private boolean companyConfigAdminOnly() {
        return repository.getCompanyConfig(repository.getUser().getCompanyId()).blockingFirst().getData().isStudentManageAdminOnly();
    }

    /**
     * Chooses admin-only in the permission dialog, which saves to the server. The token and
     * deleted-staff tests use this as an authenticated server call, and Start.run(900), the
     * longest wait here, covers that round trip.
     */
    private void chooseAdminOnly() throws Exception {
        tap(R.string.label_student_manage_permission);
        Screens.tapDialog(app.getString(R.string.visible_for_admin_only));
        Start.run(900);
    }

    private void assertLoggedOut() {
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The new-task flag is tested bitwise because other flags may also be set on the intent.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(settings.isFinishing());
        assertEquals(0, repository.getUser().getUserId());
        // Every piece of the session must be cleared: user, organization and business user ids
        // become 0, and the refresh token model becomes null.
        assertEquals(0, repository.getOrganization().getCompanyId());
        assertEquals(0, repository.getBusinessUser().getId());
        assertNull(AppCache.getRefreshTokenModel());
    }

    @Test
    public void showsTheSchoolAndPhoneAndEachRowOpensItsScreen() throws Exception {
        String screen = Start.screen(settings);
        // The screen text is matched with each string in brackets and a label followed by its
        // value; for example, the permission label must be followed by visible-for-all-staff,
        // which is the default.
        assertTrue(screen, screen.contains("[" + repository.getOrganization().getCompanyName() + "]"));
        assertTrue(screen, screen.contains("[" + repository.getBusinessUser().getPhone() + "]"));
        assertTrue(screen, screen.contains("[" + app.getString(R.string.label_student_manage_permission) + "] [" + app.getString(R.string.visible_for_all_staff) + "]"));
        assertEquals(OrganizationManageActivity.class.getName(), opened(R.string.change_school));
        assertEquals(ProfileActivity.class.getName(), opened(R.string.personal_info));
        assertEquals(SignRepeatRuleActivity.class.getName(), opened(R.string.sign_repeat_rule));
        assertEquals(ChargingStandardActivity.class.getName(), opened(R.string.charging_standard));
        assertEquals(PermissionPasswordChangeActivity.class.getName(), opened(R.string.change_safe_password));
        assertEquals(AboutActivity.class.getName(), opened(R.string.about_app));
    }

    @Test
    public void productCode15HidesProfileAndPermissionAndSpeaksOfClockingIn() throws Exception {
        BusinessUser user = repository.getBusinessUser();
        // Only the saved user's product code is changed, and a new settings screen is built so
        // that it reads the changed user.
        user.setProductCode(15);
        repository.saveBusinessUser(user);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String screen = Start.screen(settings);
        assertFalse(screen, screen.contains(app.getString(R.string.personal_info)));
        assertFalse(screen, screen.contains(app.getString(R.string.label_student_manage_permission)));
        // The repeat rule row must use the _xxx title and tip variants instead of the usual ones.
        assertTrue(screen, screen.contains("[" + app.getString(R.string.sign_repeat_rule_xxx) + "] [" + app.getString(R.string.sign_repeat_rule_tip_xxx) + "]"));
    }

    @Test
    public void theStudentManagePermissionIsSavedOnTheServer() throws Exception {
        // Starts as visible to all staff; after admin-only is chosen, the server config, the
        // repository and the row's value must all say admin-only.
        assertFalse(companyConfigAdminOnly());
        chooseAdminOnly();

        assertTrue(companyConfigAdminOnly());
        assertTrue(repository.isStudentManageAdminOnly());
        assertTrue(Start.screen(settings).contains("[" + app.getString(R.string.visible_for_admin_only) + "]"));
    }

    @Test
    public void cleaningTheCacheEmptiesItAfterTheConfirm() throws Exception {
        // Writes 2048 bytes into the cache dir and then builds a fresh screen, which must show
        // 2.00KB (2048 / 1024 = 2). After the confirm, the file must be gone and the size must
        // show 0.0B.
        File cached = new File(app.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(Start.screen(settings).contains("[2.00KB]"));

        tap(R.string.label_clean_cache);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Start.run(100);
        assertFalse(cached.exists());
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
        assertTrue(Start.screen(settings).contains("[0.0B]"));
    }

    private Switch voiceSwitch(Activity activity) {
        View label = Screens.text(activity.getWindow().getDecorView(), app.getString(R.string.label_sign_voice));
        // The switch is taken as the third child (index 2) of the label's parent, so this lookup
        // depends on that row's layout.
        return (Switch) ((ViewGroup) label.getParent()).getChildAt(2);
    }

    @Test
    public void theVoiceSwitchShowsWhetherSignInIsSpokenAndTheSamplePlays() throws Exception {
        Switch voice = voiceSwitch(settings);
        // The voice switch starts checked for a fresh teacher session.
        assertTrue(voice.isChecked());

        voice.performClick();
        Start.run(100);
        assertFalse(voice.isChecked());
        // 存的是"关闭"
        assertTrue(XGJVoiceTool.getInstance().getVoiceSwitch());
        // A new settings screen reads the stored value and must also show the switch unchecked.
        Activity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Start.run(100);
        assertFalse(voiceSwitch(again).isChecked());

        // 试听不看开关
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        tap(R.string.label_sign_voice);
        // The player is read by reflection from the private mediaPlayer field of the XGJVoiceTool
        // instance, so the test depends on that field's name.
        Field player = XGJVoiceTool.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        ShadowMediaPlayer sample = shadowOf((MediaPlayer) player.get(XGJVoiceTool.getInstance()));
        assertEquals(ShadowMediaPlayer.State.STARTED, sample.getState());
        // Every source was given an 800 ms duration, so after Start.run(1000) the sample has
        // played out and the player is expected back in IDLE.
        Start.run(1000);
        assertEquals(ShadowMediaPlayer.State.IDLE, sample.getState());
    }

    @Test
    public void logoutAfterTheConfirmClearsTheSessionAndOpensLogin() throws Exception {
        // Logging out asks for confirmation first; clicking the dialog's confirm view carries it
        // out.
        tap(R.string.label_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Start.run(100);
        assertLoggedOut();
    }

    @Test
    public void anUnknownTokenLogsOut() throws Exception {
        // Both tokens are replaced with a value the server does not know, so saving admin-only is
        // refused with code 600505 and the app logs out without any confirm.
        AppCache.getRefreshTokenModel().setAccessToken("unknown");
        AppCache.getRefreshTokenModel().setRefreshToken("unknown");
        chooseAdminOnly();
        assertEquals("用户已退出登录(600505)", ShadowToast.getTextOfLatestToast());
        assertLoggedOut();
    }

    @Test
    public void aDeletedStaffIsLoggedOutAfterTheConfirm() throws Exception {
        // Deleting the teacher on the server makes the next call fail; unlike the token case,
        // logout here waits for the confirm in a dialog.
        repository.deleteStaff(repository.getUser().getTeacherId()).blockingFirst();
        chooseAdminOnly();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Start.run(100);
        assertLoggedOut();
    }
}
