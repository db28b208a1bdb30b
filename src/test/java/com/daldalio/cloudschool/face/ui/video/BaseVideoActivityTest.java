/*
 * Checks the video page opened through BaseVideoActivity.start. The open helper starts it from a
 * bare host activity, takes the started intent from the application's shadow and launches it. A
 * valid address shows a back button with the title, and the inner VideoView loads the address and
 * starts at once. An empty address shows a toast and finishes the page.
 */
package com.daldalio.cloudschool.face.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** The video page that the Mine tab's video ads open. */
@RunWith(RobolectricTestRunner.class)
public class BaseVideoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity open(String url) throws Exception {
        BaseVideoActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), url, "产品介绍");
        // The intent is taken from the application's shadow and launched through Start, followed
        // by a 100 ms run.
        Activity video = Start.launch(shadowOf(app).getNextStartedActivity());
        Start.run(100);
        return video;
    }

    @Test
    public void theVideoPlaysAtOnceAndBackLeaves() throws Exception {
        // The address ends in an uppercase MP4 extension.
        Activity video = open("https://media.example/videos/introduction.MP4");
        assertTrue(Start.screen(video).contains("[返回] [产品介绍]"));
        // The VideoView is the first child of the video_player view.
        VideoView view = (VideoView) ((ViewGroup) video.findViewById(R.id.video_player)).getChildAt(0);
        assertEquals("https://media.example/videos/introduction.MP4", shadowOf(view).getVideoURIString());
        // The video is already in the START state right after opening, with no tap on play.
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());

        // Tapping the 返回 text is expected to have finished the page after a 500 ms run.
        Screens.tap(video.getWindow().getDecorView(), "返回");
        Start.run(500);
        assertTrue(video.isFinishing());
    }

    @Test
    public void noVideoAddressClosesThePage() throws Exception {
        Activity video = open("");
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }
}
