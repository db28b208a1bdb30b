/*
 * Tests LoginActivity with the manifest's App after the protocol is agreed. on() either taps a
 * view (null text) or sets its text, then waits with Screens.until for a condition, so each step
 * lets the app's async work finish. The first test covers the phone format check, the resend
 * countdown and the SMS code login, which routes a new phone to creating a school; the second
 * checks that the W1 login button opens the other LoginActivity and that back returns.
 */
package com.daldalio.cloudschool.face.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.base.App;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.ui.organization.OrganizationCreateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The login screen with the manifest's App, after the protocol is agreed, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    private Activity login;

    @Before
    public void setUp() throws Exception {
        // 第一次调用会等桩服务接受连接
        TestServer.accessSeconds(1800);
        // The session state is set before the login screen is built, so the screen opens past the
        // protocol step.
        TestSession.started();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    private Intent next() {
        // Pops the next started intent, or returns null when none was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Types into a field or taps a view, then lets the app run until it is done (at most 10 s). */
    private TextView on(int id, String text, BooleanSupplier done) throws Exception {
        TextView view = login.findViewById(id);
        // A null text means tap; any other text replaces the field's content.
        if (text == null) {
            view.performClick();
        } else {
            view.setText(text);
        }
        Screens.until(done);
        return view;
    }

    @Test
    public void smsCodeLoginRoutesOnToCreatingASchool() throws Exception {
        TextView codeButton = login.findViewById(R.id.getCodeBtn);
        Start.run(100);
        // The code button is off while the phone field is empty; "1390000" turns it on though it
        // is too short, and tapping it gives the format error toast.
        assertFalse(codeButton.isEnabled());
        on(R.id.phoneEditText, "1390000", () -> codeButton.isEnabled());
        on(R.id.getCodeBtn, null, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您输入的手机号格式错误，请重新输入", ShadowToast.getTextOfLatestToast());

        String phone = TestSession.newPhone();
        on(R.id.phoneEditText, phone, () -> true);
        // With a valid new phone, tapping starts the resend countdown ("重新发送(") and the button
        // stays off.
        on(R.id.getCodeBtn, null, () -> codeButton.getText().toString().startsWith("重新发送("));
        assertFalse(codeButton.isEnabled());
        // The code the server sent to this phone enables login, while the code button is still
        // counting down.
        on(R.id.codeEditText, TestServer.smsCode(phone), () -> login.findViewById(R.id.loginBtn).isEnabled());
        assertFalse(codeButton.isEnabled());
        // peekNextStartedActivity does not consume the intent, so next() reads the same one
        // afterwards.
        on(R.id.loginBtn, null, () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(OrganizationCreateActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theW1LoginButtonOpensW1LoginAndBackReturns() throws Exception {
        Screens.tap(login.getWindow().getDecorView(), login.getString(R.string.label_w1_login));
        Intent intent = next();
        // Fully qualified because the other LoginActivity has the same simple name in another
        // package.
        assertEquals(com.daldalio.intelligentschool.face.ui.login.LoginActivity.class.getName(), intent.getComponent().getClassName());

        Activity w1 = Start.launch(intent);
        Start.run(500);
        // Back finishes only the W1 screen; login stays open and nothing new is started.
        w1.onBackPressed();
        assertTrue(w1.isFinishing());
        assertFalse(login.isFinishing());
        assertNull(next());
    }
}
