/*
 * A rounded image view that is always clickable and dims itself to 70% opacity while pressed. It
 * goes back to full opacity when the touch is released or cancelled.
 */
package com.daldalio.cloudschool.face.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.daldalio.cloudschool.face.widget.RoundImageView;

public class NineGridImageView extends RoundImageView {

    public NineGridImageView(Context context) {
        super(context);
        // Being clickable makes the view consume ACTION_DOWN. Without that, the later UP or CANCEL
        // events would not reach it, and the view would stay dimmed.
        setClickable(true);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.7f);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setAlpha(1f);
                break;
        }
        // Only the alpha is changed here; every event is still passed to the superclass, so normal
        // click handling is unaffected.
        return super.dispatchTouchEvent(event);
    }
}
