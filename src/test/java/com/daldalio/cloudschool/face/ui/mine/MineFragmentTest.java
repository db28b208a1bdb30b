/*
 * Drives the main screen's Mine tab in Robolectric with a teacher session and checks what the tab
 * shows and which screen each row or ad slide launches. Each test first sets up state on the
 * server through the AppRepository. It then calls mine, which builds MainActivity, switches to the
 * tab and waits for the ad banner's adapter, so assertions run only after the tab has loaded. The
 * second test gives the company product code 15 on the test server and saves the refreshed
 * business user before opening the tab, so the tab is built from that user. dropSingletons runs
 * after every test so state kept through Singletons does not carry into the next one.
 */
package com.daldalio.cloudschool.face.ui.mine;

import static com.daldalio.cloudschool.face.Screens.button;
import static com.daldalio.cloudschool.face.Screens.opens;
import static com.daldalio.cloudschool.face.Screens.row;
import static com.daldalio.cloudschool.face.Screens.until;
import static com.daldalio.cloudschool.face.Screens.withText;
import static com.daldalio.common.util.network.RequestUtils.createRequestBody;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.ui.campus.CampusManageActivity;
import com.daldalio.cloudschool.face.ui.main.MainActivity;
import com.daldalio.cloudschool.face.ui.profile.ProfileActivity;
import com.daldalio.cloudschool.face.ui.settings.SettingsActivity;
import com.daldalio.cloudschool.face.ui.share.OfficialAccountShareActivity;
import com.daldalio.cloudschool.face.ui.staff.StaffManageActivity;
import com.daldalio.cloudschool.face.ui.video.BaseVideoActivity;
import com.daldalio.cloudschool.face.ui.web.CustomWebActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The back office's Mine tab (MainActivity) with a logged-in teacher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /**
     * Clicks the tab button labelled with R.string.mine and asserts that the ViewPager moved to
     * page 1, so the Mine tab must be the second page. It then waits until the banner has an
     * adapter, which these tests take as the sign that the tab's data has arrived; asserting
     * before that could find empty views.
     */
    private Activity mine(AppRepository repository) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        button(main, main.getString(R.string.mine)).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        until(() -> ((Banner) main.findViewById(R.id.banner)).getAdapter() != null);
        return main;
    }

    /**
     * Returns the class name of the component in the intent that clicking the view starts, as
     * obtained through opens, so each row can be compared with its expected activity.
     */
    private static String opened(View view) throws Exception {
        return opens(view).getComponent().getClassName();
    }

    @Test
    public void mineShowsTheServersUserAndAdsAndItsRowsOpenTheirScreens() throws Exception {
        AppRepository repository = TestSession.teacher();
        // The teacher is renamed on the server before the tab opens, so seeing the new name shows
        // that the tab displays fetched data and not only the session TestSession created.
        Map<String, Object> rename = new HashMap<>();
        rename.put("teacherId", repository.getUser().getTeacherId());
        rename.put("name", "王校长");
        repository.updateBusinessUserInfo(createRequestBody(rename)).blockingFirst();
        Activity main = mine(repository);
        // Waits until exactly one view in the window carries the new name, then checks that the
        // repository's saved business user was updated as well.
        until(() -> withText(main.getWindow(), "王校长").size() == 1);
        assertEquals("王校长", repository.getBusinessUser().getName());

        // 广告轮播：第一条是网页，第二条是视频
        ViewPager2 pager = ((Banner) main.findViewById(R.id.banner)).getViewPager2();
        // ViewPager2 holds its pages in a RecyclerView that is its first child, so slide views are
        // looked up there by adapter position, using the pager's current item as the visible
        // slide.
        RecyclerView slides = (RecyclerView) pager.getChildAt(0);
        Intent web = opens(row(slides, pager.getCurrentItem()));
        assertEquals(CustomWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://cdn.app.example/guide.html", web.getStringExtra("EXTRA_WEB_URL"));
        // Moves one slide forward without smooth scrolling, then waits for that position's view
        // holder to be bound, because row lookup needs a laid-out holder before the slide can be
        // clicked.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        until(() -> slides.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        Intent video = opens(row(slides, pager.getCurrentItem()));
        assertEquals(BaseVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://media.example/videos/introduction.MP4", video.getStringExtra("EXTRA_KEY_VIDEO_SOURCE"));
        assertEquals("产品介绍", video.getStringExtra("EXTRA_KEY_VIDEO_TITLE"));

        // Each layout row must open its own activity; opened clicks the row and reads the
        // component of the started intent.
        assertEquals(ProfileActivity.class.getName(), opened(main.findViewById(R.id.headLayout)));
        assertEquals(CampusManageActivity.class.getName(), opened(main.findViewById(R.id.organizationManageLayout)));
        assertEquals(StaffManageActivity.class.getName(), opened(main.findViewById(R.id.staffManageLayout)));
        assertEquals(OfficialAccountShareActivity.class.getName(), opened(main.findViewById(R.id.shareOfficialAccountLayout)));
        assertEquals(SettingsActivity.class.getName(), opened(main.findViewById(R.id.settingsLayout)));
    }

    @Test
    public void productCode15HidesStaffShareAdsAndStudentRows() throws Exception {
        AppRepository repository = TestSession.teacher();
        User user = repository.getUser();
        // Sets productCode 15 for this company on the test server, then fetches the business user
        // and saves it locally, so the saved user carries the new code before the tab is built.
        TestServer.set("companyId", user.getCompanyId(), "productCode", 15);
        repository.saveBusinessUser(repository.getBusinessUserInfo(user.getTeacherId()).blockingFirst().getData());
        Activity main = mine(repository);
        // The staff, share, banner and student rows must all be GONE, so INVISIBLE would fail the
        // check.
        for (int row : new int[]{R.id.staffManageLayout, R.id.shareOfficialAccountLayout, R.id.banner, R.id.studentLayout}) {
            assertEquals(View.GONE, main.findViewById(row).getVisibility());
        }
        // With product code 15 the campus and sign titles must use the _xxx string variants.
        assertEquals(main.getString(R.string.choose_sign_campus_xxx), ((android.widget.TextView) main.findViewById(R.id.select_school_title)).getText().toString());
        assertEquals(main.getString(R.string.home_start_sign_xxx), ((android.widget.TextView) main.findViewById(R.id.signTitle)).getText().toString());
    }
}
