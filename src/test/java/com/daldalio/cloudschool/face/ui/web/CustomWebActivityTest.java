/*
 * Checks that CustomWebActivity.start, called from a plain host activity, opens a BaseWebActivity
 * whose WebView loads the given address. The started intent is taken from the shadow application
 * and launched with Start.launch. Start.run(100) then gives the page time to issue the load before
 * the shadow WebView's last loaded URL is read.
 */
package com.daldalio.cloudschool.face.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.daldalio.cloudschool.face.Start;
import com.daldalio.common.web.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages that web ads and the agreement links open. */
@RunWith(RobolectricTestRunner.class)
public class CustomWebActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void thePageLoadsTheAddressInItsWebView() throws Exception {
        CustomWebActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "https://cdn.app.example/guide.html");
        BaseWebActivity web = (BaseWebActivity) Start.launch(shadowOf(app).getNextStartedActivity());
        Start.run(100);
        assertEquals("https://cdn.app.example/guide.html", shadowOf(web.getWebView()).getLastLoadedUrl());
    }
}
