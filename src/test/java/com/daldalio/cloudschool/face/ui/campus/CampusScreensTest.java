/*
 * Tests the campus screens against the test server: creating the first campus when the splash
 * route leads there, a staff member choosing the sign campus, the manage list's add, set-as-sign
 * and edit flows, and when the submit buttons are enabled. Each flow reaches the next screen with
 * Screens.open after an action, fills fields found by their hint or current text, and sets a
 * region through pickRegion. Results are checked on screen, in the repository's local campus and
 * in the list read back from the server through serverCampuses. Both sign-campus flows at start
 * end with the face-detection failure toast.
 */
package com.daldalio.cloudschool.face.ui.campus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.ui.guide.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Creating, choosing, managing and editing campuses, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CampusScreensTest {

    /**
     * Toast shown when face detection fails to initialise; both flows that pick a sign campus at
     * start end with it here.
     */
    private static final String FACE_INIT_FAILED = "人脸检测功能初始化失败，请稍后再试";

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /** Picks the rows of the province, city and district wheels of the region picker, then confirms. */
    private void pickRegion(int... rows) throws Exception {
        // The region picker is the latest dialog; its wheels are found in layout order and the
        // i-th argument spins the i-th wheel, so pickRegion(3, 1, 1) sets province row 3, city row
        // 1 and district row 1.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = Screens.findAll(dialog.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < rows.length; i++) {
            Screens.spin(wheels.get(i), rows[i]);
        }
        // Confirming with the positive button and running 100 ms lets the chosen region reach the
        // form before the caller asserts on it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.run(100);
    }

    private List<Campus> serverCampuses(AppRepository repository) {
        // Takes the company and teacher ids from the logged-in user and blocks for the first
        // emission of the campus list request, returning its data in server order.
        return repository.getCampusList(repository.getUser().getCompanyId(), repository.getUser().getTeacherId()).blockingFirst().getData();
    }

    @Test
    public void theFirstCampusIsCreatedWithItsRegionAndBecomesTheSignCampus() throws Exception {
        // A new phone is logged in and given a school but no campus, and the splash then routes to
        // campus creation.
        String phone = TestSession.newPhone();
        AppRepository repository = TestSession.logInAndSave(phone);
        TestSession.school(repository, phone);

        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity create = Screens.open();
        assertTrue(create instanceof CampusCreateActivity);
        Screens.type(create, app.getString(R.string.hint_campus_name), "北校区");
        // The contact name and phone are already filled in before anything is typed.
        assertNotNull(Screens.view(create, "张老师"));
        assertNotNull(Screens.view(create, phone));
        Screens.tap(create, app.getString(R.string.hint_city));
        // Rows (3, 1, 1) show as "浙江省 宁波市 鄞州区" and reach the server as county code 330212.
        pickRegion(3, 1, 1);
        assertNotNull(Screens.view(create, "浙江省 宁波市 鄞州区"));
        Screens.tap(create, app.getString(R.string.create_campus));
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);

        // No activity starts after the failure toast, yet the campus is already on the server as
        // the face campus and kept locally as the sign campus.
        assertEquals(FACE_INIT_FAILED, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        Campus campus = serverCampuses(repository).get(0);
        assertEquals("北校区", campus.getName());
        assertEquals("330212", campus.getLocationCountyCode());
        assertTrue(campus.isFaceCampus());
        assertEquals(campus.getId(), repository.getCampus().getId());
    }

    @Test
    public void aStaffMemberPicksTheSignCampusAtStart() throws Exception {
        AppRepository repository = TestSession.teacher();
        long companyId = repository.getUser().getCompanyId();
        String campus = repository.getCampus().getName();
        // The teacher is turned into a staff member and the organisation is saved again from
        // changeOrganizationByUser, which makes the splash route to choosing a campus.
        TestSession.staff(repository);
        repository.saveOrganization(repository.changeOrganizationByUser(companyId).blockingFirst().getData());

        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity choose = Screens.open();
        assertTrue(choose instanceof CampusChooseActivity);
        // The list loads asynchronously, so the test waits for the campus name before tapping it
        // and confirming with "是".
        Screens.until(() -> Screens.view(choose, campus) != null);
        Screens.tap(choose, campus);
        Screens.tap(choose, "是");
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(FACE_INIT_FAILED, ShadowToast.getTextOfLatestToast());
        assertEquals(campus, repository.getCampus().getName());
        assertTrue(serverCampuses(repository).get(0).isFaceCampus());
    }

    @Test
    public void campusesAreAddedSetAsSignCampusAndEdited() throws Exception {
        AppRepository repository = TestSession.teacher();
        String first = repository.getCampus().getName();
        Activity manage = Robolectric.buildActivity(CampusManageActivity.class).setup().get();
        // The list loads asynchronously; waiting for the current sign campus means the screen is
        // ready.
        Screens.until(() -> Screens.view(manage, first) != null);

        // 添加校区：加到列表，签到校区不变
        Screens.tap(manage, app.getString(R.string.add_campus));
        Activity create = Screens.open();
        Screens.type(create, app.getString(R.string.hint_campus_name), "西校区");
        Screens.tap(create, app.getString(R.string.hint_city));
        // Rows (0, 0, 2) pick a district the server later reports as "朝阳区"; the new campus comes
        // second in the server list.
        pickRegion(0, 0, 2);
        Screens.submit(create, app.getString(R.string.add_campus), manage);
        assertNotNull(Screens.view(manage, "西校区"));
        // Adding a campus leaves the sign campus unchanged.
        assertEquals(first, repository.getCampus().getName());

        // 设为签到校区
        Screens.tap(manage, "西校区");
        Screens.tap(manage, "是");
        // Setting the sign campus completes asynchronously, so the test waits until the repository
        // reports it.
        Screens.until(() -> "西校区".equals(repository.getCampus().getName()));

        // 编辑第一个校区
        Screens.tap(manage, app.getString(R.string.edit));
        Activity edit = Screens.open();
        Screens.type(edit, first, "东校区一部");
        Screens.submit(edit, app.getString(R.string.save), manage);
        assertNotNull(Screens.view(manage, "东校区一部"));
        // Server order stays the same: the renamed first campus at 0 and the added one at 1, now
        // flagged as the face campus because it was made the sign campus.
        List<Campus> campuses = serverCampuses(repository);
        assertEquals("东校区一部", campuses.get(0).getName());
        assertEquals("朝阳区", campuses.get(1).getLocationCountyName());
        assertTrue(campuses.get(1).isFaceCampus());
        // 编辑原签到校区后，本机签到校区仍是新选的
        assertEquals("西校区", repository.getCampus().getName());
    }

    @Test
    public void submitStaysOffWhileARequiredFieldIsEmpty() throws Exception {
        TestSession.logInAndSave(TestSession.newPhone());
        // A plain Activity hosts the create and edit screens, which start through their static
        // start methods rather than through the splash.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CampusCreateActivity.start(host, true, true);
        Activity create = Screens.open();
        String submit = app.getString(R.string.add_campus);
        // A name of only spaces keeps submit off even after contact and phone are filled.
        Screens.type(create, app.getString(R.string.hint_campus_name), "  ");
        Screens.type(create, app.getString(R.string.hint_contact), "王老师");
        Screens.type(create, app.getString(R.string.hint_phone), "13900000000");
        assertFalse(Screens.button(create, submit).isEnabled());
        Screens.tap(create, app.getString(R.string.hint_city));
        pickRegion(0, 0, 0);
        // A region alone is not enough while the name is still blank; a real name enables submit,
        // and clearing the contact turns it off again.
        assertFalse(Screens.button(create, submit).isEnabled());
        Screens.type(create, app.getString(R.string.hint_campus_name), "南校区");
        assertTrue(Screens.button(create, submit).isEnabled());
        Screens.type(create, "王老师", "");
        assertFalse(Screens.button(create, submit).isEnabled());

        Campus campus = new Campus();
        campus.setId(1);
        campus.setName("南校区");
        campus.setContactName("王老师");
        campus.setContactPhone("13900000000");
        // The edit screen is filled from this Campus, so save is enabled at once; clearing the
        // phone turns it off.
        CampusEditActivity.start(host, campus, 0);
        Activity edit = Screens.open();
        assertTrue(Screens.button(edit, app.getString(R.string.save)).isEnabled());
        Screens.type(edit, "13900000000", "");
        assertFalse(Screens.button(edit, app.getString(R.string.save)).isEnabled());
    }
}
