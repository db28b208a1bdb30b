package com.daldalio.tool.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 索引条：竖直排列 A-Z 和 #，按下的字母高亮显示
 */
public class IndexBar extends View {

    private static final String[] INDEX_STRINGS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 当前按下的字母下标，-1 为未按下
     */
    private int mPressedIndex = -1;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = (float) height / INDEX_STRINGS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < INDEX_STRINGS.length; i++) {
            mPaint.setColor(i == mPressedIndex ? Color.parseColor("#2F7BFF") : Color.parseColor("#666666"));
            // 文字在各自格子内垂直居中
            float baseline = getPaddingTop() + gap * i + gap / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(INDEX_STRINGS[i], x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                int index = height > 0 ? (int) ((event.getY() - getPaddingTop()) * INDEX_STRINGS.length / height) : -1;
                index = Math.max(0, Math.min(INDEX_STRINGS.length - 1, index));
                if (index != mPressedIndex) {
                    mPressedIndex = index;
                    invalidate();
                }
                return true;
            default:
                mPressedIndex = -1;
                invalidate();
                return true;
        }
    }
}
