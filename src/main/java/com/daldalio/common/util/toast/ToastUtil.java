/*
 * Shows text through one shared Toast that is created once from the application context and then
 * reused, so a new message replaces the text of the one on screen instead of stacking a second
 * toast. The plain calls choose the length from the text. The seconds-based calls show a long
 * toast, then keep re-showing it on timer threads until a cancel deadline.
 */
package com.daldalio.common.util.toast;

import android.content.Context;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil {
    static Toast mToast;

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }
    public static void showToast(Context context, String text) {
        // Length picks the duration: an 11-character text gets LENGTH_LONG, while a 10-character
        // text gets LENGTH_SHORT.
        boolean isLong = text.length() > 10;
        showToastInner(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, int durationInSecond) {
        showToast(context, context.getString(resId), durationInSecond);
    }
    /**
     * durationInSecond only sets the cancel deadline, passed on in milliseconds, so 5 becomes
     * 5000; the first show always uses LENGTH_LONG.
     */
    public static void showToast(Context context, String text, int durationInSecond){
        showToastInner(context, text, Toast.LENGTH_LONG);
        // mToast is read here only after showToastInner has made sure it exists.
        showTimeToast(mToast, durationInSecond * 1000);
    }

    public static void showTimeToast(final Toast toast, int duration) {
        final Timer repeatTimer = new Timer();
        // Re-showing at once and then every 3000 ms keeps the toast up beyond LENGTH_LONG until
        // cancelTimer fires.
        repeatTimer.schedule(new TimerTask() {
            public void run() {
                toast.show();
            }
        }, 0, 3000);
        final Timer cancelTimer = new Timer();
        cancelTimer.schedule(new TimerTask() {
            public void run() {
                // Both timer cancels are needed; without repeatTimer.cancel the repeating re-show
                // would never stop.
                toast.cancel();
                repeatTimer.cancel();
                cancelTimer.cancel();
            }
        }, duration);
    }


    /**
     * ensureToast must run first; the setText call then replaces the single-space placeholder text
     * the toast was created with.
     */
    private static void showToastInner(Context context, String text, int duration) {
        ensureToast(context);
        mToast.setText(text);
        mToast.setDuration(duration);
        mToast.show();
    }

    private static void ensureToast(Context context) {
        if (mToast != null) {
            return;
        }

        // The lock with a second null check stops two callers from both creating a toast after
        // passing the first check.
        synchronized (ToastUtil.class) {
            if (mToast != null) {
                return;
            }
            mToast = Toast.makeText(context.getApplicationContext(), " ", Toast.LENGTH_SHORT);
        }
    }
}
