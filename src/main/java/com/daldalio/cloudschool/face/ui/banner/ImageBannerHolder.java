/*
 * Wraps a bare ImageView as a RecyclerView holder; its constructor casts itemView, so it must be
 * an ImageView.
 */
package com.daldalio.cloudschool.face.ui.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageBannerHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageBannerHolder(View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView;
    }
}
