/*
 * Tests the parent edit screen's rules while the add-student screen holds the parent list. Each
 * test sets the shared add field, which the helpers then use to open the parent editor from the
 * list's add row and to submit a phone. One test walks through phone numbers the screen must
 * reject before accepting a valid one. The other builds two parents and checks which is the often
 * contact, that only the other row shows a delete icon, that checking another row moves the flag,
 * and that a parent can be deleted from its editor.
 */
package com.daldalio.cloudschool.face.ui.student.parent;

import static com.daldalio.cloudschool.face.Screens.close;
import static com.daldalio.cloudschool.face.Screens.dialog;
import static com.daldalio.cloudschool.face.Screens.open;
import static com.daldalio.cloudschool.face.Screens.row;
import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.cloudschool.face.ui.student.StudentAddActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The parent screen's rules, with the add-student screen holding the parents. */
@RunWith(RobolectricTestRunner.class)
public class StudentParentEditActivityTest {

    /**
     * Set at the start of each test before any helper runs; parents and addParent both read it.
     */
    private StudentAddActivity add;

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    private RecyclerView parents() {
        return add.findViewById(R.id.recyclerView);
    }

    private StudentParentEditActivity addParent() throws Exception {
        // Finds the add row by its label text and returns the parent editor opened from it.
        tap(text(parents(), add.getString(R.string.add_contact_parent)));
        return open(add);
    }

    private void submit(StudentParentEditActivity parentEdit, String phone) throws Exception {
        ((EditText) parentEdit.findViewById(R.id.phoneEdit)).setText(phone);
        tap(parentEdit.findViewById(R.id.loginBtn));
    }

    @Test
    public void onlyStrictMobileNumbersAreTaken() throws Exception {
        TestSession.teacher();
        add = Robolectric.buildActivity(StudentAddActivity.class).setup().get();
        StudentParentEditActivity parentEdit = addParent();
        // The rejected inputs are a 129 prefix, ten digits, twelve digits, and eleven characters
        // that include a space. The same editor is reused for each.
        for (String phone : new String[]{"12912345678", "1391234567", "139123456789", "139 1234567"}) {
            // Cleared on each round so that the latest toast must come from this attempt and not
            // an earlier one.
            ShadowToast.reset();
            submit(parentEdit, phone);
            // The phone is the assertion message, so a failure names the input that got through.
            assertEquals(phone, "请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            assertFalse(parentEdit.isFinishing());
        }
        // 19912345678, eleven digits with a 199 prefix, is accepted and closes the editor.
        submit(parentEdit, "19912345678");
        assertTrue(parentEdit.isFinishing());
    }

    @Test
    public void theFirstParentIsTheOftenContactWhichCannotBeDeletedAndMovesWhenAnotherIsChecked() throws Exception {
        TestSession.teacher();
        add = Robolectric.buildActivity(StudentAddActivity.class).setup().get();
        String first = TestSession.newPhone(), second = TestSession.newPhone();
        StudentParentEditActivity parentEdit = addParent();
        submit(parentEdit, first);
        close(add, parentEdit);
        parentEdit = addParent();
        submit(parentEdit, second);
        close(add, parentEdit);
        // The test keeps this list reference and checks it again after later taps, so it relies on
        // the adapter changing the list in place.
        List<StudentParent> rows = ((StudentParentEditAdapter) parents().getAdapter()).getData();
        assertTrue(rows.get(0).isOftenContact());
        assertFalse(rows.get(1).isOftenContact());
        // The often contact's row shows no delete icon, while the other row does.
        assertFalse(row(parents(), 0).findViewById(R.id.deleteImage).isShown());
        assertTrue(row(parents(), 1).findViewById(R.id.deleteImage).isShown());

        // 勾选第二位：常用联系人移到它，编辑它时没有删除
        tap(row(parents(), 1).findViewById(R.id.oftenContactCheckImage));
        assertFalse(rows.get(0).isOftenContact());
        assertTrue(rows.get(1).isOftenContact());
        tap(row(parents(), 1));
        parentEdit = open(add);
        // An often contact's editor hides the delete menu.
        assertFalse(parentEdit.findViewById(R.id.toolbar_tv_menu).isShown());
        parentEdit.finish();

        // 第一位可从编辑页删除
        tap(row(parents(), 0));
        parentEdit = open(add);
        // Now that the flag has moved, the first parent's editor shows the menu, and confirming
        // the dialog removes that parent, leaving only the second phone.
        tap(parentEdit.findViewById(R.id.toolbar_tv_menu));
        tap(dialog().findViewById(R.id.tv_confirm));
        close(add, parentEdit);
        assertEquals(1, rows.size());
        assertEquals(second, rows.get(0).getParentPhone());
    }
}
