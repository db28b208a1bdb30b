/*
 * Robolectric tests of the About screen and of VersionUpdateHelper, with a teacher logged in
 * before each test. The first test reads the shown version, asks the server for an update and
 * follows the two agreement links. The second calls the update check directly with built version
 * info, to see which version codes are offered and that accepting the offer downloads the file and
 * asks to install it. Singletons are dropped after each test.
 */
package com.daldalio.cloudschool.face.ui.about;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.VersionUpdateInfo;
import com.daldalio.cloudschool.face.util.VersionUpdateHelper;
import com.daldalio.common.web.BaseWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/** About and update with a logged-in teacher against the stub server, which serves this very version. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity about;

    @Before
    public void setUp() throws Exception {
        TestSession.teacher();
        about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Gives the screen 200 ms to load before any test reads it.
        Start.run(200);
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /**
     * Taps the text of the given string resource and returns the intent that the tap started, or
     * null if it started none.
     */
    private Intent opened(int text) throws Exception {
        Screens.tap(about.getWindow().getDecorView(), app.getString(text));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsTheVersionChecksForAnUpdateAndOpensTheAgreements() throws Exception {
        assertTrue(Start.screen(about).contains("[当前版本：V1.6.10]"));
        Screens.tap(about.getWindow().getDecorView(), app.getString(R.string.label_version_update));
        // The update check answers asynchronously, so the test polls until a toast exists before
        // reading it.
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // No dialog appears, because the server reports the running version as current.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Intent protocol = opened(R.string.user_protocol_1);
        assertEquals(BaseWebActivity.class.getName(), protocol.getComponent().getClassName());
        assertTrue(protocol.getStringExtra("EXTRA_WEB_URL").endsWith("/FaceinProtocal.html"));
        assertTrue(opened(R.string.privacy_policy_1).getStringExtra("EXTRA_WEB_URL").endsWith("/FaceinPrivacy.html"));
    }

    private VersionUpdateInfo version(int code, boolean mandatory) throws Exception {
        VersionUpdateInfo info = new VersionUpdateInfo();
        info.setVersion("V1.7.0");
        info.setVersionCode(code);
        // The download address is a real upload of three bytes, so the downloaded file can be
        // checked byte for byte.
        info.setDownloadUrl(TestServer.upload("CloudSchoolSign.apk", "apk".getBytes()));
        info.setDescribe("修复问题");
        info.setMandatoryUpdate(mandatory);
        return info;
    }

    @Test
    public void onlyAHigherVersionCodeIsOfferedAndItDownloadsForInstalling() throws Exception {
        // Code 26 is not offered and 27 is, so only a code above 26 counts as newer for the
        // running app.
        VersionUpdateHelper.checkVersionCodeForUpdate(about, version(26, false), false);
        Start.run(100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        VersionUpdateHelper.checkVersionCodeForUpdate(about, version(27, true), false);
        Start.run(100);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V1.7.0", shadowOf(offer).getTitle().toString());
        // A mandatory update makes the offer impossible to cancel.
        assertFalse(shadowOf(offer).isCancelable());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting downloads the file and starts an installer intent whose content URI the
        // resolver can read back.
        Intent install = Screens.started();
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream apk = app.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals("apk".getBytes(), apk.readAllBytes());
        }
        // The saved file name uses the version name without its leading V.
        assertTrue(install.getData().getLastPathSegment().endsWith("CloudSchoolSign_1.7.0.apk"));
    }
}
