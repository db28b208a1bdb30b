/*
 * Checks the staff list against the stub server: paging, which long-press menu each kind of staff
 * gets, and how leaving office depends on whether the school has the cloud school. rows() and
 * longPress() are package-level so StaffAddActivityTest can drive the same list. longPress finds a
 * row by id, scrolls to it, clears older dialogs, long-presses it and reads the menu items from
 * the dialog's ListView. The single test builds 21 entries counting the teacher, loads the second
 * page, then goes through the menu cases before and after TestServer.openCloudSchool.
 */
package com.daldalio.cloudschool.face.ui.staff;

import static com.daldalio.cloudschool.face.Screens.choose;
import static com.daldalio.cloudschool.face.Screens.dialog;
import static com.daldalio.cloudschool.face.Screens.row;
import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.text;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.cloudschool.face.entity.StaffContact;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The staff list against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StaffManageActivityTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    static List<StaffContact> rows(StaffManageActivity list) {
        // Read again on every call, so polling with until sees rows added by later loads.
        return ((StaffContactAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /** Long-presses the row of that staff member; returns the menu's items, or null without a menu. */
    static String[] longPress(StaffManageActivity list, StaffContact staff) throws Exception {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        int position = 0;
        while (rows(list).get(position).getId() != staff.getId()) position++;
        // Scrolled first so the row's view is laid out before the long press.
        recycler.scrollToPosition(position);
        Start.run(300);
        // Without the reset, a dialog from an earlier step could be read as this row's menu.
        ShadowDialog.reset();
        row(recycler, position).performLongClick();
        Start.run(300);
        if (dialog() == null) return null;
        ListView menu = Screens.find(dialog(), ListView.class);
        String[] items = new String[menu.getCount()];
        // Menu items come back in list order, which the Arrays.toString checks rely on.
        for (int i = 0; i < items.length; i++) items[i] = (String) menu.getItemAtPosition(i);
        return items;
    }

    @Test
    public void pagesAndLeaveOfficeAsksTheCloudSchoolFirst() throws Exception {
        AppRepository repository = TestSession.teacher();
        String activePhone = TestSession.newPhone(), activeInCloudPhone = TestSession.newPhone();
        StaffContact active = TestSession.staff(repository, "陈老师", activePhone);
        StaffContact activeInCloud = TestSession.staff(repository, "林老师", activeInCloudPhone);
        StaffContact notActive = TestSession.staff(repository, "何老师", TestSession.newPhone());
        // 4 to 20 adds 17 more; with the teacher and the three above that makes 21, one more than
        // the 20-row first page.
        for (int i = 4; i <= 20; i++) TestSession.staff(repository, "老师" + i, TestSession.newPhone());
        // These two log in; the staff in notActive never does.
        TestSession.logInUnsaved(repository, activePhone);
        TestSession.logInUnsaved(repository, activeInCloudPhone);
        StaffManageActivity list = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        until(() -> rows(list).size() == 20);
        // The next page holds only the 21st entry.
        list.onLoadMore(null);
        until(() -> rows(list).size() == 21);

        // 自己（超级管理员）没有菜单；未激活的可编辑
        assertNull(longPress(list, rows(list).get(0)));
        // Staff who never logged in get edit as well as leave; the active one below gets leave
        // only.
        assertEquals("[离职, 编辑]", java.util.Arrays.toString(longPress(list, notActive)));
        choose("编辑");
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(StaffEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(32, edit.requestCode);

        // 学校未开通云校：确认后离职，移出列表
        assertEquals("[离职]", java.util.Arrays.toString(longPress(list, active)));
        choose("离职");
        assertTrue(text(dialog(), "离职后该员工将无法登录和使用本校的账号").isShown());
        tap(dialog().findViewById(R.id.tv_confirm));
        // Back to 20 rows once the staff has left.
        until(() -> rows(list).size() == 20);
        assertFalse(rows(list).contains(active));

        // 已在云校激活的员工只得到提示
        TestServer.openCloudSchool(repository.getUser().getCompanyId());
        longPress(list, activeInCloud);
        choose("离职");
        assertTrue(text(dialog(), "该员工在云校中仍为在职状态，请先在云校中办理离职").isShown());
        assertFalse(dialog().findViewById(R.id.tv_cancel).isShown());
        tap(dialog().findViewById(R.id.tv_confirm));
        // A fixed wait instead of until, since nothing should change; the list and the server both
        // still hold 20.
        Start.run(500);
        assertEquals(20, rows(list).size());
        // Asking for 50 per page returns every entry, so 20 shows nobody else was removed.
        assertEquals(20, repository.getStaffList(repository.getUser().getCompanyId(), 1, 50).blockingFirst().getData().getData().size());
    }
}
