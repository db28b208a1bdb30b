/*
 * Tests the launch flow with the manifest's App. splash() builds SplashActivity and runs it for
 * 1000 ms until the protocol dialog shows. Confirming stores the agreement in AppRepository,
 * registers the receiver, starts GuideActivity and finishes the splash; cancelling finishes it
 * without storing, registering or starting anything, so the next launch asks again. Once the
 * guide's button has been tapped, a later launch goes straight to login.
 */
package com.daldalio.cloudschool.face.ui.guide;

import static com.daldalio.cloudschool.face.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher with the manifest's App: protocol agreement, then the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** App.initTools registers this receiver */
    private final Intent wxRefresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    private Activity splash() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The 1000 ms run gives the splash time to show the protocol dialog.
        Start.run(1000);
        return splash;
    }

    @Test
    public void agreeingStoresItStartsTheToolsAndRoutesOn() throws Exception {
        Activity splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(app).hasReceiverForIntent(wxRefresh));

        dialog.findViewById(R.id.tv_confirm).performClick();

        assertTrue(AppRepository.getInstance(app).isProtocolAgreed());
        assertTrue(shadowOf(app).hasReceiverForIntent(wxRefresh));
        assertEquals(GuideActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingClosesAndTheNextStartAsksAgain() throws Exception {
        Activity splash = splash();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(AppRepository.getInstance(app).isProtocolAgreed());
        assertFalse(shadowOf(app).hasReceiverForIntent(wxRefresh));
        // Refusing starts no other activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        splash();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theGuideShowsOnceAndItsButtonRoutesOn() throws Exception {
        splash();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The guide is built from the intent the splash started after agreeing.
        Activity guide = Start.launch(shadowOf(app).getNextStartedActivity());
        guide.findViewById(R.id.enterBtn).performClick();
        assertEquals(LoginActivity.class.getName(), next());

        // The second launch skips the guide and routes straight to login.
        splash();
        assertEquals(LoginActivity.class.getName(), next());
    }
}
