/*
 * Tests MainActivity's home tab with a teacher session and sign records placed on the test server
 * by TestSession.sign. The first test follows today's records through SignRecordAdapter and
 * SmartRefreshLayout: a first page of 20, a load-more up to 21, then a refresh that returns to the
 * first page with the newest record on top, while the header shows the total as "(n)". It then
 * checks which activity each entry opens and that the sign entry finishes MainActivity. The second
 * test makes the teacher not a super admin and toggles the school's admin-only student management
 * setting.
 */
package com.daldalio.cloudschool.face.ui.home;

import static com.daldalio.cloudschool.face.Screens.opens;
import static com.daldalio.cloudschool.face.Screens.until;
import static com.daldalio.cloudschool.face.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.ui.banner.BannerSettingActivity;
import com.daldalio.cloudschool.face.ui.main.MainActivity;
import com.daldalio.cloudschool.face.ui.sign.record.SignRecordActivity;
import com.daldalio.cloudschool.face.ui.sign.record.SignRecordAdapter;
import com.daldalio.cloudschool.face.ui.student.StudentListActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The back office's Home tab (MainActivity) with a logged-in teacher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    @Test
    public void todaysRecordsArePagedAndTheButtonsOpenTheirScreens() throws Exception {
        AppRepository repository = TestSession.teacher();
        // 21 records are one more than the page size of 20, so the first load fills a page and
        // load-more adds 1.
        TestSession.sign(repository, repository.getCampus().getId(), "李小明", 21);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignRecordAdapter rows = (SignRecordAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshLayout);
        until(() -> rows.getData().size() == 20);
        assertEquals("Hi~ 张老师", ((CollapsingToolbarLayout) main.findViewById(R.id.toolbarLayout)).getTitle().toString());
        // The header count "(21)" is the total, not the 20 rows loaded so far.
        assertEquals(1, withText(main.getWindow(), "(21)").size());
        refresh.autoLoadMore();
        until(() -> rows.getData().size() == 21);
        assertEquals(21, rows.getData().size());

        TestSession.sign(repository, repository.getCampus().getId(), "赵小红", 1);
        // Refresh starts only once the load-more has finished and the layout is idle again.
        until(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        until(() -> withText(main.getWindow(), "(22)").size() == 1);
        // After the refresh the list is back to one page: 20 rows with the new record "赵小红" first
        // and a total of 22.
        assertEquals("赵小红", rows.getData().get(0).getStudentName());
        assertEquals(20, rows.getData().size());

        assertEquals(SignRecordActivity.class.getName(), opens(main.findViewById(R.id.signListLayout)).getComponent().getClassName());
        assertEquals(BannerSettingActivity.class.getName(), opens(main.findViewById(R.id.bannerSettingLayout)).getComponent().getClassName());
        assertEquals(StudentListActivity.class.getName(), opens(main.findViewById(R.id.studentLayout)).getComponent().getClassName());
        // The sign entry starts no asserted screen; it finishes MainActivity instead.
        main.findViewById(R.id.signLayout).performClick();
        Start.run(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void studentManagementOfOtherStaffFollowsTheSchoolsAdminOnlySetting() throws Exception {
        AppRepository repository = TestSession.teacher();
        User user = repository.getUser();
        // The server marks this teacher as not a super admin, and the business user is saved again
        // from the server so the app sees that.
        TestServer.set("teacherId", user.getTeacherId(), "superAdmin", false);
        repository.saveBusinessUser(repository.getBusinessUserInfo(user.getTeacherId()).blockingFirst().getData());
        // With admin-only management on, tapping student management shows the no-permission dialog
        // and starts nothing.
        repository.updateStudentManageAdminOnly(user.getCompanyId(), true).blockingFirst();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View studentManage = main.findViewById(R.id.studentLayout);

        studentManage.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, withText(ShadowDialog.getLatestDialog().getWindow(), main.getString(R.string.student_manage_no_permission_tip)).size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(repository.isStudentManageAdminOnly());

        // Turning the setting off lets the same view open the student list without rebuilding the
        // activity, so the setting is checked at tap time.
        repository.updateStudentManageAdminOnly(user.getCompanyId(), false).blockingFirst();
        assertEquals(StudentListActivity.class.getName(), opens(studentManage).getComponent().getClassName());
    }
}
