package com.daldalio.cloudschool.face.util;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldalio.cloudschool.face.Start;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** 测试用：学校、校区各页的操作：等应用做完、按文字或提示找控件、打开下一页、把结果交回上一页 */
public class Screens {

    /** Lets the app run until done (at most 10 s). */
    public static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.run(100);
        }
    }

    /** The shown view whose text (or hint, for an empty field) is this, in the activity or the last dialog. */
    public static TextView view(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        return found != null ? found : find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view with that text, or the row holding it, and lets the app run. */
    public static void tap(Activity activity, String text) throws Exception {
        View view = view(activity, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Start.run(100);
    }

    /** Fills the field showing that hint or text. */
    public static void type(Activity activity, String hint, String text) throws Exception {
        view(activity, hint).setText(text);
        Start.run(50);
    }

    /** The name of the next activity started (taken off the list), or null. */
    public static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /** Starts the next activity started, as the system would. */
    public static Activity open() throws Exception {
        Activity activity = Start.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Start.run(300);
        return activity;
    }

    /** Hands the result a finished activity set back to the one that started it for a result. */
    public static void result(Activity from, Activity to) throws Exception {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Start.run(300);
    }
}
