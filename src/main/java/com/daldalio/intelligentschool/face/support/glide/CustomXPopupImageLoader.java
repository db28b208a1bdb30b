/*
 * Supplies images to XPopup's image viewer through Glide. loadImage draws a source straight into
 * the view at the image's own size. getImageFile fetches the source into a local file and blocks
 * the calling thread while it does so.
 */
package com.daldalio.intelligentschool.face.support.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * 从URL中加载图片
 */
public class CustomXPopupImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // Target.SIZE_ORIGINAL makes Glide decode at the image's own pixel size instead of the
        // view's size, so the viewer keeps full detail when zoomed.
        Glide.with(imageView).load(uri)
                .apply(new RequestOptions()
                        .override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    /**
     * 同步下载，建议不要在主线程中调用
     */
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            // submit().get() waits for the download to finish. Any failure is printed and the
            // method falls through to return null, so callers must handle a null File.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
