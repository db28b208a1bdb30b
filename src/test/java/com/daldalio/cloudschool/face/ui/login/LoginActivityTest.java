package com.daldalio.cloudschool.face.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.base.App;
import com.daldalio.cloudschool.face.data.AppRepository;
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

import java.util.ArrayList;
import java.util.Random;

/** The login screen with the manifest's App, after the protocol is agreed, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    private Activity login;

    @Before
    public void setUp() {
        AppRepository.getInstance(app).setProtocolAgreed(true);
        AppRepository.getInstance(app).setGuideLoaded(true);
        app.initTools();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Types into a field or taps a view, then lets the app run that long. */
    private TextView on(int id, String text, long millis) throws Exception {
        TextView view = login.findViewById(id);
        if (text == null) {
            view.performClick();
        } else {
            view.setText(text);
        }
        Start.run(millis);
        return view;
    }

    @Test
    public void smsCodeLoginRoutesOnToCreatingASchool() throws Exception {
        Start.run(100);
        assertFalse(login.findViewById(R.id.getCodeBtn).isEnabled());
        on(R.id.phoneEditText, "1390000", 100);
        on(R.id.getCodeBtn, null, 100);
        assertEquals("您输入的手机号格式错误，请重新输入", ShadowToast.getTextOfLatestToast());

        String phone = "139" + (10000000 + new Random().nextInt(90000000));
        on(R.id.phoneEditText, phone, 100);
        TextView codeButton = on(R.id.getCodeBtn, null, 1500);
        assertFalse(codeButton.isEnabled());
        assertTrue(codeButton.getText().toString(), codeButton.getText().toString().startsWith("重新发送("));
        on(R.id.codeEditText, TestServer.smsCode(phone), 100);
        on(R.id.loginBtn, null, 1500);
        assertEquals(OrganizationCreateActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theW1LoginButtonOpensW1LoginAndBackReturns() throws Exception {
        ArrayList<View> found = new ArrayList<>();
        login.getWindow().getDecorView().findViewsWithText(found, login.getString(R.string.label_w1_login), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        Start.run(100);
        Intent intent = next();
        assertEquals(com.daldalio.intelligentschool.face.ui.login.LoginActivity.class.getName(), intent.getComponent().getClassName());

        Activity w1 = Start.launch(intent);
        Start.run(500);
        w1.onBackPressed();
        assertTrue(w1.isFinishing());
        assertFalse(login.isFinishing());
        assertNull(next());
    }
}
