/*
 * Walks once through the settings screen of an east-campus kiosk: the values loaded from the stub
 * server, the display-time picker, the voice switch, the entries that start other screens, cache
 * cleaning and logout. A 2048-byte file in the app's cache directory gives the cache size
 * something to show and the clean step something to delete. Where a step changes a stored value,
 * the test checks that value as well as the screen.
 */
package com.daldalio.intelligentschool.face.ui.settings;

import static com.daldalio.cloudschool.face.Screens.find;
import static com.daldalio.cloudschool.face.Screens.next;
import static com.daldalio.cloudschool.face.Screens.spin;
import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.tapDialog;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Switch;

import com.daldalio.cloudschool.face.Start;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.ui.about.AboutActivity;
import com.daldalio.intelligentschool.face.ui.login.LoginActivity;
import com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeActivity;
import com.daldalio.intelligentschool.face.util.XGJValueTool;
import com.daldalio.intelligentschool.face.util.XGJVoiceTool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Settings of the W1 back office against the stub server's W1 API. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void dropSingletons() {
        W1Session.drop();
    }

    @Test
    public void settingsShowTheServersRepeatTimeKeepDisplayTimeAndVoiceCleanAndLogOut() throws Exception {
        AppRepository repository = W1Session.kiosk(W1Session.EAST);
        File cached = new File(app.getCacheDir(), "old.jpg");
        // Writing 2048 zero bytes makes the cache non-empty, so the size label is not [0B], and
        // the file's removal proves the clean ran.
        Files.write(cached.toPath(), new byte[2048]);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = settings.getWindow().getDecorView();
        // The repeat rule comes from the server. Waiting for the minutes unit avoids reading the
        // screen before that reply arrives.
        until(() -> Start.screen(settings).contains("分钟"));
        // 5 minutes is the server's rule, which SignRepeatRuleActivityTest puts back after
        // changing it. 3 seconds is the display time before the picker below changes it.
        assertTrue(Start.screen(settings), Start.screen(settings).contains("[重复签到规则] [5分钟] [签到结果显示时长] [3秒钟]"));

        tap(root, settings.getString(R.string.label_sign_show_time));
        NumberPicker wheel = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        spin(wheel, 1);
        tapDialog("确认");
        // The new time is read from XGJValueTool as well as from the screen, so the confirm must
        // both store the value and redisplay it.
        assertEquals(2, (int) XGJValueTool.getSignShowTime());
        assertTrue(Start.screen(settings).contains("[2秒钟]"));

        Switch voice = find(root, Switch.class);
        // Voice starts switched on for a fresh kiosk.
        assertTrue(voice.isChecked());
        voice.performClick();
        Start.run(100);
        assertFalse(voice.isChecked());
        assertTrue(XGJVoiceTool.getInstance().getVoiceSwitch());

        tap(root, settings.getString(R.string.change_safe_password));
        assertEquals(PermissionPasswordChangeActivity.class.getName(), next());
        tap(root, settings.getString(R.string.about_app));
        assertEquals(AboutActivity.class.getName(), next());

        assertFalse(Start.screen(settings).contains("[0B]"));
        tap(root, settings.getString(R.string.label_clean_cache));
        tapDialog("清除");
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        // Logout must be confirmed in a dialog. After that it clears the stored user id, opens
        // LoginActivity and finishes settings.
        tap(root, settings.getString(R.string.label_logout));
        tapDialog("退出登录");
        assertEquals(LoginActivity.class.getName(), next());
        assertNull(repository.getUser().getUserId());
        assertTrue(settings.isFinishing());
    }
}
