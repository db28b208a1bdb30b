/*
 * Checks the repeat-sign rule screen for an east-campus kiosk in two ways. In the first test it is
 * opened from settings, which passes the current minutes. In the second it is opened with no
 * extras and fetches the rule itself. Saves go to the stub server and are read back with
 * getCompanyConfig, and the result intent carries the minutes back to settings. Because saving
 * changes the server's rule, the @After step sets it back to 5 minutes before dropping the
 * session, which tests such as SettingsActivityTest rely on.
 */
package com.daldalio.intelligentschool.face.ui.settings;

import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.type;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.daldalio.cloudschool.face.Start;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.data.AppRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The repeat-sign rule, from the settings screen, against the stub server's W1 API. */
@RunWith(RobolectricTestRunner.class)
public class SignRepeatRuleActivityTest {

    private AppRepository repository;

    @After
    public void restoreTheRule() {
        // blockingFirst waits for the server's reply, so the rule is 5 again before the next test
        // starts.
        repository.updateTimeRule(repository.getUser().getCompanyId(), 5).blockingFirst();
        W1Session.drop();
    }

    @Test
    public void theRuleSavedGoesToTheServerAndBackToSettings() throws Exception {
        repository = W1Session.kiosk(W1Session.EAST);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Settings must show the server's 5 minutes before the rule screen is opened, because the
        // rule screen starts from that value.
        until(() -> Start.screen(settings).contains("[5分钟]"));
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.sign_repeat_rule));
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        // Settings opens the rule screen for a result with request code 133. The intent it started
        // is reused to build the rule screen.
        assertEquals(133, started.requestCode);

        Activity rule = Robolectric.buildActivity(SignRepeatRuleActivity.class, started.intent).setup().get();
        EditText minutes = rule.findViewById(R.id.repeatTimeEditText);
        Start.run(100);
        assertEquals("5", minutes.getText().toString());
        rule.findViewById(R.id.leaveSchoolRadio).performClick();
        // Choosing leave-school takes effect on the click, before any save.
        assertTrue(repository.isLeaveSchoolSign());
        // Typing 12345 exceeds the 9999-minute maximum: a toast warns and the field is clamped to
        // 9999.
        type(rule, R.id.repeatTimeEditText, "12345");
        assertEquals("最大时间间隔不能超过9999分钟", ShadowToast.getTextOfLatestToast());
        assertEquals("9999", minutes.getText().toString());
        type(rule, R.id.repeatTimeEditText, "7");
        // The hint text follows the typed minutes.
        assertTrue(Start.screen(rule), Start.screen(rule).contains("7分钟后才能再次签到/退"));
        tap(rule.getWindow().getDecorView(), rule.getString(R.string.save));
        until(rule::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The rule is read back from the server, proving the save reached it and did not only
        // change the screen.
        assertEquals(7, repository.getCompanyConfig(repository.getUser().getCompanyId()).blockingFirst().getData().getFaceInTimeRule());
        Intent result = shadowOf(rule).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(rule).getResultCode());
        // The rule screen's result intent is handed to settings, after which settings shows 7
        // minutes.
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, result);
        Start.run(100);
        assertTrue(Start.screen(settings).contains("[7分钟]"));
    }

    /** Unlike the main module's, the W1 rule screen asks the server when settings pass no time. */
    @Test
    public void withoutATimeTheRuleComesFromTheServerAndAnEmptyFieldSavesZero() throws Exception {
        repository = W1Session.kiosk(W1Session.EAST);
        Activity rule = Robolectric.buildActivity(SignRepeatRuleActivity.class).setup().get();
        EditText minutes = rule.findViewById(R.id.repeatTimeEditText);
        // With no minutes passed, the screen loads 5 from the server, so the test waits for the
        // field to fill.
        until(() -> minutes.getText().toString().equals("5"));
        type(rule, R.id.repeatTimeEditText, "");
        // An empty field counts as zero, and the hint says the student can sign again at once.
        assertTrue(Start.screen(rule), Start.screen(rule).contains("[学员签到/退成功后，立即可以再次签到/退]"));
        tap(rule.getWindow().getDecorView(), rule.getString(R.string.save));
        until(rule::isFinishing);
        // The default of -1 distinguishes a missing extra from a saved 0.
        assertEquals(0, shadowOf(rule).getResultIntent().getLongExtra("EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME", -1));
        assertEquals(0, repository.getCompanyConfig(repository.getUser().getCompanyId()).blockingFirst().getData().getFaceInTimeRule());
    }
}
