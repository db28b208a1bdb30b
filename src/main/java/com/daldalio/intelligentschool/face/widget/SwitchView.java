/*
 * Draws a pill-shaped toggle whose color and thumb position follow the opened flag. opened changes
 * only through setOpened. performClick calls setOpened itself when no state listener is set and
 * otherwise leaves the change to the listener.
 */
package com.daldalio.intelligentschool.face.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关。点击时：设置了 OnStateChangedListener 则交给它决定（由它调用 setOpened），
 * 否则直接切换状态；OnClickListener 在此之后收到点击，isOpened() 已是新状态。
 */
public class SwitchView extends View {

    private static final int COLOR_ON = 0xFF2F7BFF;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts false, and every change goes through setOpened so that the view is redrawn.
     */
    private boolean opened;
    private OnStateChangedListener onStateChangedListener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without clickable, touches do not lead to performClick.
        setClickable(true);
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    @Override
    public boolean performClick() {
        // With a listener the state is not touched here. The listener is told which way the user
        // wants to go and must call setOpened to accept it.
        if (onStateChangedListener == null) {
            setOpened(!opened);
        } else if (opened) {
            onStateChangedListener.toggleToOff(this);
        } else {
            onStateChangedListener.toggleToOn(this);
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // Half the height rounds the ends fully, and the thumb's center sits that far from the
        // left or right edge.
        float radius = height / 2;
        rect.set(0, 0, getWidth(), height);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        // The thumb is smaller than the track's end by one fourteenth of the height. For a 28 px
        // high view the radius is 14 and the thumb radius is 14 - 2 = 12.
        float thumbRadius = radius - height / 14;
        canvas.drawCircle(opened ? getWidth() - radius : radius, radius, thumbRadius, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
