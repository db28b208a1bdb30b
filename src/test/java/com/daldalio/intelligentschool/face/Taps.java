package com.daldalio.intelligentschool.face;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.daldalio.cloudschool.face.Start;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.Predicate;

/** 测试用：按屏上文字点（正是这段文字的视图优先；它或其最近的可点上级，列表里则是它那一行），找视图。 */
public class Taps {

    public static void tap(View root, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        for (int i = found.size() - 1; i >= 0; i--) {
            if (found.get(i) instanceof TextView && ((TextView) found.get(i)).getText().toString().equals(text)) {
                view = found.get(i);
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        Start.run(100);
    }

    /** 最后弹出的对话框上的文字 */
    public static void tapDialog(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** 树中第一个该类的视图 */
    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, view -> true);
    }

    /** 树中第一个该类且合条件的视图 */
    public static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
