/*
 * Builds the main screen for an east-campus kiosk that has one sign made today, waits for the home
 * list to fill from the stub server, and reads the screen text. It checks the toolbar greeting,
 * the count header and the row before tapping through to the record, banner and sign screens.
 * W1Session.drop runs after the test so the next test builds its own kiosk.
 */
package com.daldalio.intelligentschool.face.ui.home;

import static com.daldalio.cloudschool.face.Screens.next;
import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.Start;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.ui.banner.BannerSettingActivity;
import com.daldalio.intelligentschool.face.ui.main.MainActivity;
import com.daldalio.intelligentschool.face.ui.sign.record.SignRecordActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The W1 back office's home tab: today's sign records of the sign campus, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void drop() {
        W1Session.drop();
    }

    @Test
    public void homeListsTodaysSignsOfTheSignCampusAndLeadsOn() throws Exception {
        // signToday takes the repository that kiosk returns, so the sign exists before
        // MainActivity asks for today's list.
        W1Session.signToday(W1Session.kiosk(W1Session.EAST));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The list fills asynchronously. Reading the screen before the adapter has rows would miss
        // the sign.
        until(() -> list.getAdapter().getItemCount() > 0);
        Start.run(100);

        View root = main.getWindow().getDecorView();
        String screen = Start.screen(main);
        assertEquals("Hi~ 一号机", ((CollapsingToolbarLayout) main.findViewById(R.id.toolbarLayout)).getTitle().toString());
        // The header count must equal the adapter's item count. For example, an adapter holding 1
        // item expects "[今日签到] [(1)]".
        assertTrue(screen, screen.contains("[今日签到] [(" + list.getAdapter().getItemCount() + ")]"));
        // (?s) lets .* run across line breaks in the screen text. The time is matched only as two
        // digits, a colon and two digits because it is the moment the sign was made.
        assertTrue(screen, screen.matches("(?s).*\\[" + W1Session.STUDENT + "] \\[东校区] \\[到校签到 · \\d\\d:\\d\\d].*"));
        // Only the kiosk's sign campus may appear in the list, so no west-campus text is allowed.
        assertFalse(screen, screen.contains("西校区"));

        tap(root, main.getString(R.string.sign_record));
        assertEquals(SignRecordActivity.class.getName(), next());
        tap(root, main.getString(R.string.banner_setting));
        assertEquals(BannerSettingActivity.class.getName(), next());
        // Starting the sign closes the back office, so the check is that main is finishing rather
        // than which activity started next.
        tap(root, main.getString(R.string.home_start_sign));
        assertTrue(main.isFinishing());
    }
}
