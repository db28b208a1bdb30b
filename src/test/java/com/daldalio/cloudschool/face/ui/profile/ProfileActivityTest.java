/*
 * Tests the profile screen in Robolectric with native graphics and the NumericAddresses shadow:
 * setting an avatar by picking and cropping, renaming through ProfileNameEditActivity, refusing a
 * blank name, and closing the account. logIn creates a teacher session before each test. onServer
 * fetches that teacher's business user from the server, so each change is checked both there and
 * in the repository's saved copy. The name editor is started for a result; the test launches it
 * from the recorded intent and hands its result code and intent back to the profile screen.
 */
package com.daldalio.cloudschool.face.ui.profile;

import static com.daldalio.cloudschool.face.Screens.button;
import static com.daldalio.cloudschool.face.Screens.find;
import static com.daldalio.cloudschool.face.Screens.opens;
import static com.daldalio.cloudschool.face.Screens.until;
import static com.daldalio.cloudschool.face.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.EditText;

import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.NumericAddresses;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;

/** Profile, name edit and close account with a logged-in teacher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = NumericAddresses.class)
public class ProfileActivityTest {

    private AppRepository repository;

    @Before
    public void logIn() throws Exception {
        repository = TestSession.teacher();
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /**
     * Fetches from the server rather than reading the local copy, so a change that stayed local
     * would fail the check.
     */
    private BusinessUser onServer() {
        return repository.getBusinessUserInfo(repository.getUser().getTeacherId()).blockingFirst().getData();
    }

    @Test
    public void theAvatarIsCroppedUploadedThroughOssAndSavedAndTheNameChanged() throws Exception {
        Screens.grantCameraAndStorage();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        button(profile, "头像").performClick();
        // A 400x300 picture is picked and cropped, and the uploaded file must come out 160x160,
        // which checks both the square crop and the scaling.
        Screens.pick(profile, Screens.picture(400, 300));
        Screens.crop(profile);
        // The upload runs asynchronously; the test waits for the saved business user to gain a
        // photo, then requires the server's photo URL to match it.
        until(() -> repository.getBusinessUser().getPhoto() != null);
        String url = repository.getBusinessUser().getPhoto().getUrl();
        assertEquals(url, onServer().getPhoto().getUrl());
        BitmapFactory.Options uploaded = new BitmapFactory.Options();
        // Only the image header is decoded (inJustDecodeBounds), which reads the uploaded file's
        // size without loading its pixels.
        try (InputStream in = new URL(url).openStream()) {
            uploaded.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, uploaded);
        }
        assertEquals(160, uploaded.outWidth);
        assertEquals(160, uploaded.outHeight);

        button(profile, "姓名").performClick();
        Start.run(100);
        // The name editor was started for a result and is launched from that same intent, so its
        // result can be returned to the profile screen.
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity name = Robolectric.buildActivity(ProfileNameEditActivity.class, edit).setup().get();
        find(name.getWindow().getDecorView(), EditText.class).setText("王校长");
        Start.run(100);
        withText(name.getWindow(), "保存").get(0).performClick();
        until(name::isFinishing);
        // Passes both the result code and the result intent back, so the profile screen gets
        // whatever the editor returned.
        shadowOf(profile).receiveResult(edit, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        Start.run(100);
        // The new name must appear once on the profile screen, on the server and in the saved
        // user.
        assertEquals(1, withText(profile.getWindow(), "王校长").size());
        assertEquals("王校长", onServer().getName());
        assertEquals("王校长", repository.getBusinessUser().getName());
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        Activity name = Robolectric.buildActivity(ProfileNameEditActivity.class).setup().get();
        // A whitespace-only name: save must leave the editor open, and the server must keep the
        // teacher's original name.
        find(name.getWindow().getDecorView(), EditText.class).setText("  ");
        Start.run(100);
        withText(name.getWindow(), "保存").get(0).performClick();
        Start.run(500);
        assertFalse(name.isFinishing());
        assertEquals("张老师", onServer().getName());
    }

    @Test
    public void closingTheAccountLogsOutAndNotClosingKeepsIt() throws Exception {
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The same close intent is used twice, once to back out and once to confirm.
        Intent close = opens(button(profile, "注销账号"));
        Activity keep = Robolectric.buildActivity(CloseAccountActivity.class, close).setup().get();
        button(keep, "暂不注销").performClick();
        assertTrue(keep.isFinishing());
        // Backing out finishes the screen while the user id stays positive, so the session is
        // kept.
        assertTrue(repository.getUser().getUserId() > 0);

        Activity closing = Robolectric.buildActivity(CloseAccountActivity.class, close).setup().get();
        Intent login = opens(button(closing, "确认注销"));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Confirming opens login, sets the user id to 0 and also finishes the profile screen
        // underneath.
        assertEquals(0, repository.getUser().getUserId());
        assertTrue(profile.isFinishing());
    }
}
