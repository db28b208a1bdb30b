/*
 * Abstract Drawable base that owns one anti-aliased fill Paint; subclasses do the drawing with
 * mPaint, while alpha, color filter and color set here all go to that Paint.
 */
package com.daldalio.common.mvvm.widget;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/***
 * @apiNote      自定义绘画Drawable
 */
@SuppressWarnings("ALL")
public abstract class PaintDrawable extends Drawable {
    protected Paint mPaint;

    protected PaintDrawable() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFFAAAAAA);
    }

    /**
     * 设置颜色
     *
     * @param color 画笔颜色
     */
    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        // Paint.setAlpha rewrites the alpha of the current color, and a later setColor replaces it
        // with the new color's alpha.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
