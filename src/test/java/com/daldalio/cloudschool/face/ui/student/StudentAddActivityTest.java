/*
 * Adds a student with a face photo passed in by the launching intent, where the stub server
 * refuses that first photo. The test fills the name, adds a parent through the parent edit screen
 * and saves. After the refusal dialog it deletes the photo, picks a new picture and saves again.
 * It then checks the student in the result intent against the server: the matching photo, one face
 * entry, and one student in the company's list, so the refused attempt did not add a second
 * student.
 */
package com.daldalio.cloudschool.face.ui.student;

import static com.daldalio.cloudschool.face.Screens.close;
import static com.daldalio.cloudschool.face.Screens.dialog;
import static com.daldalio.cloudschool.face.Screens.open;
import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.text;
import static com.daldalio.cloudschool.face.Screens.until;
import static com.daldalio.common.util.network.RequestUtils.createRequestBody;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.api.request.StudentListRequest;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding a student, opened from the kiosk's "not matched" popup, with the face already taken. */
@RunWith(RobolectricTestRunner.class)
public class StudentAddActivityTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    @Test
    public void aFaceTheServerCannotUseAsksForAnotherPhotoAndSavesOnce() throws Exception {
        AppRepository repository = TestSession.teacher();
        // Granted before the screen opens, ahead of the picture picking later on.
        Screens.grantCameraAndStorage();
        // Bytes that are not an image are uploaded under a new name, and the returned path goes to
        // the screen as the face already taken.
        String taken = TestServer.upload("face/" + TestSession.newPhone() + ".jpg", "no picture".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentAddActivity.class)
                .putExtra("EXTRA_KEY_ADD_STUDENT_FACE", taken);
        StudentAddActivity add = Robolectric.buildActivity(StudentAddActivity.class, intent).setup().get();
        TextView save = add.findViewById(R.id.saveBtn);
        assertEquals("保存", save.getText().toString());
        // The passed-in face shows as soon as the screen opens.
        assertTrue(add.findViewById(R.id.faceImageView).isShown());
        ((EditText) ((ViewGroup) add.findViewById(R.id.nameLayout)).getChildAt(1)).setText("赵小红");
        tap(text(add.findViewById(R.id.recyclerView), add.getString(R.string.add_contact_parent)));
        // open returns the parent edit screen that the add screen started.
        StudentParentEditActivity parentEdit = open(add);
        ((EditText) parentEdit.findViewById(R.id.phoneEdit)).setText(TestSession.newPhone());
        tap(parentEdit.findViewById(R.id.loginBtn));
        // close hands the parent back to the add screen.
        close(add, parentEdit);

        tap(save);
        until(() -> dialog() != null);
        // The server cannot use the uploaded bytes, so save ends in this dialog and the screen
        // stays open.
        assertTrue(text(dialog(), "人脸录入失败（人脸照片无法识别）, 请尝试更换您的人脸照片重新上传").isShown());
        tap(dialog().findViewById(R.id.tv_confirm));
        // The refused face is deleted, then picture 3 is chosen through the add-face entry.
        tap(add.findViewById(R.id.deleteIcon));
        tap(add.findViewById(R.id.addFaceLayout));
        Screens.pick(add, Screens.picture(3));
        until(() -> add.findViewById(R.id.faceImageView).isShown());
        tap(save);
        until(add::isFinishing);

        // The result intent carries the saved student; its ids drive the server lookups below.
        StudentContact saved = (StudentContact) shadowOf(add).getResultIntent().getSerializableExtra("EXTRA_KEY_STUDENT");
        StudentContact server = repository.getStudent(saved.getCompanyId(), saved.getId()).blockingFirst().getData();
        assertEquals("赵小红", server.getName());
        assertEquals(saved.getFacePhoto(), server.getFacePhoto());
        // One face entry: the refused photo is not stored next to the new one.
        assertEquals(1, server.getStudentFaceList().size());
        StudentListRequest all = new StudentListRequest();
        all.setCompanyId(saved.getCompanyId());
        // A request with only the company id lists every student there; exactly one shows the two
        // save taps made one student.
        assertEquals(1, repository.getStudentList(createRequestBody(all)).blockingFirst().getData().size());
    }
}
