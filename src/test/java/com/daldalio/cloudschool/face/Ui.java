package com.daldalio.cloudschool.face;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** 测试用：点屏幕上的文字，等应用做完 */
public class Ui {

    /** Taps the view showing this text (or its nearest clickable parent), as a finger on the text would. */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        for (ViewParent p = view.getParent(); !view.isClickable() && p instanceof View; p = p.getParent()) {
            view = (View) p;
        }
        view.performClick();
    }

    /** Lets the app run until done holds (at most 10 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.run(100);
        }
    }
}
