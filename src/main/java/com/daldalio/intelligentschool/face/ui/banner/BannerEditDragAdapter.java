/*
 * Binds local image file paths into grid tiles for the banner editor. Each tile is sized to a
 * quarter of the usable width, and its height is scaled to the proportions of the full-screen
 * banner area. DraggableModule exposes the drag support that the host screen enables for
 * reordering.
 */
package com.daldalio.intelligentschool.face.ui.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.constant.Constants;

import java.io.File;

public class BannerEditDragAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule {


    public BannerEditDragAdapter() {
        super(R.layout.list_item_banner_edit_w1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.findView(R.id.imageView);
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Four columns share the screen width minus 110 dp of spacing. Example: 1080 px wide
            // with 110 dp = 330 px gives (1080 - 330) / 4 = 187 px, because integer division drops
            // the .5.
            layoutParams.width = (ScreenUtil.screenWidth - ScreenUtil.dip2px(110)) / 4;
            // The height keeps the banner's aspect ratio. Multiplying before dividing preserves
            // integer precision. Example: a 1920 + 72 px screen with a 192 px margin gives 187 *
            // 1800 / 1080 = 311 px.
            layoutParams.height = layoutParams.width * (ScreenUtil.screenHeight + ScreenUtil.statusBarHeight - ScreenUtil.dip2px(Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN)) / ScreenUtil.screenWidth;
            imageView.setLayoutParams(layoutParams);
            // A path that no longer exists fails to load and shows the same default drawable as
            // the placeholder.
            Glide.with(imageView.getContext()).load(new File(item))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_image_default)
                            .error(R.drawable.icon_image_default))
                    .into(imageView);

        }
    }
}
