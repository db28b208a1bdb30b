/*
 * Drives LoginActivity for a kiosk whose account the stub server knows but whose local user has
 * been cleared. Each attempt types the account and password, taps login and returns the toast that
 * attempt ends with. open launches the screen with the from-normal-login extra, which decides
 * where back leads. The tests cover a successful login, the format and server rejections, and the
 * back route. W1Session.drop runs after each test.
 */
package com.daldalio.intelligentschool.face.ui.login;

import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** W1 login with account and password against the stub server's W1 API, then the W1 route. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The Robolectric application, used to build launch intents and to read which activity was
     * started next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept from setUp so the tests can check what login stored locally.
     */
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        // 账号在服务端已有签到校区；本机退出登录，只留账号
        repository = W1Session.kiosk(W1Session.EAST);
        repository.clearUser();
        // The checked flag is reset as well, so the later assertion that login sets it again is
        // meaningful.
        AppCache.setUserInfoChecked(false);
    }

    @After
    public void drop() {
        W1Session.drop();
    }

    private Activity open(boolean fromNormalLogin) throws Exception {
        // The boolean extra is the only difference between the open calls. Only the back-route
        // test passes false.
        Activity login = Start.launch(new Intent(app, LoginActivity.class).putExtra("EXTRA_KEY_FROM_NORMAL_LOGIN", fromNormalLogin));
        Start.run(200);
        return login;
    }

    /** Types both fields, taps login and waits until a toast shows. */
    private String login(Activity login, String userName, String password) throws Exception {
        // The reset comes first. Otherwise a toast left from an earlier attempt would end the wait
        // at once and return the old text.
        ShadowToast.reset();
        ((TextView) login.findViewById(R.id.userNameEditText)).setText(userName);
        ((TextView) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void accountLoginStoresTheUserAndRoutesToTheFaceSignGate() throws Exception {
        Activity login = open(true);
        assertEquals(W1Session.ACCOUNT, ((TextView) login.findViewById(R.id.userNameEditText)).getText().toString());

        // 路由走到人脸 SDK 的授权检查，授权总被拒绝
        assertEquals("人脸检测功能初始化失败，请稍后再试", login(login, W1Session.ACCOUNT, W1Session.PASSWORD));
        // A toast about face detection still means the login succeeded: the user id, campus and
        // both flags checked below were stored before routing reached the face check.
        assertEquals("5001", repository.getUser().getUserId());
        assertEquals("东校区", repository.getCampus().getCampusName());
        assertTrue(AppCache.isUserInfoChecked());
        assertTrue(AppCache.isIntelligentSchoolLogin());
    }

    @Test
    public void userNameNeedsAnAtSignAndTheServerChecksThePassword() throws Exception {
        Activity login = open(true);
        assertEquals("用户名格式错误", login(login, "kiosk.w1.example", W1Session.PASSWORD));
        // This password passes the format check and reaches the server, whose 400 reply shows in
        // the toast. No user id is stored afterwards.
        assertEquals("账号或密码错误(400)", login(login, W1Session.ACCOUNT, "wrong-pass"));
        assertEquals(null, repository.getUser().getUserId());
        // A password of two spaces keeps the login button disabled, so whitespace alone counts as
        // empty.
        Screens.type(login, R.id.passwordEditText, "  ");
        assertFalse(login.findViewById(R.id.loginBtn).isEnabled());
    }

    @Test
    public void backFromTheLoginTheRouteOpensReturnsToTheMainLogin() throws Exception {
        Activity login = open(false);
        // With fromNormalLogin false, back finishes this screen and starts the main module's
        // LoginActivity, which is a different class from the one in this package.
        login.onBackPressed();
        assertTrue(login.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(com.daldalio.cloudschool.face.ui.login.LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
