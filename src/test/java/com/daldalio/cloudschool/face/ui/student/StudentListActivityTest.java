/*
 * Exercises the student list screen against the stub server. Students are seeded through the
 * repository, the list is built under Robolectric, and helpers read its adapter data, touch the
 * letter index bar and drive the filter drawer. The main test covers loading a second page,
 * jumping by letter, the guide view at the end of the list, a name search combined with face
 * filters, long-press delete, and the add and import menu. Other tests check the index letter
 * derived from a name, adding a student with a parent and then a face, and that holding a row
 * opens its menu without starting the editor.
 */
package com.daldalio.cloudschool.face.ui.student;

import static com.daldalio.cloudschool.face.Screens.close;
import static com.daldalio.cloudschool.face.Screens.dialog;
import static com.daldalio.cloudschool.face.Screens.open;
import static com.daldalio.cloudschool.face.Screens.tapItem;
import static com.daldalio.cloudschool.face.Screens.row;
import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.text;
import static com.daldalio.cloudschool.face.Screens.until;
import static com.daldalio.common.util.network.RequestUtils.createRequestBody;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.cloudschool.face.entity.api.request.StudentListRequest;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditActivity;
import com.daldalio.cloudschool.face.ui.web.CustomWebActivity;
import com.daldalio.tool.indexbar.widget.IndexBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The student list against the stub server, and the add, parent and face screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class StudentListActivityTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    private static List<StudentContact> rows(StudentListActivity list) {
        // Returns the adapter's data, which leaves out the search header, so its size counts
        // students while adapter positions run one higher.
        return ((StudentContactAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /** Touches the index bar on a letter's cell (A-Z, then #) and lifts. */
    private static void touch(IndexBar bar, int cell) throws Exception {
        // Divides the bar into 27 equal cells, 26 letters and then #, and aims at the middle of a
        // cell. For L, cell 11, y is height × 11.5 / 27. Only ACTION_DOWN is sent here; the test
        // sends ACTION_UP itself later, when the hint is expected to hide.
        float y = bar.getHeight() * (cell + 0.5f) / 27;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        Start.run(300);
    }

    @Test
    public void pagesJumpsByLetterSearchesFiltersAndDeletes() throws Exception {
        AppRepository repository = TestSession.teacher();
        TestSession.student(repository, "3号同学", null);
        // Seeds 3号同学 plus 李同学1 to 李同学19, so with 张三 there are 21 students in all.
        for (int i = 1; i < 20; i++) TestSession.student(repository, "李同学" + i, null);
        // 张三 alone gets an uploaded face picture, which is what the face filters later tell apart.
        TestSession.student(repository, "张三", TestServer.upload("face/" + TestSession.newPhone() + ".png", Screens.picture(1)));
        StudentListActivity list = Robolectric.buildActivity(StudentListActivity.class).setup().get();
        // The first load is expected to stop at 20 of the 21 students, and onLoadMore to bring in
        // the 21st.
        until(() -> rows(list).size() == 20);
        list.onLoadMore(null);
        until(() -> rows(list).size() == 21);

        // 索引条：按 Z 滚到张三（列表前有搜索头部），随后显示云校指引；按 # 回到“3号同学”
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        LinearLayoutManager layout = (LinearLayoutManager) recycler.getLayoutManager();
        // The guide is taken as the first child of the view that holds the refresh layout.
        View guide = ((ViewGroup) list.findViewById(R.id.smartRefreshLayout).getParent()).getChildAt(0);
        IndexBar bar = list.findViewById(R.id.indexBar);
        touch(bar, 'L' - 'A');
        // Position 0 is the search header and 1 holds 3号同学 under #, so the first name under L, a
        // 李同学 row, is expected at position 2.
        assertEquals(2, layout.findFirstVisibleItemPosition());
        assertEquals("L", ((TextView) list.findViewById(R.id.indexBarHint)).getText().toString());
        assertFalse(guide.isShown());
        touch(bar, 'Z' - 'A');
        // 张三 under Z is the last of 22 adapter items (the header plus 21 students), hence position
        // 21. Reaching the end of the list shows the guide view.
        assertEquals(21, layout.findLastVisibleItemPosition());
        assertTrue(guide.isShown());
        tap(guide);
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomWebActivity.class.getName(), web.getComponent().getClassName());
        // The guide opens the web screen with the intro page address, ending in a _t_ parameter
        // whose value the test does not pin down.
        assertTrue(web.getStringExtra("EXTRA_WEB_URL").startsWith("https://cdn.school-app.example/cloud-school/intro.html?from=face&_t_="));
        // Cell 26 is #, which scrolls back to 3号同学 at position 1 and hides the guide again.
        touch(bar, 26);
        assertEquals(1, layout.findFirstVisibleItemPosition());
        assertFalse(guide.isShown());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertFalse(list.findViewById(R.id.indexBarHint).isShown());

        // 搜索姓名，再用筛选抽屉：没有人脸的“张”为空（搜索头部还在），有人脸的是张三
        recycler.scrollToPosition(0);
        Start.run(300);
        // The list was scrolled to the top first so that the search field in the header is on
        // screen.
        EditText search = list.findViewById(R.id.searchEdit);
        search.setText("张");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> rows(list).size() == 1);
        // The 张 search matches only 张三, who has a face, so the no-face filter empties the list
        // while the search header stays visible.
        filter(list, "未录入人脸");
        until(() -> rows(list).isEmpty());
        assertTrue(search.isShown());
        filter(list, "已录入人脸");
        until(() -> rows(list).size() == 1);
        assertEquals("张三", rows(list).get(0).getName());

        // 长按删除
        row(recycler, 1).performLongClick();
        Start.run(300);
        // Picks 删除 from the long-press menu; the confirmation dialog then names the student.
        Screens.choose("删除");
        assertTrue(text(dialog(), "是否要删除 张三？").isShown());
        tap(dialog().findViewById(R.id.tv_confirm));
        until(() -> rows(list).isEmpty());
        // A fresh name query sent straight to the repository shows the delete reached the server,
        // not only the adapter.
        StudentListRequest request = new StudentListRequest();
        request.setCompanyId(repository.getUser().getCompanyId());
        request.setName("张");
        assertTrue(repository.getStudentList(createRequestBody(request)).blockingFirst().getData().isEmpty());

        // “+” 菜单：添加学员、导入名单
        tap(list.findViewById(R.id.toolbar_iv_menu));
        tap(dialog().findViewById(R.id.addItem));
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(StudentAddActivity.class.getName(), add.intent.getComponent().getClassName());
        // The add screen is started for a result with request code 15, while the import screen
        // below is started without one.
        assertEquals(15, add.requestCode);
        tap(list.findViewById(R.id.toolbar_iv_menu));
        tap(dialog().findViewById(R.id.importItem));
        assertEquals(StudentMultiImportActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void namesGetTheIndexLetterOfTheirFirstSoundOrHash() {
        // Names and expected tags pair by index. 欧阳锋 gives O from its first sound and lowercase
        // amy gives A, while a Greek letter, blanks, null and a leading bracket all fall back to
        // #.
        String[] names = {"欧阳锋", "amy", "Ωmega", "  ", null, "(小明)"};
        String[] letters = {"O", "A", "#", "#", "#", "#"};
        for (int i = 0; i < names.length; i++) {
            StudentContact student = new StudentContact();
            student.setName(names[i]);
            // Passing the name as the assertion message makes a failure report which input broke.
            assertEquals(names[i], letters[i], student.getBaseIndexTag());
        }
    }

    /** Opens the filter drawer, taps a tag and closes it with the sure button. */
    private static void filter(StudentListActivity list, String tag) throws Exception {
        tap(list.findViewById(R.id.filterBtn));
        tapItem(dialog().findViewById(R.id.recyclerView), tag);
        tap(dialog().findViewById(R.id.sureBtn));
    }

    @Test
    public void addsAStudentWithAParentThenItsFaceLater() throws Exception {
        AppRepository repository = TestSession.teacher();
        Screens.grantCameraAndStorage();
        StudentListActivity list = Robolectric.buildActivity(StudentListActivity.class).setup().get();
        // With no students seeded there is no row count to wait for, so a fixed Start.run(1000) is
        // used instead.
        Start.run(1000);
        tap(list.findViewById(R.id.toolbar_iv_menu));
        tap(dialog().findViewById(R.id.addItem));
        StudentAddActivity add = open(list);
        ((EditText) ((ViewGroup) add.findViewById(R.id.nameLayout)).getChildAt(1)).setText("王小明");
        TextView save = add.findViewById(R.id.saveBtn);
        // With no parent added yet, the save button reads 下一步, and tapping it is refused with a
        // toast asking for a contact.
        assertEquals("下一步", save.getText().toString());
        tap(save);
        assertEquals("请添加联系人", ShadowToast.getTextOfLatestToast());

        // 添加第一位家长：默认妈妈，选爸爸；它是常用联系人
        RecyclerView parents = add.findViewById(R.id.recyclerView);
        tap(text(parents, add.getString(R.string.add_contact_parent)));
        StudentParentEditActivity parentEdit = open(add);
        TextView relationship = parentEdit.findViewById(R.id.relationshipText);
        // A new parent defaults to 妈妈. The relationship row is the text's parent view, and 爸爸 is
        // picked from the dialog it opens.
        assertEquals("妈妈", relationship.getText().toString());
        tap((View) relationship.getParent());
        tapItem(dialog().findViewById(R.id.recyclerView), "爸爸");
        String phone = TestSession.newPhone();
        ((EditText) parentEdit.findViewById(R.id.phoneEdit)).setText(phone);
        tap(parentEdit.findViewById(R.id.loginBtn));
        close(add, parentEdit);
        // The returned parent shows its phone in the add screen's list before anything is saved.
        assertTrue(text(parents, phone).isShown());

        tap(save);
        until(add::isFinishing);
        close(list, add);
        // The new student is expected at data index 0 of the list.
        StudentContact added = rows(list).get(0);
        assertEquals("王小明", added.getName());
        StudentParent parent = repository.getStudent(added.getCompanyId(), added.getId()).blockingFirst().getData().getStudentParentRelation().get(0);
        assertEquals(phone, parent.getParentPhone());
        assertEquals("爸爸", parent.getRelation());
        // As the only parent, it is stored as the often contact.
        assertTrue(parent.isOftenContact());

        // 没有人脸的新学员随即补录人脸：选图、压缩、上传 BOS、提交
        StudentFaceAddActivity faceAdd = open(list);
        // Once the new student is saved without a face, the face screen is expected to be the next
        // activity opened from the list.
        tap(faceAdd.findViewById(R.id.addFaceLayout));
        Screens.pick(faceAdd, Screens.picture(2));
        until(() -> faceAdd.findViewById(R.id.faceImageView).isShown());
        tap(faceAdd.findViewById(R.id.submitText));
        until(faceAdd::isFinishing);
        close(list, faceAdd);
        String faceUrl = rows(list).get(0).getFacePhoto();
        // The stored face photo address comes from the stub BOS upload, so it carries that host's
        // prefix and matches what the repository returns.
        assertTrue(faceUrl.startsWith("https://bos.example/"));
        assertEquals(faceUrl, repository.getStudent(added.getCompanyId(), added.getId()).blockingFirst().getData().getFacePhoto());
    }

    @Test
    public void holdingARowOffersItsMenuAndOpensNoEditor() throws Exception {
        TestSession.student(TestSession.teacher(), "钱多多", null);
        StudentListActivity list = Robolectric.buildActivity(StudentListActivity.class).setup().get();
        until(() -> rows(list).size() == 1);
        // Uses position 1 again, past the search header.
        View row = row(list.findViewById(R.id.recyclerView), 1);
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Holds for 200 ms longer than the platform long-press timeout, so the release comes after
        // the long press has fired.
        Start.run(ViewConfiguration.getLongPressTimeout() + 200);
        // The up event keeps the same down time, so the two events form one gesture.
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        Start.run(300);
        Screens.choose("删除");
        assertTrue(text(dialog(), "是否要删除 钱多多？").isShown());
        // The long press must not also count as a click that starts the editor.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
