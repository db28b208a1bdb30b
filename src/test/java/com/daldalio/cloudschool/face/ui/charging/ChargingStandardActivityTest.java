/*
 * Tests the charging standard screen with a teacher session. Setup opens it and runs 300 ms so the
 * company config is shown; edit() taps change and passes the SMS check, after which the fee field
 * is visible. type() sets the field and returns what it holds after the screen's input handling,
 * and saved() reads the stored standard back from the company config. The stored value is in
 * cents: 15.5 yuan saves as 1550 and 0.29 as 29.
 */
package com.daldalio.cloudschool.face.ui.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.ui.permission.PermissionSmsCheckActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The charging standard: shown from the company config, changed after the SMS check. */
@RunWith(RobolectricTestRunner.class)
public class ChargingStandardActivityTest {

    private AppRepository repository;
    private Activity charging;
    private EditText fee;

    @Before
    public void setUp() throws Exception {
        repository = TestSession.teacher();
        charging = Robolectric.buildActivity(ChargingStandardActivity.class).setup().get();
        Start.run(300);
        fee = charging.findViewById(R.id.schoolFeeEditText);
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    private void edit() throws Exception {
        charging.findViewById(R.id.changeBtn).performClick();
        Start.run(100);
        // Passes the SMS check with the business user's phone; only then does the fee field become
        // visible.
        PermissionSmsCheckActivityTest.pass(charging, 25, repository.getBusinessUser().getPhone());
        assertEquals(View.VISIBLE, fee.getVisibility());
    }

    private String type(String text) throws Exception {
        // Returns the field's text after the screen has handled the input, which can differ from
        // what was typed.
        return Screens.type(charging, R.id.schoolFeeEditText, text).getText().toString();
    }

    private long saved() {
        // Blocks for the first emission of the company config request and returns its stored
        // standard.
        return repository.getCompanyConfig(repository.getUser().getCompanyId()).blockingFirst().getData().getCompanyStandard();
    }

    @Test
    public void theFeeIsChangedAfterTheSmsCheck() throws Exception {
        String screen = Start.screen(charging);
        // The total is shown as a base of 3 plus the school fee, which starts at 0; typing 15.5
        // updates it to 3+15.5=18.5 yuan per month.
        assertTrue(screen, screen.contains("[家长需支付的总费用为：3+0=] [3元/月]"));
        edit();
        type("15.5");
        assertTrue(Start.screen(charging).contains("[家长需支付的总费用为：3+15.5=] [18.5元/月]"));
        Screens.tap(charging.getWindow().getDecorView(), charging.getString(R.string.save));
        // Saving hides the fee field, so the test waits for that before reading the stored value.
        Screens.until(() -> fee.getVisibility() != View.VISIBLE);

        assertEquals(1550, saved());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Start.screen(charging).contains("[15.5]"));
    }

    @Test
    public void theFeeKeepsTwoDecimalsAndAtMost10000Yuan() throws Exception {
        edit();
        // A lone "." becomes "0.", a third decimal is dropped ("12.345" gives "12.34"), and
        // anything above 10000 is cut to "10000" with the maximum-amount toast.
        assertEquals("0.", type("."));
        assertEquals("12.34", type("12.345"));
        assertEquals("10000", type("20000"));
        assertEquals("最大金额不能超过10000", ShadowToast.getTextOfLatestToast());
        assertEquals("0.29", type("0.29"));
        Screens.tap(charging.getWindow().getDecorView(), charging.getString(R.string.save));
        Screens.until(() -> fee.getVisibility() != View.VISIBLE);
        assertEquals(29, saved());
    }
}
