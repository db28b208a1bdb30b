/*
 * Loads nine-grid thumbnail images into image views with Glide, either at the size Glide chooses
 * from the view or at an explicit size.
 */
package com.daldalio.intelligentschool.face.support.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.cloudschool.face.widget.ninegridview.INineGridImageLoader;

/**
 * 九图缩略图加载实现
 */
public class GlideImageLoader implements INineGridImageLoader {

    @Override
    public void displayNineGridImage(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .into(imageView);
    }

    /**
     * override makes Glide decode at exactly width by height pixels, whatever size the view is
     * measured at.
     */
    @Override
    public void displayNineGridImage(Context context, Uri uri, ImageView imageView, int width, int height) {
        Glide
                .with(context)
                .load(uri)
                .apply(new RequestOptions().override(width, height))
                .into(imageView);
    }

}
