package com.daldalio.cloudschool.face.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app module's name for the library widget, used by this module's layouts and bindings
 */
public class RoundImageView extends com.daldalio.intelligentschool.face.widget.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
