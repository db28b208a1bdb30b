/*
 * Opens the main screen for an east-campus kiosk, switches to the Mine tab and checks its texts.
 * It then taps each entry and checks the intent that entry starts: campus management without
 * extras, settings, and the intro video with its source URL. W1Session.drop runs after the test.
 */
package com.daldalio.intelligentschool.face.ui.mine;

import static com.daldalio.cloudschool.face.Screens.started;
import static com.daldalio.cloudschool.face.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daldalio.cloudschool.face.Start;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.ui.campus.CampusManageActivity;
import com.daldalio.intelligentschool.face.ui.main.MainActivity;
import com.daldalio.intelligentschool.face.ui.settings.SettingsActivity;
import com.daldalio.intelligentschool.face.ui.video.BaseVideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The W1 back office's Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @After
    public void drop() {
        W1Session.drop();
    }

    @Test
    public void mineShowsTheKioskAndLeadsToCampusSettingsAndTheIntroVideo() throws Exception {
        W1Session.kiosk(W1Session.EAST);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The tab is switched by tapping its label. Start.run comes after the tap and before the
        // screen is read.
        tap(root, main.getString(R.string.mine));
        Start.run(300);
        assertTrue(Start.screen(main), Start.screen(main).contains("[一号机] [选择签到校区] [设置]"));

        tap(root, main.getString(R.string.choose_sign_campus));
        Intent campus = started();
        assertEquals(CampusManageActivity.class.getName(), campus.getComponent().getClassName());
        // No extras are passed here, unlike the kiosk's campus change in
        // PermissionPasswordCheckActivityTest, which sets EXTRA_KEY_CAMPUS_AUTO_BACK to true.
        assertEquals(null, campus.getExtras());
        tap(root, main.getString(R.string.settings));
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
        // The intro image has no text to tap by, so it is clicked by its id.
        main.findViewById(R.id.introductionImageView).performClick();
        Intent video = started();
        assertEquals(BaseVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://media.example/videos/introduction.MP4", video.getStringExtra("EXTRA_KEY_VIDEO_SOURCE"));
    }
}
