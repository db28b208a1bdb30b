/*
 * Robolectric tests of the screensaver that the kiosk starts after a stretch with no face. Each
 * test begins with the kiosk teacher from FaceSignActivityTest. kioskWaits builds the kiosk,
 * advances the main looper by the given time and returns whatever activity was started. One test
 * sets up two banner pictures and a 3 s loop time, then checks the rotation timing and the tap
 * that ends the screensaver; the other checks that the kiosk starts nothing while the banner is
 * disabled.
 */
package com.daldalio.cloudschool.face.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.base.App;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.liveness.ui.FaceSignActivity;
import com.daldalio.cloudschool.face.liveness.ui.FaceSignActivityTest;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The screensaver: the kiosk opens it when detection times out. */
@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        repository = FaceSignActivityTest.kioskTeacher();
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /** The kiosk waits that long without a face; returns the screen it starts, if any */
    private Intent kioskWaits(Duration time) {
        // The kiosk never receives a frame, so only its detection timeout can start another
        // screen; null means nothing was started.
        Robolectric.buildActivity(FaceSignActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(time);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aDetectionTimeoutShowsTheBannerPicturesInTheirLoopTimeUntilATap() throws Exception {
        // checkBannerFile leaves one picture path in the repository, and the test copies that file
        // to a second one so the banner has two pages to rotate.
        BannerHelper.checkBannerFile(app);
        ArrayList<String> pictures = repository.getBannerPicList();
        assertEquals(1, pictures.size());
        File second = new File(pictures.get(0) + ".2.png");
        Files.copy(new File(pictures.get(0)).toPath(), second.toPath());
        repository.saveBannerPicList(new ArrayList<>(Arrays.asList(pictures.get(0), second.getPath())));
        repository.saveBannerLoopTime(3000);

        // Sixteen seconds without a face are enough for the kiosk to start the screensaver.
        Activity screensaver = Start.launch(kioskWaits(Duration.ofSeconds(16)));
        assertEquals(BannerActivity.class, screensaver.getClass());
        assertTrue(Start.screen(screensaver).contains("点击签到"));
        Banner<?, ?> banner = screensaver.findViewById(R.id.banner);
        assertEquals(2, banner.getRealCount());
        int shown = banner.getCurrentItem();
        // With a 3000 ms loop, the page is unchanged after 2900 ms and has moved on by one 200 ms
        // later, at 3100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(shown, banner.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(shown + 1, banner.getCurrentItem());

        screensaver.findViewById(R.id.btnContainer).performClick();
        // Tapping the button area finishes the screensaver.
        assertTrue(screensaver.isFinishing());
    }

    @Test
    public void withTheBannerSwitchedOffTheKioskKeepsWaiting() throws Exception {
        repository.setBannerDisable(true);
        // With the banner disabled, five minutes without a face start no screen at all.
        assertNull(kioskWaits(Duration.ofMinutes(5)));
    }
}
