/*
 * Exercises the admin PIN screens for an east-campus kiosk: the check screen reached from the face
 * sign screen, the change screen and the reset screen. pin launches the check screen directly with
 * a request code. The local tap helper taps a label and then runs on, so the tap's effects are on
 * screen before the asserts. Child screens are launched from the intent the check screen started,
 * and their result is handed back with receiveResult, after which the check screen must start
 * MainActivity. The stored PIN is read from the repository to prove what each flow saved.
 */
package com.daldalio.intelligentschool.face.ui.permission;

import static com.daldalio.cloudschool.face.Screens.started;
import static com.daldalio.cloudschool.face.Screens.type;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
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
import com.daldalio.intelligentschool.face.liveness.ui.FaceSignActivity;
import com.daldalio.intelligentschool.face.ui.campus.CampusManageActivity;
import com.daldalio.intelligentschool.face.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The W1 admin PIN: asked by the kiosk, changed, and reset with the W1 account's password. */
@RunWith(RobolectricTestRunner.class)
public class PermissionPasswordCheckActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh kiosk, and drop runs after each one.
        repository = W1Session.kiosk(W1Session.EAST);
    }

    @After
    public void drop() {
        W1Session.drop();
    }

    /**
     * Both tests that use this helper pass 124 and expect MainActivity once the PIN is accepted.
     */
    private Activity pin(int requestCode) throws Exception {
        Activity check = Start.launch(new Intent(app, PermissionPasswordCheckActivity.class)
                .putExtra(PermissionPasswordCheckActivity.EXTRA_KEY_REQUEST_CODE, requestCode));
        Start.run(100);
        return check;
    }

    /**
     * Unlike Screens.tap, this helper takes a string resource id and runs on afterwards, so later
     * asserts see the tap's effects.
     */
    private void tap(Activity page, int label) throws Exception {
        Screens.tap(page.getWindow().getDecorView(), page.getString(label));
        Start.run(300);
    }

    @Test
    public void theKioskAsksForThePinBeforeTheBackOfficeAndTheCampusChange() throws Exception {
        FaceSignActivity sign = Robolectric.buildActivity(FaceSignActivity.class).setup().get();
        // The kiosk's enter area does not open the back office itself. It starts the PIN check,
        // which is then launched from the intent it started.
        sign.findViewById(R.id.layout_enter).performClick();
        Activity check = Start.launch(started());
        Start.run(100);
        // While the PIN has never been changed, the screen shows the hint with 000000. The third
        // test shows the hint is hidden once a PIN is saved.
        assertTrue(Start.screen(check).contains("[初始密码：000000]"));
        // A six-digit PIN is checked as soon as it is typed, with no button to press. A wrong one
        // shows a toast and clears the field for the next try.
        type(check, R.id.splitEdit, "123456");
        assertEquals("密码错误，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) check.findViewById(R.id.splitEdit)).getText().toString());
        type(check, R.id.splitEdit, "000000");
        // The right PIN starts MainActivity and finishes the check screen, so back does not return
        // to it.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(check.isFinishing());

        // The campus change asks for the same PIN and then opens campus management with auto-back
        // set.
        sign.findViewById(R.id.tv_change).performClick();
        Activity campus = Start.launch(started());
        type(campus, R.id.splitEdit, "000000");
        Intent choose = started();
        assertEquals(CampusManageActivity.class.getName(), choose.getComponent().getClassName());
        assertTrue(choose.getBooleanExtra("EXTRA_KEY_CAMPUS_AUTO_BACK", false));
    }

    @Test
    public void aChangedPinNeedsTheOldOneAndThenOpensTheWay() throws Exception {
        Activity check = pin(124);
        tap(check, R.string.change_safe_password);
        // The change screen's intent is kept so its result can be delivered back to the check
        // screen later.
        Intent changeIntent = started();
        Activity change = Start.launch(changeIntent);
        type(change, R.id.oldPasswordEditText, "111111");
        type(change, R.id.newPasswordEditText, "135790");
        type(change, R.id.rePasswordEditText, "135790");
        tap(change, R.string.finish);
        // A wrong old PIN shows an inline message instead of a toast.
        assertTrue(Start.screen(change).contains("[原密码错误]"));
        type(change, R.id.oldPasswordEditText, "000000");
        tap(change, R.string.finish);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // On success the change screen returns RESULT_OK and saves the new PIN locally.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("135790", repository.getLocalPermissionCode());

        // Robolectric does not deliver activity results by itself, so the result is handed to the
        // check screen, which then opens MainActivity as it does after a right PIN.
        shadowOf(check).receiveResult(changeIntent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aForgottenPinIsResetOnlyWithTheW1AccountPassword() throws Exception {
        // With a saved PIN, the check screen hides the initial-password hint.
        repository.saveLocalPermissionCode("135790");
        Activity check = pin(124);
        assertTrue(!Start.screen(check).contains("初始密码"));
        tap(check, R.string.forget_safe_password);
        Intent resetIntent = started();
        Activity reset = Start.launch(resetIntent);
        // The reset screen shows the W1 account whose password is required.
        assertTrue(Start.screen(reset).contains("[" + W1Session.ACCOUNT + "]"));
        type(reset, R.id.accountPasswordEditText, "wrong-pass");
        type(reset, R.id.newPasswordEditText, "246800");
        type(reset, R.id.rePasswordEditText, "246800");
        tap(reset, R.string.finish);
        // The reset is checked by the stub server, so the test waits for the toast instead of
        // reading it right after the tap.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证失败，请重试", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the saved PIN as it was.
        assertEquals("135790", repository.getLocalPermissionCode());

        type(reset, R.id.accountPasswordEditText, W1Session.PASSWORD);
        tap(reset, R.string.finish);
        // On success the reset screen finishes only after the server replies, and waiting on
        // isFinishing covers that delay.
        until(reset::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        assertEquals("246800", repository.getLocalPermissionCode());
        shadowOf(check).receiveResult(resetIntent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }
}
