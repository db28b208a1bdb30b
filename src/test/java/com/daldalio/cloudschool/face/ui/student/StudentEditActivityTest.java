/*
 * Drives the student edit screen end to end under Robolectric. A teacher session and one student
 * are created through the repository, the student list is built, and tapping a row opens the
 * editor; each step waits until the editor shows the loaded name. The first test leaves an
 * unchanged editor without a prompt. It then covers the QR code viewer and album save, a parent
 * phone change made in the parent screen, and a name change confirmed through the save dialog,
 * checking the result in both the repository and the list. The second test checks that a parent
 * change alone still brings up the save prompt after the name returns to its loaded value.
 */
package com.daldalio.cloudschool.face.ui.student;

import static com.daldalio.cloudschool.face.Screens.close;
import static com.daldalio.cloudschool.face.Screens.dialog;
import static com.daldalio.cloudschool.face.Screens.open;
import static com.daldalio.cloudschool.face.Screens.row;
import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.tapItem;
import static com.daldalio.cloudschool.face.Screens.text;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditActivity;
import com.lxj.xpopup.impl.ImageViewerPopupView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing a student opened from the list, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StudentEditActivityTest {

    @After
    public void dropSingletons() {
        // Runs after each test of this class so that state held in Singletons by one session does
        // not carry into the next test.
        Singletons.drop();
    }

    private static StudentEditActivity edit(StudentListActivity list) throws Exception {
        // Taps adapter position 1 rather than 0, because the list's first position holds the
        // search header and the single student therefore sits at 1.
        tap(row(list.findViewById(R.id.recyclerView), 1));
        StudentEditActivity edit = open(list);
        // The editor counts as ready only once its name field shows the loaded name 钱多多, so
        // callers never act on a half-loaded form.
        until(() -> name(edit).getText().toString().equals("钱多多"));
        return edit;
    }

    private static EditText name(StudentEditActivity edit) {
        // The name field is reached as the second child of nameLayout; if the layout moves the
        // EditText, every lookup through this helper breaks.
        return (EditText) ((ViewGroup) edit.findViewById(R.id.nameLayout)).getChildAt(1);
    }

    @Test
    public void changesAreAskedForWhenLeavingAndSavedAndTheQrCodeIsSavedToTheAlbum() throws Exception {
        AppRepository repository = TestSession.teacher();
        // Both storage permissions are granted up front so that saving the QR code to the album
        // needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StudentContact student = TestSession.student(repository, "钱多多", null);
        StudentListActivity list = Robolectric.buildActivity(StudentListActivity.class).setup().get();
        // A count of 2 is the search header plus the single student created above.
        until(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);

        StudentEditActivity unchanged = edit(list);
        // Leaving without edits must finish the editor at once, with no save prompt.
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());

        StudentEditActivity edit = edit(list);
        // 二维码：点开全屏，长按存到相册
        tap(edit.findViewById(R.id.qrCodeView));
        // A tap on the QR code opens a full-screen image viewer popup. It is dismissed before the
        // long press, so the next dialog found is the save menu.
        assertTrue(Screens.find(dialog(), ImageViewerPopupView.class).isShown());
        ShadowDialog.getLatestDialog().dismiss();
        edit.findViewById(R.id.qrCodeView).performLongClick();
        Start.run(300);
        tapItem(dialog().findViewById(R.id.recyclerView), edit.getString(R.string.save_pic));
        until(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));

        // 改家长手机号（常用联系人没有删除）与姓名，返回时问是否保存，保存
        tap(row(edit.findViewById(R.id.recyclerView), 0));
        // The parent row at position 0 is the often contact, so its editor must hide the delete
        // menu item.
        StudentParentEditActivity parentEdit = open(edit);
        assertFalse(parentEdit.findViewById(R.id.toolbar_tv_menu).isShown());
        String phone = TestSession.newPhone();
        ((EditText) parentEdit.findViewById(R.id.phoneEdit)).setText(phone);
        tap(parentEdit.findViewById(R.id.loginBtn));
        close(edit, parentEdit);
        name(edit).setText("钱多");
        edit.onBackPressed();
        Start.run(300);
        // With a pending change, back keeps the editor open and shows the make-sure-save dialog
        // instead.
        assertFalse(edit.isFinishing());
        assertTrue(text(dialog(), edit.getString(R.string.make_sure_save_update)).isShown());
        tap(dialog().findViewById(R.id.tv_confirm));
        until(edit::isFinishing);
        close(list, edit);

        // The saved student is read back from the stub server through the repository, proving the
        // save reached the server and not only the screen.
        StudentContact saved = repository.getStudent(student.getCompanyId(), student.getId()).blockingFirst().getData();
        assertEquals("钱多", saved.getName());
        assertEquals(phone, saved.getStudentParentRelation().get(0).getParentPhone());
        // The list's data index 0 is the student itself, with no header, and it must carry the new
        // name after the editor closes.
        assertEquals("钱多", ((StudentContactAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData().get(0).getName());
    }

    @Test
    public void aContactChangeIsStillSavedWhenTheNameEndsAsItWas() throws Exception {
        AppRepository repository = TestSession.teacher();
        StudentContact student = TestSession.student(repository, "钱多多", null);
        StudentListActivity list = Robolectric.buildActivity(StudentListActivity.class).setup().get();
        until(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        StudentEditActivity edit = edit(list);
        tap(row(edit.findViewById(R.id.recyclerView), 0));
        StudentParentEditActivity parentEdit = open(edit);
        String phone = TestSession.newPhone();
        ((EditText) parentEdit.findViewById(R.id.phoneEdit)).setText(phone);
        tap(parentEdit.findViewById(R.id.loginBtn));
        close(edit, parentEdit);
        name(edit).setText("钱多");
        // Typing a different name and then the original one leaves the name equal to its loaded
        // value, so any prompt after back can only come from the changed parent phone.
        name(edit).setText("钱多多");
        edit.onBackPressed();
        Start.run(300);
        // The editor stays open because the parent change is still pending, even though the name
        // ended unchanged.
        assertFalse(edit.isFinishing());
        tap(dialog().findViewById(R.id.tv_confirm));
        until(edit::isFinishing);
        StudentContact saved = repository.getStudent(student.getCompanyId(), student.getId()).blockingFirst().getData();
        // Only the phone is checked, since the name was put back to what it was.
        assertEquals(phone, saved.getStudentParentRelation().get(0).getParentPhone());
    }
}
