/*
 * Supplies banner pages, each a full-size ImageView showing one local image file. onCreateHolder
 * builds the view in code without a layout, and onBindView loads the path as a File through Glide,
 * center-cropped.
 */
package com.daldalio.cloudschool.face.ui.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.cloudschool.face.R;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.List;

/**
 * 自定义图片轮播图适配器，使用Glide加载图片
 */
public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerHolder> {

    public ImageBannerAdapter(List<String> datas) {
        super(datas);
    }

    //创建holder
    @Override
    public ImageBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //设置为match_parent
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Center crop fills the page and trims the overflow instead of letterboxing.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageBannerHolder(imageView);
    }

    //更新UI
    @Override
    public void onBindView(ImageBannerHolder holder, String data, int position, int size) {
        ImageView imageView = holder.imageView;
        // Black shows while loading and when the file cannot be read, so a missing image leaves a
        // black page rather than an empty one.
        Glide.with(imageView.getContext())
                .load(new File(data))
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.black)
                        .error(R.color.black)
                )
                .into(imageView);
    }
}
