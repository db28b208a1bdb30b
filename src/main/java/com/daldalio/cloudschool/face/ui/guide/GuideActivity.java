/*
 * Shows a swipeable guide of three bundled images with a rectangular page indicator, and the enter
 * button hands navigation to LoginStatusUtils. initView builds the banner from drawable resource
 * ids through ImageGuideAdapter and styles its indicator. initData records in AppRepository that
 * the guide has been seen. The page-change callbacks are registered but have empty bodies.
 */
package com.daldalio.cloudschool.face.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.util.LoginStatusUtils;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.Arrays;

public class GuideActivity extends BaseActivity implements OnPageChangeListener {

    /**
     * Callers need only a Context, and the Intent carries no extras or flags.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    private TextView enterBtn;
    private Banner banner;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        banner = findViewById(R.id.banner);
        enterBtn = findViewById(R.id.enterBtn);
        // The button does not finish this activity; LoginStatusUtils.route() decides where the
        // user goes next.
        enterBtn.setOnClickListener(v -> new LoginStatusUtils(this).route());

        // Drawable resource ids are the banner's data items, and their order here is the page
        // order.
        Integer[] images = {R.drawable.guide_image_1, R.drawable.guide_image_2, R.drawable.guide_image_3};
        ImageGuideAdapter mAdapter = new ImageGuideAdapter(Arrays.asList(images));
        // The false argument turns off the banner's infinite-loop wrapping, so the first and last
        // images are real ends of the guide. Together with isAutoLoop(false), the user pages by
        // hand only.
        banner.setAdapter(mAdapter, false);
        banner.isAutoLoop(false);
        banner.setIndicator(new RectangleIndicator(this));
        banner.setIndicatorSelectedColorRes(R.color.colorPrimary);
        banner.setIndicatorNormalColorRes(R.color.textColorSecondary);
        // The selected page shows as an 8dp-wide bar and the others as 4dp squares, with 4dp gaps,
        // square corners and 70dp above the bottom edge.
        banner.setIndicatorSelectedWidth(ScreenUtil.dip2px(8));
        banner.setIndicatorHeight(ScreenUtil.dip2px(4));
        banner.setIndicatorNormalWidth(ScreenUtil.dip2px(4));
        banner.setIndicatorSpace(ScreenUtil.dip2px(4));
        banner.setIndicatorRadius(ScreenUtil.dip2px(0));
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ScreenUtil.dip2px(70)));
        banner.addOnPageChangeListener(this);
        // Ties the banner to this activity's lifecycle so the library can start and stop it along
        // with the screen.
        banner.addBannerLifecycleObserver(this);
    }

    @Override
    public void initData() {
        // The flag is stored when initData runs, not when enter is tapped, so a user who leaves
        // without tapping enter still counts as having seen the guide.
        AppRepository.getInstance(this).setGuideLoaded(true);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
