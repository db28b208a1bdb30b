package com.daldalio.cloudschool.face.widget.splitedittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app module's name for the library widget, used by this module's layouts and bindings
 */
public class SplitEditTextView extends com.daldalio.intelligentschool.face.widget.splitedittext.SplitEditTextView {

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
