/*
 * Starts the student QR code screen directly, with an intent carrying a student and two parents,
 * only one of them bound, and checks what the screen shows. The repository storing the server's QR
 * code address is the sign that loading finished. After that the test checks the student name, the
 * bound-parents title, and a list holding only the bound parent.
 */
package com.daldalio.cloudschool.face.ui.student.qrcode;

import static com.daldalio.cloudschool.face.Screens.text;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentParent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Nothing in the app opens this screen; it is started directly with a student. */
@RunWith(RobolectricTestRunner.class)
public class StudentQrCodeActivityTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    private static StudentParent parent(String name, boolean bound) {
        // Sets only a name and the binding flag, which is all the screen's parent list is checked
        // on.
        StudentParent parent = new StudentParent();
        parent.setParentName(name);
        parent.setWeChatBindingStatus(bound);
        return parent;
    }

    @Test
    public void showsTheStudentTheWeChatQrCodeFromTheServerAndOnlyTheBoundParents() throws Exception {
        AppRepository repository = TestSession.teacher();
        StudentContact student = new StudentContact();
        student.setId(1);
        student.setName("孙悟空");
        student.setStudentParentRelation(Arrays.asList(parent("孙爸爸", false), parent("孙妈妈", true)));
        // The student goes in under EXTRA_KEY_STUDENT, which only compiles because StudentContact
        // can be put into an intent extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentQrCodeActivity.class).putExtra("EXTRA_KEY_STUDENT", student);
        StudentQrCodeActivity screen = Robolectric.buildActivity(StudentQrCodeActivity.class, intent).setup().get();
        // Waits until the stub server's QR code address has been stored locally by the repository.
        until(() -> "https://cdn.app.example/wechat/qrcode.png".equals(repository.getLocalWeChatQrcode()));

        View root = screen.getWindow().getDecorView();
        assertTrue(text(root, "孙悟空").isShown());
        assertTrue(screen.findViewById(R.id.boundListTitle).isShown());
        RecyclerView bound = screen.findViewById(R.id.recyclerView);
        // Of the two parents only 孙妈妈 is bound, so the list has exactly one item.
        assertEquals(1, bound.getAdapter().getItemCount());
        assertTrue(text(bound, "孙妈妈").isShown());
    }
}
