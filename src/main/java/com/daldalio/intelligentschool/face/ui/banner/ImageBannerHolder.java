/*
 * Keeps the item view as an ImageView; the constructor casts it, so any other View type throws
 * ClassCastException.
 */
package com.daldalio.intelligentschool.face.ui.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageBannerHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageBannerHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
