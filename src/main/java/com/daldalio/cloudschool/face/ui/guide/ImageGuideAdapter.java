/*
 * Banner adapter that turns each Integer drawable resource id into a full-size ImageView page.
 * Holders are created without an image and receive it only in onBindView.
 */
package com.daldalio.cloudschool.face.ui.guide;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldalio.cloudschool.face.ui.banner.ImageBannerHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageGuideAdapter extends BannerAdapter<Integer, ImageBannerHolder> {

    public ImageGuideAdapter(List<Integer> data) {
        super(data);
    }

    @Override
    public ImageBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the drawable to fill the whole page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageBannerHolder(imageView);
    }

    @Override
    public void onBindView(ImageBannerHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
    }

}
