/*
 * Tests BannerSettingActivity, the W1 screensaver settings, on an EAST kiosk session. It covers
 * adding a cropped picture, choosing a loop time, previewing and saving, and checks that turning
 * the screensaver off stops FaceSignActivity from timing out. setUp opens the page once the
 * session exists and runs 100 ms so it can load. save taps the toolbar menu item and runs another
 * 100 ms so the save completes before the asserts.
 */
package com.daldalio.intelligentschool.face.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.liveness.ui.FaceSignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The W1 screensaver's settings (pictures, loop time), its preview, and what switching it off does to the kiosk. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerSettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppRepository repository;
    private Activity settings;

    @Before
    public void setUp() throws Exception {
        repository = W1Session.kiosk(W1Session.EAST);
        settings = Robolectric.buildActivity(BannerSettingActivity.class).setup().get();
        Start.run(100);
    }

    @After
    public void drop() {
        W1Session.drop();
    }

    private void save() throws Exception {
        settings.findViewById(R.id.toolbar_tv_menu).performClick();
        Start.run(100);
    }

    @Test
    public void aPictureAndALoopTimeArePreviewedAndSaved() throws Exception {
        // 没有轮播图时用自带的默认图；再选一张（选图页的结果），裁剪后加在后面
        Screens.grantCameraAndStorage();
        settings.findViewById(R.id.addView).performClick();
        // The picked bytes are those of the first, default banner file, so the list grows from one
        // entry to two.
        Screens.pick(settings, Files.readAllBytes(new File(repository.getBannerPicList().get(0)).toPath()));
        Screens.crop(settings);

        Screens.tap(settings.getWindow().getDecorView(), settings.getString(R.string.label_loop_time));
        RecyclerView times = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Position 2 in the loop time dialog is the 10 second choice, seen in the label and, as
        // 10000 ms, in the preview extra and the saved value.
        times.findViewHolderForAdapterPosition(2).itemView.performClick();
        Start.run(100);
        assertTrue(Start.screen(settings), Start.screen(settings).contains("[图片显示10秒钟后自动显示下一张]"));

        Screens.tap(settings.getWindow().getDecorView(), settings.getString(R.string.label_preview));
        Intent preview = shadowOf(app).getNextStartedActivity();
        // The loop time is passed in milliseconds: 10 seconds becomes 10000.
        assertEquals(10000L, preview.getLongExtra("EXTRA_KEY_BANNER_LOOP_TIME", 0));
        Activity banner = Start.launch(preview);
        assertTrue(Start.screen(banner).contains("[点击签到]"));
        // The preview's sign button only closes the preview.
        banner.findViewById(R.id.btnLayout).performClick();
        assertTrue(banner.isFinishing());

        save();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        assertEquals(10000L, repository.getBannerLoopTime());
        // The two pictures are the default one and the added one, and the added one is written to
        // a file.
        assertEquals(2, repository.getBannerPicList().size());
        assertTrue(new File(repository.getBannerPicList().get(1)).isFile());
    }

    @Test
    public void switchedOffTheKioskKeepsDetectingPastFifteenSeconds() throws Exception {
        // One click turns the screensaver off; isBannerDisable shows the choice was saved.
        settings.findViewById(R.id.switchView).performClick();
        save();
        assertTrue(repository.isBannerDisable());

        Screens.grantCameraAndStorage();
        FaceSignActivity sign = Robolectric.buildActivity(FaceSignActivity.class).setup().get();
        // With the screensaver on, 16 idle seconds would start BannerActivity and show the
        // timeout; here nothing starts and no timeout message shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(Start.screen(sign).contains("人脸采集超时"));
    }
}
