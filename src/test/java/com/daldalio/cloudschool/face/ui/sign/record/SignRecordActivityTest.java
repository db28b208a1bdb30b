/*
 * Exercises the sign records screen against the stub server: search by name, filtering by campus,
 * opening a record's photo, and the limits of the date range. open() builds the screen and keeps
 * its adapter in rows. names() reads that adapter after letting pending work run and joins the
 * student names with spaces. Each test signs students in through TestSession before opening, so
 * the first load already has records. Because results arrive after the triggering call, checks
 * poll with until on the adapter. pick() moves every wheel of a date dialog to one end and
 * confirms.
 */
package com.daldalio.cloudschool.face.ui.sign.record;

import static com.daldalio.cloudschool.face.Screens.find;
import static com.daldalio.cloudschool.face.Screens.findAll;
import static com.daldalio.cloudschool.face.Screens.until;
import static com.daldalio.cloudschool.face.Screens.withText;
import static com.daldalio.common.util.network.RequestUtils.createRequestBody;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.api.request.CreateCampusRequest;
import com.lxj.xpopup.impl.ImageViewerPopupView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The sign records screen with a logged-in teacher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SignRecordActivityTest {

    private Activity records;
    /**
     * Kept in a field so until lambdas can poll its data while the screen reloads.
     */
    private SignRecordAdapter rows;

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    private void open() throws Exception {
        records = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        rows = (SignRecordAdapter) ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter();
    }

    private String names() throws Exception {
        Start.run(300);
        StringBuilder names = new StringBuilder();
        // Names follow adapter order, so comparing the joined string also checks the sort.
        rows.getData().forEach(row -> names.append(row.getStudentName()).append(' '));
        // trim drops the trailing space; with no rows the result is the empty string.
        return names.toString().trim();
    }

    @Test
    public void recordsAreSearchedByNameFilteredByCampusAndAPhotoOpensTheViewer() throws Exception {
        AppRepository repository = TestSession.teacher();
        CreateCampusRequest west = new CreateCampusRequest();
        west.setCompanyId(repository.getUser().getCompanyId());
        west.setTeacherId(repository.getUser().getTeacherId());
        west.setName("西校区");
        // A second campus lets one record sit outside the campus the screen shows at first.
        Campus westCampus = repository.addCampus(createRequestBody(west)).blockingFirst().getData();
        TestSession.sign(repository, repository.getCampus().getId(), "李小明", 1);
        TestSession.sign(repository, repository.getCampus().getId(), "赵小红", 1);
        TestSession.sign(repository, westCampus.getId(), "王小华", 1);
        open();
        // Only the two records of the current campus load at first; the west campus record is left
        // out.
        until(() -> rows.getData().size() == 2);
        // The later sign is listed first.
        assertEquals("赵小红 李小明", names());

        EditText search = records.findViewById(R.id.searchEdit);
        search.requestFocus();
        search.setText("小明");
        // The search runs on the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> rows.getData().size() == 1);
        assertEquals("李小明", names());
        // Back leaves the search and both records return, while the screen itself stays.
        records.onBackPressed();
        until(() -> rows.getData().size() == 2);

        records.findViewById(R.id.campusFilterLayout).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        ListView campuses = find(Screens.dialog(), ListView.class);
        // The new campus is at position 1 of the dialog's list.
        assertEquals("西校区", campuses.getItemAtPosition(1));
        campuses.performItemClick(campuses.getChildAt(1), 1, 1);
        // Checking the name as well as the size makes the wait end only on the west campus result.
        until(() -> rows.getData().size() == 1 && rows.getData().get(0).getStudentName().equals("王小华"));
        assertEquals("王小华", names());
        assertEquals(2, withText(records.getWindow(), "西校区").size());

        // Tapping the first row's photo opens an image viewer popup, found through
        // Screens.dialog().
        Screens.row(records.findViewById(R.id.recyclerView), 0).performClick();
        Start.run(200);
        assertEquals(1, findAll(Screens.dialog(), ImageViewerPopupView.class).size());
    }

    /** Opens a date picker, turns every wheel to its first or last value and confirms. */
    private void pick(int filter, boolean last) throws Exception {
        records.findViewById(filter).performClick();
        // Gives the picker dialog time to appear before ShadowDialog is asked for the latest one.
        Start.run(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        for (NumberPicker wheel : findAll(picker.getWindow().getDecorView(), NumberPicker.class)) {
            // Every wheel goes to the same end, so with last false the dialog is set to the
            // earliest date it allows and with last true to the latest.
            Screens.spin(wheel, last ? wheel.getMaxValue() : wheel.getMinValue());
        }
        withText(picker.getWindow(), "确定").get(0).performClick();
    }

    @Test
    public void theRangeStartsAWeekBackAndEachEndStopsAtTheOther() throws Exception {
        AppRepository repository = TestSession.teacher();
        TestSession.sign(repository, repository.getCampus().getId(), "李小明", 1);
        open();
        until(() -> rows.getData().size() == 1);
        // No leading zeros, matching labels such as 2021.3.1.
        SimpleDateFormat shown = new SimpleDateFormat("yyyy.M.d");
        // 6 × 86400000 ms is six days back, so the default range covers seven days counting today.
        String weekAgo = shown.format(new Date(System.currentTimeMillis() - 6 * 86400000L));
        assertEquals(1, withText(records.getWindow(), weekAgo).size());
        assertEquals(1, withText(records.getWindow(), shown.format(new Date())).size());

        // 结束日期最早是开始日期：今天的记录不在范围内
        pick(R.id.endDateFilterLayout, false);
        // Two matches mean both the start and the end labels now show the start date.
        until(() -> withText(records.getWindow(), weekAgo).size() == 2);
        assertEquals("", names());
        // 开始日期最早是 2021 年 3 月 1 日
        pick(R.id.startDateFilterLayout, false);
        until(() -> withText(records.getWindow(), "2021.3.1").size() == 1);
        assertEquals(1, withText(records.getWindow(), "2021.3.1").size());
        // A range from 2021.3.1 up to six days ago still leaves out today's record.
        assertEquals("", names());
        // 结束日期最晚是今天
        pick(R.id.endDateFilterLayout, true);
        // Moving the end to the latest date brings today's record back.
        until(() -> rows.getData().size() == 1);
        assertEquals(1, withText(records.getWindow(), shown.format(new Date())).size());
    }
}
