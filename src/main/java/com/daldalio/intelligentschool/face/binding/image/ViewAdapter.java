/*
 * Static image-binding helper that loads a URL into an ImageView through Glide or falls back to a
 * local resource; any resource id of zero or less counts as unset and becomes icon_image_default.
 */
package com.daldalio.intelligentschool.face.binding.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.util.StringUtil;

/**
 * @description : ImageView 属性设置
 */
public class ViewAdapter {

    /**
     * 图片加载：通过 Glide 加载图片
     *
     * @param imageView     布局中使用的 view
     * @param url           加载的网络图片地址
     * @param placeholder   地址为空时显示的图片
     * @param defaultBitmap 加载前的占位图片
     * @param errorBitmap   加载错误时的图片，地址为空且无 placeholder 时也使用该图片
     */
    public static void bindUrl(ImageView imageView, String url, int placeholder,
                            int defaultBitmap, int errorBitmap) {
        // For a non-blank url, defaultBitmap shows while loading and errorBitmap on failure, and
        // each is replaced by the default icon when not positive.
        if (!StringUtil.isTrimEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(defaultBitmap <= 0 ? R.drawable.icon_image_default : defaultBitmap)
                            .error(errorBitmap <= 0 ? R.drawable.icon_image_default : errorBitmap))
                    .into(imageView);
        } else if (placeholder > 0) {
            // For a blank url, placeholder wins if positive, else errorBitmap, else the default:
            // url "  " with placeholder 0 and errorBitmap 0 shows icon_image_default.
            imageView.setImageResource(placeholder);
        } else {
            imageView.setImageResource(errorBitmap <= 0 ? R.drawable.icon_image_default : errorBitmap);
        }
    }
}
