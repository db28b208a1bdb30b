/*
 * Implements Matisse's image engine with Glide so the picker can show thumbnails and previews.
 * Thumbnails, GIFs included, are square bitmaps of resize pixels, centre-cropped, with a
 * placeholder until loaded. Previews fit within resizeX by resizeY at high priority. GIF previews
 * are decoded as animations.
 */
package com.daldalio.intelligentschool.face.support.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 使用Glide加载图片
 */
public class GlideMatisseEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Decoding as a bitmap shows a GIF thumbnail as a single still frame instead of animating
        // it in the grid.
        Glide.with(context)
                .asBitmap() // some .gif file have static state, can use this api
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Priority.HIGH lets a preview request be scheduled ahead of normal-priority thumbnail
        // requests still waiting in Glide.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif decodes the file as an animated GIF drawable, so the preview plays the animation.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning true tells Matisse to route GIF previews to loadGifImage, which animates them.
        return true;
    }
}
