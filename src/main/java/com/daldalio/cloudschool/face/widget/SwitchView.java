package com.daldalio.cloudschool.face.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app module's name for the library widget, used by this module's layouts and bindings
 */
public class SwitchView extends com.daldalio.intelligentschool.face.widget.SwitchView {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
