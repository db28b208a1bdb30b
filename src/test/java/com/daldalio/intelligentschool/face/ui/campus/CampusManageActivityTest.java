/*
 * Tests CampusManageActivity, where the W1 kiosk picks its sign campus, opened three ways: by the
 * launcher route when the user has no face campus, from the kiosk with auto back set, and from the
 * Mine page without it. open launches a page and waits until the list holds the stub server's two
 * campuses. choose taps a row and, only if a confirmation dialog appears, confirms and runs 1.5 s
 * so the change is saved. A row whose iconView is visible is the current campus.
 */
package com.daldalio.intelligentschool.face.ui.campus;

import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.ui.guide.SplashActivity;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choosing the W1 sign campus: from the route, from the kiosk (auto back) and from Mine. */
@RunWith(RobolectricTestRunner.class)
public class CampusManageActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void drop() {
        W1Session.drop();
    }

    private Activity open(Intent intent) throws Exception {
        Activity page = Start.launch(intent);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The stub server lists two campuses, EAST and WEST, so a count of 2 means the list has
        // loaded.
        until(() -> list.getAdapter().getItemCount() == 2);
        Start.run(100);
        return page;
    }

    private View row(Activity page, int position) {
        return Screens.row(page.findViewById(R.id.recyclerView), position);
    }

    /** Taps a row and, when asked, confirms; then lets the change go through. */
    private boolean choose(Activity page, int position) throws Exception {
        // Reset so a dialog from an earlier tap is not taken for this tap's confirmation.
        ShadowDialog.reset();
        row(page, position).performClick();
        Start.run(100);
        // No dialog means the tap changed nothing, as on the campus already chosen, so false is
        // returned without waiting.
        if (ShadowDialog.getLatestDialog() == null) {
            return false;
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Start.run(1500);
        return true;
    }

    @Test
    public void theRouteAsksForACampusThenGoesOnAndBackLogsOut() throws Exception {
        AppRepository repository = W1Session.kiosk(W1Session.EAST);
        User user = repository.getUser();
        // Saving the user with no face campus makes the route send it to campus choice instead of
        // the kiosk.
        user.setFaceCampusId(null);
        repository.saveUser(user);

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The route is given a second to start its next page.
        Start.run(1000);
        Activity page = open(shadowOf(app).getNextStartedActivity());
        assertEquals(CampusManageActivity.class, page.getClass());
        // Row 1 is WEST, not chosen yet, so its icon is hidden.
        assertEquals(View.GONE, row(page, 1).findViewById(R.id.iconView).getVisibility());

        ShadowToast.reset();
        assertTrue(choose(page, 1));
        assertEquals("西校区", repository.getCampus().getCampusName());
        // Choosing WEST also loads its config and turns both switches on; the route then goes on
        // to the face SDK, whose licence refuses.
        assertTrue(AppCache.isLivenessEnable() && AppCache.isSignWithTemperature());
        assertEquals("人脸检测功能初始化失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        page.onBackPressed();
        // Back on the route's campus page logs out, leaving a null user id, and opens
        // LoginActivity.
        assertNull(repository.getUser().getUserId());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromTheKioskAChangeClosesThePageFromMineItStays() throws Exception {
        AppRepository repository = W1Session.kiosk(W1Session.EAST);
        Activity kiosk = open(new Intent(app, CampusManageActivity.class).putExtra("EXTRA_KEY_CAMPUS_AUTO_BACK", true));
        assertEquals(View.VISIBLE, row(kiosk, 0).findViewById(R.id.iconView).getVisibility());
        // Row 0 is the current EAST campus, so tapping it raises no dialog.
        assertFalse(choose(kiosk, 0));
        assertTrue(choose(kiosk, 1));
        // With auto back set, the page finishes after the change.
        assertTrue(kiosk.isFinishing());
        assertEquals("6102", repository.getCampus().getCampusId());

        Activity mine = open(new Intent(app, CampusManageActivity.class));
        assertTrue(choose(mine, 0));
        // Without the extra the page stays open, and the icon moves to the newly chosen row.
        assertFalse(mine.isFinishing());
        assertEquals("6101", repository.getCampus().getCampusId());
        // EAST has liveness and temperature off, so both switches are cleared again.
        assertFalse(AppCache.isLivenessEnable() || AppCache.isSignWithTemperature());
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.iconView).getVisibility());
        mine.onBackPressed();
        assertTrue(mine.isFinishing());
        // Back from the Mine page only closes it; the user stays logged in as 5001.
        assertEquals("5001", repository.getUser().getUserId());
    }
}
