/*
 * Covers the sign record screen with records from the stub server. The first test checks the
 * default campus and a seven-day date range ending today, opening a row's photo viewer, copying a
 * name, switching campus, searching by name and narrowing the end date. The second test bypasses
 * the server by setting rows on the adapter directly, to check how temperatures are formatted and
 * coloured. Each filter change reloads the list asynchronously, so every check after one waits
 * with until.
 */
package com.daldalio.intelligentschool.face.ui.sign.record;

import static com.daldalio.cloudschool.face.Screens.find;
import static com.daldalio.cloudschool.face.Screens.spin;
import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.tapDialog;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.Start;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.entity.SignRecord;

import com.lxj.xpopup.impl.ImageViewerPopupView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** The W1 sign records: campus, dates, name search and copying a name, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SignRecordActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void drop() {
        W1Session.drop();
    }

    @Test
    public void recordsFollowCampusNameAndDatesAndANameCopies() throws Exception {
        W1Session.signToday(W1Session.kiosk(W1Session.EAST));
        Activity records = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        View root = records.getWindow().getDecorView();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() > 0);
        Start.run(100);
        // Rows show the date as yyyy-MM-dd, while the filter bar uses yyyy.M.d without leading
        // zeros.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String screen = Start.screen(records);
        // The default range starts six days back, since 6 × 86,400,000 ms is six days. Counting
        // both ends, the range covers seven days; for example, if today is day 10, the range
        // starts on day 4.
        assertTrue(screen, screen.contains("[东校区] [搜索学员姓名] [" + new SimpleDateFormat("yyyy.M.d").format(new Date(System.currentTimeMillis() - 6 * 86400000L))
                + "] [至] [" + new SimpleDateFormat("yyyy.M.d").format(new Date()) + "]"));
        assertTrue(screen, screen.matches("(?s).*\\[" + W1Session.STUDENT + "] \\[东校区] \\[到校签到 · " + today + " \\d\\d:\\d\\d:\\d\\d].*"));
        assertFalse(screen, screen.contains("[西校区]"));

        // Clicking a row opens an image viewer popup as a dialog, and finding ImageViewerPopupView
        // in that dialog is enough.
        list.getChildAt(0).performClick();
        Start.run(100);
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageViewerPopupView.class) != null);
        // Tapping the name offers a copy action, and the clipboard's first item must then hold the
        // exact name.
        tap(list, W1Session.STUDENT);
        tapDialog(records.getString(R.string.copy));
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(W1Session.STUDENT, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());

        // Tapping the campus label opens a chooser titled [选择校区]. The west campus's record is a
        // leave sign, so the appearance of 离校签退 marks the end of the reload.
        tap(root, "东校区");
        until(() -> Start.screen(records).contains("[选择校区]"));
        tapDialog("西校区");
        until(() -> Start.screen(records).contains("离校签退"));
        screen = Start.screen(records);
        assertTrue(screen, screen.contains("[" + W1Session.STUDENT + "] [西校区] [离校签退 · " + today));
        assertFalse(screen, screen.contains("[东校区]"));

        EditText search = records.findViewById(R.id.searchEdit);
        search.requestFocus();
        // The padded text still finds the student, so spaces around the name do not break the
        // search.
        search.setText(" 三三 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> list.getAdapter().getItemCount() > 0);
        Start.run(100);
        // A search shows a cancel button. Cancelling brings back the placeholder and the
        // unfiltered west-campus list.
        assertTrue(Start.screen(records).contains("[取消]"));
        assertTrue(Start.screen(records).contains("[" + W1Session.STUDENT + "] [西校区]"));
        // A name with no records shows the empty text.
        search.setText("王五");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> Start.screen(records).contains("[暂无数据]"));
        tap(root, records.getString(R.string.cancel));
        until(() -> Start.screen(records).contains("[西校区] [搜索学员姓名]"));
        until(() -> Start.screen(records).contains("[" + W1Session.STUDENT + "]"));

        // 结束日期退到开始那天（6 天前）：今天的记录不在其中
        records.findViewById(R.id.endDateFilterLayout).performClick();
        Start.run(100);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Each pass finds a wheel that is not yet at its minimum and spins it there. The loop ends
        // when find returns null, meaning every wheel is at its minimum.
        for (NumberPicker wheel; (wheel = find(picker, NumberPicker.class, w -> w.getValue() != w.getMinValue())) != null; ) {
            spin(wheel, wheel.getMinValue());
        }
        tapDialog("确定");
        // Today's record now falls outside the range, so the list is empty.
        until(() -> Start.screen(records).contains("[暂无数据]"));
        assertFalse(Start.screen(records).contains(W1Session.STUDENT));
    }

    /** W1 rows take a temperature in hundredths of a degree too (the main module's take degrees only). */
    @Test
    public void temperaturesInHundredthsShowAsDegreesRedOutsideTheNormalRange() throws Exception {
        W1Session.kiosk(W1Session.EAST);
        Activity records = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        SignRecordAdapter adapter = (SignRecordAdapter) list.getAdapter();
        // 先等页面自己的第一页（记录或空白提示）到了
        until(() -> adapter.getItemCount() > 0);
        // There are three rows. 3730 is in hundredths of a degree, so it shows as 37.3℃ in the
        // danger colour. 36.5 is already in degrees and shows in the succeed colour. 0 hides the
        // temperature view.
        SignRecord[] rows = new SignRecord[3];
        float[] temperatures = {3730, 36.5f, 0};
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new SignRecord();
            rows[i].setStudentName("学员" + i);
            rows[i].setTemperature(temperatures[i]);
        }
        // The rows are set after the page's own first load, so the server's reply cannot replace
        // them.
        adapter.setList(Arrays.asList(rows));
        Start.run(100);

        TextView hot = list.getChildAt(0).findViewById(R.id.temperatureText);
        TextView normal = list.getChildAt(1).findViewById(R.id.temperatureText);
        assertEquals("37.3℃", hot.getText().toString());
        assertEquals(records.getColor(R.color.colorDanger), hot.getCurrentTextColor());
        assertEquals("36.5℃", normal.getText().toString());
        assertEquals(records.getColor(R.color.colorSucceed), normal.getCurrentTextColor());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.temperatureText).getVisibility());
    }
}
