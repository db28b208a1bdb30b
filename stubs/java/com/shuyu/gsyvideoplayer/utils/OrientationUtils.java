// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): turns the activity between portrait and
// landscape for the player's fullscreen, on a click or, when the player rotates automatically,
// with the device.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final StandardGSYVideoPlayer player;
    private final OrientationEventListener listener;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                boolean systemLocked = Settings.System.getInt(activity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) != 1;
                if (!player.isRotateViewAuto() || (player.isRotateWithSystem() && systemLocked)
                        || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Both sideways ranges request the same SCREEN_ORIENTATION_LANDSCAPE in this stub,
                // unlike GSYVideoPlayer, which turns to reverse landscape when the device is
                // tipped the other way.
                boolean sideways = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean upright = degrees < 30 || degrees > 330;
                boolean landscape = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                if ((sideways && !landscape) || (upright && landscape)) {
                    resolveByClick();
                }
            }
        };
        listener.enable();
    }

    /** Toggles fullscreen; a vertical video with auto adaptation fills the screen upright. */
    public void resolveByClick() {
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                && player.isNeedAutoAdaptation() && player.isVerticalVideo()) {
            return;
        }
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
        listener.disable();
    }
}
