package com.daldalio.cloudschool.face.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app module's name for the library widget, used by this module's layouts and bindings
 */
public class SearchEditText extends com.daldalio.intelligentschool.face.widget.SearchEditText {

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
