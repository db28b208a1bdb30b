/*
 * Supplies pages to the banner widget, where each item is a local file path. onCreateHolder builds
 * a full-size ImageView in code and ImageBannerHolder keeps it. onBindView then loads the file at
 * each position into that view with Glide.
 */
package com.daldalio.intelligentschool.face.ui.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.intelligentschool.face.R;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerHolder> {

    public ImageBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public ImageBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated: the ImageView is the holder's whole itemView, which
        // ImageBannerHolder casts back.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageBannerHolder(imageView);
    }

    @Override
    public void onBindView(ImageBannerHolder holder, String data, int position, int size) {
        ImageView imageView = holder.imageView;
        // The string is opened as a File, not a URL; a missing or unreadable file shows the black
        // error color.
        Glide.with(imageView.getContext())
                .load(new File(data))
                .apply(new RequestOptions()
                        .centerCrop() //两边可能裁切
                        .placeholder(R.color.black)  //图片加载失败也是显示此背景色
                        .error(R.color.black))
                .into(imageView);
    }
}
