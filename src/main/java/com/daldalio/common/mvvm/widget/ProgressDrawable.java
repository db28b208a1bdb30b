/*
 * Draws a spinner of twelve rounded spokes around the center of the bounds, each spoke fainter
 * than the next, and turns the whole wheel one spoke per step. A repeating linear ValueAnimator
 * counts from 0 to 12 once per second. onAnimationUpdate turns that count into a step and redraws
 * only when the step changes, and draw rotates the canvas by that step. start and stop drive the
 * animator, and the intrinsic size is 20dp at system density.
 */
package com.daldalio.common.mvvm.widget;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

/**
 * 加载中的旋转菊花：12 根辐条，透明度依次递减，整体按步旋转
 */
public class ProgressDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    private static final int SPOKES = 12;

    private final int mSize;
    private int mStep = 0;
    private final ValueAnimator mValueAnimator;

    public ProgressDrawable() {
        mSize = (int) (20 * Resources.getSystem().getDisplayMetrics().density);
        mValueAnimator = ValueAnimator.ofInt(0, SPOKES);
        mValueAnimator.setDuration(1000);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each cycle ends on 12, so the modulo folds it back to 0. Skipping equal steps keeps
        // redraws to about twelve per second instead of one per frame.
        int step = (int) animation.getAnimatedValue() % SPOKES;
        if (step != mStep) {
            mStep = step;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        // Spokes run from the outer edge halfway toward the center. For a 60px square, radius is
        // 30, each spoke spans y -30 to -15 and is 5px wide with fully rounded ends.
        float spokeWidth = size / 12f;
        int alpha = mPaint.getAlpha();
        canvas.save();
        canvas.translate(bounds.centerX(), bounds.centerY());
        canvas.rotate(mStep * 360f / SPOKES);
        for (int i = 0; i < SPOKES; i++) {
            // 越靠前的辐条越亮
            mPaint.setAlpha(alpha * (i + 1) / SPOKES);
            canvas.drawRoundRect(-spokeWidth / 2, -radius, spokeWidth / 2, -radius / 2,
                    spokeWidth / 2, spokeWidth / 2, mPaint);
            canvas.rotate(360f / SPOKES);
        }
        canvas.restore();
        // The loop overwrote the paint's alpha, so the caller's value is put back.
        mPaint.setAlpha(alpha);
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void start() {
        if (!mValueAnimator.isRunning()) {
            mValueAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return mValueAnimator.isRunning();
    }
}
