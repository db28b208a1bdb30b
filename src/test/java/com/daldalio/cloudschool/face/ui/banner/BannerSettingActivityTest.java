/*
 * Drives the screensaver settings screen end to end with a logged-in teacher. Setup opens
 * BannerSettingActivity with camera and storage granted and keeps its picture grid and
 * BannerEditDragAdapter, whose data list holds the ordered picture file paths that every assertion
 * checks. The first test adds four pictures, deletes the default one, swaps two by drag, picks a
 * loop interval, checks the preview intent and saves into the AppRepository. The second test
 * checks how saving treats an unchanged screen, an empty list and a disabled banner.
 */
package com.daldalio.cloudschool.face.ui.banner;

import static com.daldalio.cloudschool.face.Screens.button;
import static com.daldalio.cloudschool.face.Screens.find;
import static com.daldalio.cloudschool.face.Screens.opens;
import static com.daldalio.cloudschool.face.Screens.row;
import static com.daldalio.cloudschool.face.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The screensaver settings with a logged-in teacher; pictures through the Matisse and uCrop stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerSettingActivityTest {

    /**
     * The teacher session's repository; the save assertions read the stored picture list, loop
     * time and disabled flag back from it.
     */
    private AppRepository repository;
    private Activity settings;
    private RecyclerView grid;
    private BannerEditDragAdapter pictures;

    @Before
    public void open() throws Exception {
        repository = TestSession.teacher();
        // The session and permissions are set before the activity is built, so the screen starts
        // with both already in place.
        Screens.grantCameraAndStorage();
        settings = Robolectric.buildActivity(BannerSettingActivity.class).setup().get();
        grid = settings.findViewById(R.id.recyclerView);
        // The cast holds because this grid's adapter is the drag adapter; its getData entries are
        // file paths, which is why one is later passed to BitmapFactory.decodeFile.
        pictures = (BannerEditDragAdapter) grid.getAdapter();
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /**
     * Taps the delete icon on the row at the given adapter position, then runs the app for 100 ms
     * so the list and footer are updated before the caller asserts.
     */
    private void delete(int position) throws Exception {
        row(grid, position).findViewById(R.id.deleteIcon).performClick();
        Start.run(100);
    }

    /** The toolbar's save (it takes one tap in 300 ms). */
    private void save() throws Exception {
        // The 400 ms run outlasts the 300 ms window, so an earlier tap cannot swallow this one.
        Start.run(400);
        withText(settings.getWindow(), settings.getString(R.string.save)).get(0).performClick();
        Start.run(100);
    }

    @Test
    public void picturesAreCroppedToTheScreenReorderedDeletedPreviewedAndSaved() throws Exception {
        // The screen opens with exactly one default picture; its path is kept to prove that
        // deleting position 0 removes that picture.
        String defaultPicture = pictures.getData().get(0);
        assertEquals(1, pictures.getData().size());
        // Each pass taps add, picks a 2000 by 3000 picture and crops it, so the list grows from 1
        // to 5 entries.
        for (int i = 0; i < 4; i++) {
            settings.findViewById(R.id.addView).performClick();
            Screens.pick(settings, Screens.picture(2000, 3000));
            Screens.crop(settings);
            Start.run(100);
        }
        assertEquals(5, pictures.getData().size());
        // With five pictures the add footer is hidden, and after one delete (four left) it is
        // back.
        assertFalse(pictures.hasFooterLayout());
        // inJustDecodeBounds reads only the size of the last cropped file; the screen must show
        // exactly one text built as width*height from that size.
        BitmapFactory.Options cropped = new BitmapFactory.Options();
        cropped.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pictures.getData().get(4), cropped);
        assertEquals(1, withText(settings.getWindow(), cropped.outWidth + "*" + cropped.outHeight).size());

        delete(0);
        assertEquals(4, pictures.getData().size());
        assertFalse(pictures.getData().contains(defaultPicture));
        assertTrue(pictures.hasFooterLayout());

        // 长按拖动：第一张拖到第二张的位置
        List<String> before = new ArrayList<>(pictures.getData());
        // Drives the adapter's drag callback directly instead of touch events: select the first
        // row for drag, move it onto the second, report the move from 0 to 1, then clear it, which
        // swaps the first two paths.
        DragAndSwipeCallback drag = pictures.getDraggableModule().getItemTouchHelperCallback();
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);
        assertTrue(drag.onMove(grid, first, second));
        drag.onMoved(grid, first, 0, second, 1, 0, 0);
        drag.clearView(grid, first);
        assertEquals(before.get(1), pictures.getData().get(0));
        assertEquals(before.get(0), pictures.getData().get(1));

        // Opens the interval dialog, waits for it, then picks row 2 of its list; the hint then
        // says each picture shows for 10 seconds before the next.
        button(settings, "轮播间隔").performClick();
        Start.run(300);
        row(find(Screens.dialog(), RecyclerView.class), 2).performClick();
        Start.run(100);
        assertEquals(1, withText(settings.getWindow(), "图片显示10秒钟后自动显示下一张").size());

        // opens returns the intent the preview button starts; its extras carry the current path
        // list and 10000 ms, so row 2 of the interval list maps to 10 seconds.
        Intent preview = opens(button(settings, "预览"));
        assertEquals(BannerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(pictures.getData(), preview.getSerializableExtra("EXTRA_KEY_BANNER_PICS"));
        assertEquals(10000, preview.getLongExtra("EXTRA_KEY_BANNER_LOOP_TIME", 0));

        // A successful save shows the success toast, finishes the screen and stores the reordered
        // list, the 10000 ms loop time and the banner as enabled.
        save();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        assertEquals(pictures.getData(), repository.getBannerPicList());
        assertEquals(10000, repository.getBannerLoopTime());
        assertFalse(repository.isBannerDisable());
    }

    @Test
    public void nothingChangedIsNotSavedAndNoPicturesOnlyWithTheBannerOff() throws Exception {
        // Saving straight after opening stores nothing and shows the not-modified toast.
        save();
        assertEquals(settings.getString(R.string.settings_not_modified), ShadowToast.getTextOfLatestToast());

        // Deleting the only picture leaves the list empty; saving is then refused with the
        // "carousel can't be empty" toast and the screen stays open.
        delete(0);
        save();
        assertEquals("轮播图不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());

        // Turning the switch off lets the empty list be saved: the screen finishes and the
        // repository holds the banner as disabled with no pictures.
        settings.findViewById(R.id.switchView).performClick();
        save();
        assertTrue(settings.isFinishing());
        assertTrue(repository.isBannerDisable());
        assertTrue(repository.getBannerPicList().isEmpty());
    }
}
