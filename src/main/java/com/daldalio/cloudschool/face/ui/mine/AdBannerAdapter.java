/*
 * Binds advertisement banner items to image views. onCreateHolder builds an ImageView that fills
 * its parent with center-crop scaling and wraps it in an ImageBannerHolder. onBindView then loads
 * each item's image into that view with Glide.
 */
package com.daldalio.cloudschool.face.ui.mine;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.cloudschool.face.entity.AdBannerItem;
import com.daldalio.cloudschool.face.ui.banner.ImageBannerHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 广告轮播适配器
 */
public class AdBannerAdapter extends BannerAdapter<AdBannerItem, ImageBannerHolder> {

    public AdBannerAdapter(List<AdBannerItem> datas) {
        super(datas);
    }

    @Override
    public ImageBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view fills the banner slot, so the fixed banner height set by the fragment decides
        // the image size.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageBannerHolder(imageView);
    }

    @Override
    public void onBindView(ImageBannerHolder holder, AdBannerItem data, int position, int size) {
        ImageView imageView = holder.imageView;
        // The image is center-cropped and then given rounded corners with an 8-pixel radius. A
        // transparent placeholder and error drawable mean a slow or failed load leaves the slot
        // blank.
        Glide.with(imageView.getContext())
                .load(data.getImage())
                .apply(
                        new RequestOptions()
                                .centerCrop()
                                .transform(new CenterCrop(), new RoundedCorners(8))
                                .placeholder(android.R.color.transparent)
                                .error(android.R.color.transparent)
                )
                .into(imageView);
    }
}
