package com.daldalio.intelligentschool.face;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldalio.cloudschool.face.Start;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** 测试用：按屏上文字点（正是这段文字的视图优先；它或其最近的可点上级），再让应用跑到条件成立（至多 10 秒）。 */
public class Taps {

    public static void tap(View root, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        for (View each : found) {
            if (each instanceof TextView && ((TextView) each).getText().toString().equals(text)) {
                view = each;
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Start.run(100);
    }

    /** 最后弹出的对话框上的文字 */
    public static void tapDialog(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** 树中第一个该类的视图 */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.run(100);
        }
    }
}
