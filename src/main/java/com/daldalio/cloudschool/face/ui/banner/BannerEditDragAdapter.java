/*
 * Draggable list adapter that shows each banner image from a local file path as a thumbnail. Four
 * thumbnails fit across the screen, and each keeps the proportions of the full-screen banner area.
 */
package com.daldalio.cloudschool.face.ui.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.common.util.sys.ScreenUtil;

import java.io.File;

public class BannerEditDragAdapter extends BaseQuickAdapter<String,
        BaseViewHolder> implements DraggableModule {

    public BannerEditDragAdapter() {
        super(R.layout.list_item_banner_edit);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.findView(R.id.imageView);
        if (imageView != null) {
            // 单张Banner宽度：屏幕宽度减去110dp后四等分
            ViewGroup.LayoutParams bannerLayoutParams = imageView.getLayoutParams();
            // Integer math: on a 1080 px wide screen where 110dp is 220 px, the width is (1080 -
            // 220) / 4 = 215 px.
            bannerLayoutParams.width = (ScreenUtil.screenWidth -
                    ScreenUtil.dip2px(110)) / 4;
            // 单张Banner高度按屏幕可用高度与屏幕宽度的比例计算
            bannerLayoutParams.height = (bannerLayoutParams.width
                    * (ScreenUtil.screenHeight+ScreenUtil.statusBarHeight
                    - ScreenUtil.dip2px(Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN))/ScreenUtil.screenWidth);
            imageView.setLayoutParams(bannerLayoutParams);
            // The default image serves as both the placeholder and the error image, so a missing
            // file still shows the default picture.
            Glide.with(imageView.getContext())
                    .load(new File(s))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_image_default)
                            .error(R.drawable.icon_image_default))
                    .into(imageView);
        }
    }
}
