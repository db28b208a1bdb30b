/*
 * Tests the SMS check that guards the charging standard and provides pass, which is public and
 * static so other test classes can get through the check. sendCode verifies that the caller
 * started PermissionSmsCheckActivity with the expected request code, launches it, taps send and
 * waits for the resend countdown. pass then enters the code the test server recorded for the admin
 * phone, waits for the check to finish with RESULT_OK and delivers that result to the caller. The
 * test here enters a different code and expects an error toast while the check stays open.
 */
package com.daldalio.cloudschool.face.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.ui.charging.ChargingStandardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The SMS check to the super admin's phone that guards the charging standard and withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class PermissionSmsCheckActivityTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /** Opens the check that caller started for a result and has a code sent to the admin's phone. */
    private static Activity sendCode(Activity caller, int requestCode, ShadowActivity.IntentForResult started) throws Exception {
        // Fails early if the caller started some other screen or used a different request code.
        assertEquals(PermissionSmsCheckActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        Activity check = Start.launch(started.intent);
        TextView codeButton = check.findViewById(R.id.getCodeBtn);
        Start.run(200);
        codeButton.performClick();
        // The button label turning into the resend countdown is taken as proof that the code was
        // sent.
        Screens.until(() -> codeButton.getText().toString().startsWith("重新发送("));
        return check;
    }

    /** Passes the check with the code sent to adminPhone and hands its result back to caller. */
    public static void pass(Activity caller, int requestCode, String adminPhone) throws Exception {
        // getNextStartedActivityForResult consumes the intent, so pass must come after the click
        // that starts the check, once for each check.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Activity check = sendCode(caller, requestCode, started);
        ((EditText) check.findViewById(R.id.splitEdit)).setText(TestServer.smsCode(adminPhone));
        // No submit button is clicked; setting the code's text is expected to make the check
        // finish by itself.
        Screens.until(check::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // The caller receives RESULT_OK with no data, then Start.run(200) lets it act on the
        // result.
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, null);
        Start.run(200);
    }

    @Test
    public void aWrongCodeIsRefusedAndTheCheckStaysOpen() throws Exception {
        // A teacher session opens the charging standard, and clicking change must start the check
        // with request code 25.
        String phone = TestSession.teacher().getBusinessUser().getPhone();
        Activity charging = Robolectric.buildActivity(ChargingStandardActivity.class).setup().get();
        Start.run(200);
        charging.findViewById(R.id.changeBtn).performClick();
        Start.run(100);
        Activity check = sendCode(charging, 25, shadowOf(charging).getNextStartedActivityForResult());
        // The admin phone appears masked inside brackets; for example 13900000000 is shown as
        // [139****0000].
        assertTrue(Start.screen(check).contains("[" + phone.substring(0, 3) + "****" + phone.substring(7) + "]"));

        String sent = TestServer.smsCode(phone);
        ((EditText) check.findViewById(R.id.splitEdit)).setText(sent.equals("000000") ? "111111" : "000000");
        // The entered code is 111111 if the sent code happens to be 000000 and 000000 otherwise,
        // so it always differs; the server's error code 620011 must then appear in a toast.
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("620011"));
        assertEquals("验证码错误(620011)", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
    }
}
