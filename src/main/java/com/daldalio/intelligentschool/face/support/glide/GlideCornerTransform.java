/*
 * Glide bitmap transformation that centre-crops the source to the aspect ratio of the requested
 * output size, then draws it with rounded corners. Corners flagged through setExceptCorner can be
 * left square. The radius is given relative to the output height and is rescaled to the cropped
 * size. The result bitmap comes from Glide's bitmap pool, or is created when the pool has none,
 * and is handed back as a pooled resource. The corner flags must be set before Glide runs
 * transform for them to take effect.
 */
package com.daldalio.intelligentschool.face.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class GlideCornerTransform implements Transformation<Bitmap> {

    /**
     * Corner radius measured against the requested output height; transform scales it to the
     * cropped bitmap's height.
     */
    private float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBotoom;

    /**
     * Each true flag makes transform paint a plain square over that corner, so the corner stays
     * sharp instead of rounded.
     */
    public void setExceptCorner(boolean exceptLeftTop, boolean exceptRightTop, boolean exceptLeftBottom, boolean exceptRightBotoom) {
        this.exceptLeftTop = exceptLeftTop;
        this.exceptRightTop = exceptRightTop;
        this.exceptLeftBottom = exceptLeftBottom;
        this.exceptRightBotoom = exceptRightBotoom;
    }


    private BitmapPool mBitmapPool;

    public GlideCornerTransform(Context context, float radius) {
        // The pool is fetched once here and used by every transform call, both to get output
        // bitmaps and to return them.
        this.mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int finalWidth;
        int finalHeight;
        // Wide output keeps the full source width and derives the height from the output ratio.
        // Example: output 200x100 with source 400x300 gives 400x200. With source 400x150 the
        // derived 200 exceeds 150, so the crop becomes 300x150 instead.
        if (outWidth > outHeight) {
            finalWidth = source.getWidth();
            finalHeight = (int) (source.getWidth() * ((float) outHeight / outWidth));
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (source.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            finalHeight = source.getHeight();
            finalWidth = (int) (source.getHeight() * ((float) outWidth / outHeight));
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (source.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // A square output takes a square of the shorter source side, e.g. 400x300 gives
            // 300x300.
            finalWidth = finalHeight = Math.min(source.getWidth(), source.getHeight());
        }
        // Example: radius 10 with output height 100 and crop height 200 gives a radius of 20 on
        // the cropped bitmap, so the corners look the same once it is scaled to the output size.
        float radius = this.radius * ((float) finalHeight / outHeight);
        Bitmap result = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the size difference centres the crop. Example: source 400x300 with crop 400x200
        // gives dy 50, and the shader is shifted up by 50 pixels.
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // The rounded rectangle fills the whole output bitmap, so it is both the image and its
        // corner clipping.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Each square is painted with the same shader, so it fills the rounded-off corner with the
        // matching image pixels rather than a flat colour.
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (exceptRightTop) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }

        if (exceptLeftBottom) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        if (exceptRightBotoom) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Wrapping the bitmap in a BitmapResource with the pool lets Glide return it to the pool
        // when the resource is released.
        return BitmapResource.obtain(result, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
