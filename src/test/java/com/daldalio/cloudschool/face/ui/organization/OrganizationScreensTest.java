/*
 * Exercises the school flows in Robolectric: which screen the launch route picks for a staff
 * member or for a user without a school, registering a school from the choose screen or from the
 * manage list, switching the current school, editing it, and when the submit buttons are enabled.
 * Route tests set up a session through TestSession, start SplashActivity through routed and work
 * with the activity it leads to. The other tests build their screen directly. Results are checked
 * both on screen and in the AppRepository, which holds the current user, organization and business
 * user. Singletons.drop after each test keeps one session from reaching the next.
 */
package com.daldalio.cloudschool.face.ui.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.ui.campus.CampusChooseActivity;
import com.daldalio.cloudschool.face.ui.campus.CampusCreateActivity;
import com.daldalio.cloudschool.face.ui.guide.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing, registering, switching and editing a school, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationScreensTest {

    /**
     * Used to resolve string resources, so the labels tapped are the same strings the screens
     * display.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /** Starts the launcher and opens the screen the route leads to. */
    private Activity routed() throws Exception {
        // Sets up the splash screen, whose routing starts the next activity; Screens.open then
        // launches that started activity and returns it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Screens.open();
    }

    @Test
    public void aStaffMemberChoosesTheSchoolThenTheRouteAsksForTheCampus() throws Exception {
        // Begins as a teacher to learn the school's id and name, then turns the same repository
        // into a staff session, so the route has an existing school to offer.
        AppRepository repository = TestSession.teacher();
        long companyId = repository.getUser().getCompanyId();
        String school = repository.getOrganization().getCompanyName();
        TestSession.staff(repository);

        Activity choose = routed();
        assertTrue(choose instanceof OrganizationChooseActivity);
        // The school list loads asynchronously, so the test waits for the school's name to appear
        // before tapping anything.
        Screens.until(() -> Screens.view(choose, school) != null);
        // Tapping register only records the started intent and the choose screen stays open, so
        // the school can still be tapped afterwards.
        Screens.tap(choose, app.getString(R.string.register_new_school));
        assertEquals(OrganizationCreateActivity.class.getName(), Screens.next());

        Screens.tap(choose, school);
        assertEquals(CampusChooseActivity.class.getName(), Screens.next());
        // Choosing the school keeps the original company id and fills in the business user that
        // belongs to that school.
        assertEquals(companyId, repository.getUser().getCompanyId());
        assertEquals("李老师", repository.getBusinessUser().getName());
    }

    @Test
    public void aNewUserRegistersASchoolThenTheRouteAsksForTheFirstCampus() throws Exception {
        // A fresh phone number logs in with no school, so the route must land on the create
        // screen.
        AppRepository repository = TestSession.logInAndSave(TestSession.newPhone());

        Activity create = routed();
        assertTrue(create instanceof OrganizationCreateActivity);
        Screens.type(create, app.getString(R.string.hint_school_name), "新苗小学");
        Screens.tap(create, app.getString(R.string.register_school));
        // 学校在后台初始化：查到就绪后取员工，再重新登录
        assertEquals(CampusCreateActivity.class.getName(), Screens.next());
        // No toast means no error was shown while the test waited for the new school to become
        // ready.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("新苗小学", repository.getOrganization().getCompanyName());
        // The new business user is the logged-in teacher and is super admin of the school just
        // created.
        assertEquals(repository.getUser().getTeacherId(), repository.getBusinessUser().getId());
        assertTrue(repository.getBusinessUser().isSuperAdmin());
    }

    @Test
    public void aTeacherRegistersAnotherSchoolSwitchesBackAndEditsIt() throws Exception {
        AppRepository repository = TestSession.teacher();
        long companyId = repository.getUser().getCompanyId();
        String school = repository.getOrganization().getCompanyName();
        // Opens the manage list directly and waits until the current school is listed before
        // starting.
        Activity manage = Robolectric.buildActivity(OrganizationManageActivity.class).setup().get();
        Screens.until(() -> Screens.view(manage, school) != null);

        // 注册新学校：列表重新加载，新学校成为当前学校
        Screens.tap(manage, app.getString(R.string.register_new_school));
        Activity create = Screens.open();
        Screens.type(create, app.getString(R.string.hint_school_name), "新苗二小");
        // submit taps the button on the create screen and returns to manage, whose list must then
        // reload with the new school.
        Screens.submit(create, app.getString(R.string.register_now), manage);
        Screens.until(() -> Screens.view(manage, "新苗二小") != null);
        // Registering makes the new school current, so the user's company id moves away from the
        // original.
        assertTrue(repository.getUser().getCompanyId() != companyId);

        // 点其他学校：切换回去，本地校区仍是它的签到校区
        Screens.tap(manage, school);
        // Waits until both the user and the business user point back to the original company, and
        // manage must stay open after the switch.
        Screens.until(() -> repository.getUser().getCompanyId() == companyId && repository.getBusinessUser().getCompanyId() == companyId);
        assertFalse(manage.isFinishing());

        // 点当前学校：编辑
        Screens.tap(manage, school);
        Activity edit = Screens.open();
        // The edit field is found by its current text, the school name, and replaced with the new
        // name.
        Screens.type(edit, school, "新苗实验小学");
        Screens.submit(edit, app.getString(R.string.save), manage);
        assertTrue(Screens.view(manage, "新苗实验小学") != null);
        // Reads the list back from the server and selects the original company by id, so the check
        // covers the saved name and not only the text on screen.
        assertEquals("新苗实验小学", repository.getOrganizationListByTeacher(repository.getUser().getTeacherId()).blockingFirst()
                .getData().stream().filter(o -> o.getCompanyId() == companyId).findFirst().get().getCompanyName());
    }

    @Test
    public void submitStaysOffWhileARequiredFieldIsEmpty() throws Exception {
        // Any logged-in session is enough here; both screens are started from a bare host
        // activity.
        TestSession.logInAndSave(TestSession.newPhone());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizationCreateActivity.start(host, true, true);
        Activity create = Screens.open();
        // Whitespace-only text counts as empty: the register button stays disabled until a real
        // name is typed.
        Screens.type(create, app.getString(R.string.hint_school_name), "  ");
        assertFalse(Screens.button(create, app.getString(R.string.register_now)).isEnabled());
        Screens.type(create, app.getString(R.string.hint_school_name), "新苗小学");
        assertTrue(Screens.button(create, app.getString(R.string.register_now)).isEnabled());

        // A school with every field filled is built locally, so save starts enabled; blanking the
        // contact person field, found by its text, must disable it.
        Organization school = new Organization();
        school.setCompanyId(1);
        school.setCompanyName("新苗小学");
        school.setContactPerson("王老师");
        school.setPhone("13900000000");
        OrganizationEditActivity.start(host, school, 0);
        Activity edit = Screens.open();
        assertTrue(Screens.button(edit, app.getString(R.string.save)).isEnabled());
        Screens.type(edit, "王老师", " ");
        assertFalse(Screens.button(edit, app.getString(R.string.save)).isEnabled());
    }
}
