/*
 * Drives the sign repeat rule screen under Robolectric with a teacher session from TestSession,
 * and checks what reaches the server, the local settings and the reopened screen. Each test opens
 * the screen through open() and edits the interval with Screens.type. It then saves through
 * save(), which waits for the screen to finish and reads the interval back from the company
 * config. Singletons.drop() runs after every test, and setUp builds a new teacher session before
 * the next one.
 */
package com.daldalio.cloudschool.face.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Sign rules with a logged-in teacher against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SignRepeatRuleActivityTest {

    /**
     * Repository of the teacher session built in setUp; save() and the assertions read server-side
     * and local state through it.
     */
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        repository = TestSession.teacher();
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    private Activity open() throws Exception {
        // setup() carries the screen through create, start and resume before Start.run(200) is
        // called and the screen is handed back.
        Activity rule = Robolectric.buildActivity(SignRepeatRuleActivity.class).setup().get();
        Start.run(200);
        return rule;
    }

    /** Saves; the interval the server then holds. */
    private long save(Activity rule) throws Exception {
        Screens.tap(rule.getWindow().getDecorView(), rule.getString(R.string.save));
        // The config is read only once the screen is finishing, so the value asserted is what the
        // screen sent when save was tapped.
        Screens.until(rule::isFinishing);
        // blockingFirst waits for the first emitted config; the saved interval comes back in the
        // face-in-time rule field, as the checks for 30, 9999 and 0 show.
        return repository.getCompanyConfig(repository.getUser().getCompanyId()).blockingFirst().getData().getFaceInTimeRule();
    }

    @Test
    public void theIntervalIsSavedOnTheServerAndTheChoicesLocally() throws Exception {
        Activity rule = open();
        // Before the remote temperature flag is turned on, the temperature row is hidden.
        assertEquals(View.GONE, rule.findViewById(R.id.temperatureCheckLayout).getVisibility());
        rule.findViewById(R.id.leaveSchoolRadio).performClick();
        // The leave-school choice is stored locally as soon as the radio is clicked, before any
        // save.
        assertTrue(repository.isLeaveSchoolSign());

        Screens.type(rule, R.id.repeatTimeEditText, "30");
        assertEquals(30, save(rule));
        // The same interval is also kept in the local settings.
        assertEquals(30, repository.getSignRepeatInterval());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Set straight through the repository so the reopened screen has the flag and shows the
        // temperature row.
        repository.setSignWithTemperatureCheckRemote(true);
        // The second open shows the stored interval and the radio choice from the first visit.
        rule = open();
        assertEquals("30", ((EditText) rule.findViewById(R.id.repeatTimeEditText)).getText().toString());
        assertTrue(((RadioButton) rule.findViewById(R.id.leaveSchoolRadio)).isChecked());
        assertEquals(View.VISIBLE, rule.findViewById(R.id.temperatureCheckLayout).getVisibility());
        // Toggling the switch writes the local temperature-check flag at once.
        rule.findViewById(R.id.switchView).performClick();
        assertTrue(repository.isSignWithTemperatureCheck());
    }

    @Test
    public void theIntervalIsKeptWithin0To9999Minutes() throws Exception {
        Activity rule = open();
        // 12345 is over the 9999-minute cap, so the field is rewritten to 9999 and a toast states
        // the limit; Screens.type returns the field it typed into.
        assertEquals("9999", Screens.type(rule, R.id.repeatTimeEditText, "12345").getText().toString());
        assertEquals("最大时间间隔不能超过9999分钟", ShadowToast.getTextOfLatestToast());
        assertEquals(9999, save(rule));

        rule = open();
        // An empty field is saved as 0, the bottom of the range.
        Screens.type(rule, R.id.repeatTimeEditText, "");
        assertEquals(0, save(rule));
    }

    @Test
    public void startedForAResultTheSavedIntervalIsHandedBack() throws Exception {
        // A bare Activity acts as the caller, so the result handed back can be read from the
        // shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignRepeatRuleActivity.start(host, 5);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(RequestCode.REQUEST_CODE_UPDATE_SIGN_REPEAT_TIME, started.requestCode);
        // Robolectric records the start instead of launching it, so the recorded intent is used to
        // build the screen by hand.
        Activity rule = Robolectric.buildActivity(SignRepeatRuleActivity.class, started.intent).setup().get();
        Start.run(200);
        Screens.type(rule, R.id.repeatTimeEditText, "45");

        assertEquals(45, save(rule));
        assertEquals(Activity.RESULT_OK, shadowOf(rule).getResultCode());
        // The -1 default makes a missing extra fail the check instead of passing as a number.
        assertEquals(45, shadowOf(rule).getResultIntent().getLongExtra("EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME", -1));
    }
}
