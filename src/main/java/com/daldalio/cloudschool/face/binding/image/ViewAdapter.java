/*
 * Shows an image in an ImageView: a non-blank URL is loaded through Glide, and otherwise a
 * drawable resource is set directly, with icon_image_default replacing any resource id that is
 * zero or negative.
 */
package com.daldalio.cloudschool.face.binding.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.util.StringUtil;

public class ViewAdapter {

    public static void bindUrl(ImageView view, String imageUrl, int defaultRes, int placeholderRes, int errorRes) {
        if (!StringUtil.isTrimEmpty(imageUrl)) {
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(placeholderRes > 0 ? placeholderRes : R.drawable.icon_image_default)
                            .error(errorRes > 0 ? errorRes : R.drawable.icon_image_default)
                    )
                    .into(view);
        } else if (defaultRes > 0) {
            view.setImageResource(defaultRes);
        } else {
            // Reached when the URL is blank and defaultRes is not positive, so bindUrl(v, "", 0,
            // 0, 0) ends up showing icon_image_default.
            view.setImageResource(errorRes > 0 ? errorRes : R.drawable.icon_image_default);
        }
    }
}
