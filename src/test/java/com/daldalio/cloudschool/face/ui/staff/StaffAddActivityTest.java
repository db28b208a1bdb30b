/*
 * Checks the staff add and edit screens against the stub server, opened from the staff list or
 * built directly. save() types a name and phone, lets pending work run, then taps the toolbar
 * menu, the same button the tests check is disabled before anything is typed. After adding staff,
 * the test logs in with the new phone and looks for the school among that user's organizations.
 * The edit test checks the list row and the server copy. The last test covers the in-use phone
 * notice and the offer to recover staff who left, on both screens.
 */
package com.daldalio.cloudschool.face.ui.staff;

import static com.daldalio.cloudschool.face.Screens.close;
import static com.daldalio.cloudschool.face.Screens.dialog;
import static com.daldalio.cloudschool.face.Screens.open;
import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.text;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Adding staff, editing staff, and the two phone error codes both screens handle. */
@RunWith(RobolectricTestRunner.class)
public class StaffAddActivityTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /** Types name and phone, then taps the toolbar's save. */
    private static void save(Activity screen, String name, String phone) throws Exception {
        ((EditText) screen.findViewById(R.id.nameEdit)).setText(name);
        ((EditText) screen.findViewById(R.id.phoneEdit)).setText(phone);
        // Pending work runs between typing and tapping, so the tap comes after the new text is in
        // place.
        Start.run(300);
        tap(screen.findViewById(R.id.toolbar_tv_menu));
    }

    @Test
    public void addedStaffAppearsAndFindsTheSchoolOnLogin() throws Exception {
        AppRepository repository = TestSession.teacher();
        long school = repository.getUser().getCompanyId();
        StaffManageActivity list = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        // Only the teacher's own row is listed at first.
        until(() -> StaffManageActivityTest.rows(list).size() == 1);
        tap(list.findViewById(R.id.toolbar_tv_menu));
        // open returns the add screen that the list's toolbar tap started.
        StaffAddActivity add = open(list);
        assertFalse(add.findViewById(R.id.toolbar_tv_menu).isEnabled());
        // Ten digits are refused with the format toast, and the screen stays open for another try.
        save(add, "吴老师", "1391234567");
        assertEquals("您输入的手机号格式错误，请重新输入", ShadowToast.getTextOfLatestToast());
        String phone = TestSession.newPhone();
        save(add, "吴老师", phone);
        until(add::isFinishing);
        // close hands the finished screen's result back to the list, which then shows the new row.
        close(list, add);
        // Index 1: the new staff comes after the teacher's own row.
        assertEquals("吴老师", StaffManageActivityTest.rows(list).get(1).getName());

        // The login result is kept unsaved at first, so its company source is checked before the
        // session switches to the new staff.
        UserInfoResponse staff = TestSession.logInUnsaved(repository, phone);
        assertEquals(2, staff.getCompanyFrom());
        // Once saved, the organization request below runs as the new staff.
        repository.saveUserInfo(staff);
        boolean found = false;
        for (Organization organization : repository.getOrganizationListByUser().blockingFirst().getData()) {
            // |= keeps found true once any organization matches the school.
            found |= organization.getCompanyId() == school;
        }
        assertTrue(found);
    }

    @Test
    public void editedStaffIsSavedAndReplacedInTheList() throws Exception {
        AppRepository repository = TestSession.teacher();
        // Created before the list opens, so the list starts with two rows.
        StaffContact staff = TestSession.staff(repository, "郑老师", TestSession.newPhone());
        StaffManageActivity list = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        until(() -> StaffManageActivityTest.rows(list).size() == 2);
        StaffManageActivityTest.longPress(list, staff);
        // The menu's edit item starts the edit screen for that staff, which open picks up.
        Screens.choose("编辑");
        StaffEditActivity edit = open(list);
        assertEquals("郑老师", ((EditText) edit.findViewById(R.id.nameEdit)).getText().toString());
        // Save starts disabled even though the stored name is already filled in.
        assertFalse(edit.findViewById(R.id.toolbar_tv_menu).isEnabled());
        String phone = TestSession.newPhone();
        save(edit, "郑大老师", phone);
        until(edit::isFinishing);
        close(list, edit);
        assertEquals("郑大老师", StaffManageActivityTest.rows(list).get(1).getName());
        // Index 1 of the first 20-row page is the edited staff, so the new phone reached the
        // server as well.
        StaffContact saved = repository.getStaffList(repository.getUser().getCompanyId(), 1, 20).blockingFirst().getData().getData().get(1);
        assertEquals(phone, saved.getPhone());
    }

    @Test
    public void aPhoneInUseIsRefusedAndOneOfStaffWhoLeftOffersToRecoverThem() throws Exception {
        AppRepository repository = TestSession.teacher();
        long school = repository.getUser().getCompanyId();
        String inUse = TestSession.newPhone(), left = TestSession.newPhone();
        StaffContact other = TestSession.staff(repository, "冯老师", inUse);
        StaffContact leaver = TestSession.staff(repository, "褚老师", left);
        // Marks this staff as gone, so their phone later leads to the recover offer.
        repository.leaveOffice(school, leaver.getId()).blockingFirst();

        // 710000001：只有说明，停在本页（添加与编辑都一样）
        StaffAddActivity add = Robolectric.buildActivity(StaffAddActivity.class).setup().get();
        // Another staff's phone is refused with a notice only.
        save(add, "蒋老师", inUse);
        assertTrue(text(dialog(), "手机号已存在").isShown());
        // No cancel button: the dialog has a single action.
        assertFalse(dialog().findViewById(R.id.tv_cancel).isShown());
        tap(dialog().findViewById(R.id.tv_confirm));
        // Confirming leaves the add screen open for another phone.
        assertFalse(add.isFinishing());
        // The edit screen is built directly with the other staff as its extra; saving with the
        // teacher's own phone gets the same notice.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffEditActivity.class).putExtra("EXTRA_KEY_STAFF", other);
        StaffEditActivity edit = Robolectric.buildActivity(StaffEditActivity.class, intent).setup().get();
        save(edit, "冯老师", repository.getUser().getPhone());
        assertTrue(text(dialog(), "手机号已存在").isShown());

        // 710000004：恢复离职员工
        save(add, "蒋老师", left);
        assertTrue(text(dialog(), "该手机号员工已离职").isShown());
        // Choosing recover brings the staff back and closes the add screen.
        tap(text(dialog(), add.getString(R.string.recover_leave_office)));
        until(add::isFinishing);
        boolean back = false;
        for (StaffContact staff : repository.getStaffList(school, 1, 20).blockingFirst().getData().getData()) {
            // back turns true once any listed staff has the leaver's id.
            back |= staff.getId() == leaver.getId();
        }
        assertTrue(back);
    }
}
