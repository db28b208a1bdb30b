/*
 * Starts SplashActivity with a stored west-campus W1 session whose campus name, liveness flag and
 * temperature flag were removed locally. It checks that the launch fetches these values again. The
 * launch ends at the face SDK check, and that check's failure toast marks the end of the route.
 * Only after the toast does the test read the campus name, both flags in the repository and in
 * AppCache, and the banner list.
 */
package com.daldalio.intelligentschool.face.util;

import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daldalio.cloudschool.face.ui.guide.SplashActivity;
import com.daldalio.intelligentschool.face.W1Session;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's launcher with a stored W1 session hands over to the W1 route. */
@RunWith(RobolectricTestRunner.class)
public class LoginStatusUtilsTest {

    @After
    public void drop() {
        W1Session.drop();
    }

    @Test
    public void aStoredW1SessionFetchesItsCampusAndItsFlagsOnTheWayToFaceSign() throws Exception {
        AppRepository repository = W1Session.kiosk(W1Session.WEST);
        // 本机只记得校区 id，开关也未存
        User user = repository.getUser();
        user.setFaceCampusName(null);
        repository.saveUser(user);
        repository.saveDetectLivenessEnable(false);
        repository.saveDetectWithTemperatureEnable(false);
        // The W1 login flag is cleared too, so its being set again shows the launcher took the W1
        // route.
        AppCache.setIntelligentSchoolLogin(false);

        Robolectric.buildActivity(SplashActivity.class).setup();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The face-init failure toast is expected here, and the test uses it as the signal that
        // the route has finished.
        assertEquals("人脸检测功能初始化失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(AppCache.isIntelligentSchoolLogin());
        assertEquals("西校区", repository.getCampus().getCampusName());
        assertTrue(repository.getDetectLivenessEnable() && AppCache.isLivenessEnable());
        assertTrue(repository.getDetectWithTemperatureEnable() && AppCache.isSignWithTemperature());
        // Banner pictures are stored along the route as well.
        assertFalse(repository.getBannerPicList().isEmpty());
    }
}
