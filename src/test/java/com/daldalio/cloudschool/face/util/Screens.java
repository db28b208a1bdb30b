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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** 测试用：学校、校区各页的操作：等应用做完、按文字或提示找控件、打开下一页、把结果交回上一页 */
public class Screens {

    /** Lets the app run until done (at most 10 s). */
    public static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.run(100);
        }
    }

    /** The shown view whose text (or hint, for an empty field) is this, in the last dialog or the activity. */
    public static TextView view(Activity activity, String text) {
        List<TextView> found = views(activity, text);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<TextView> views(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            find(dialog.getWindow().getDecorView(), text, found);
        }
        find(activity.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void find(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** The first view with that text that, or whose row, takes taps. */
    public static View button(Activity activity, String text) {
        for (View view : views(activity, text)) {
            for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view.hasOnClickListeners()) {
                    return view;
                }
            }
        }
        throw new AssertionError("nothing to tap: " + text);
    }

    /** Taps that button (it must be enabled) and lets the app run. */
    public static void tap(Activity activity, String text) throws Exception {
        View view = button(activity, text);
        if (!view.isEnabled()) {
            throw new AssertionError("not enabled: " + text);
        }
        view.performClick();
        Start.run(100);
    }

    /** Fills the field showing that hint or text. */
    public static void type(Activity activity, String hint, String text) throws Exception {
        view(activity, hint).setText(text);
        Start.run(50);
    }

    /** Waits (at most 10 s) for the next activity started and takes it off the list. */
    private static Intent started() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        until(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** The name of the next activity started, or null. */
    public static String next() throws Exception {
        Intent intent = started();
        return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /** Starts the next activity started, as the system would. */
    public static Activity open() throws Exception {
        Activity activity = Start.launch(started());
        Start.run(300);
        return activity;
    }

    /** Taps the button of a screen started for a result, waits for it to close and hands its result back. */
    public static void submit(Activity from, String button, Activity to) throws Exception {
        tap(from, button);
        until(from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Start.run(300);
    }
}
