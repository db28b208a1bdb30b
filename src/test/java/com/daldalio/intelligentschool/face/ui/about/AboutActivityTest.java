/*
 * Walks the W1 AboutActivity with an EAST session: the version label, the update check against the
 * stub server, the user agreement link, the function intro page and the service phone dialog. tap
 * is given the visible label from the same string resource the screen shows. Each started activity
 * is checked by taking the next intent from the shadow application, in the order they were
 * started.
 */
package com.daldalio.intelligentschool.face.ui.about;

import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.daldalio.cloudschool.face.Start;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** About and update of the W1 back office against the stub server's W1 API. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void dropSingletons() {
        W1Session.drop();
    }

    @Test
    public void aboutShowsTheVersionChecksForUpdatesAndOpensItsPages() throws Exception {
        W1Session.kiosk(W1Session.EAST);
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View root = about.getWindow().getDecorView();
        assertTrue(Start.screen(about).contains("[当前版本：V1.6.10]"));

        tap(root, about.getString(R.string.label_version_update));
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The stub server offers no version newer than the installed one, so the check ends on
        // this toast.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        tap(root, about.getString(R.string.user_protocol_1));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement opens in BaseWebActivity, with its address in the EXTRA_WEB_URL extra.
        assertEquals("https://docs.example/uploads/mobile/agreement/protocol.html", web.getStringExtra("EXTRA_WEB_URL"));
        tap(root, about.getString(R.string.label_function_intro));
        assertEquals(AboutDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        tap(root, about.getString(R.string.label_contact_service));
        // The number entry is tapped in the dialog's own window, not in the activity's.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "4000000000(客服中心)");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: data keeps the label exactly as shown, the part in brackets included, and
        // ACTION_DIAL only opens the dialler.
        assertEquals("tel:4000000000(客服中心)", dial.getDataString());
    }
}
