/*
 * Shows a full-screen image slideshow with the screen kept awake. Tapping the logo, either button
 * area or any slide closes it. The images and loop interval come from intent extras, falling back
 * to values stored in the repository and then to a constant default. initData uses the banner
 * field assigned in initView.
 */
package com.daldalio.cloudschool.face.ui.banner;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerActivity extends BaseActivity {

    /**
     * No extras are added, so a launch through here always uses the stored pictures and loop time.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BannerActivity.class);
        context.startActivity(intent);
    }

    private Banner banner;

    @Override
    public void initView() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        banner = findViewById(R.id.banner);
        ImageView imageView = findViewById(R.id.logoGifImage);
        // The logo is loaded as an animated GIF from a drawable resource.
        Glide.with(this).asGif().load(R.drawable.icon_btn_logo).into(imageView);
        TextView tvSign = findViewById(R.id.signBtn);
        // The button label shows the leave text when the repository's leave-school sign flag is
        // set, and the sign text otherwise.
        tvSign.setText(getString(
                AppRepository.getInstance(this).isLeaveSchoolSign()
                        ? R.string.point_for_leave : R.string.point_for_sign));
        imageView.setOnClickListener(view -> finish());
        findViewById(R.id.btnContainer).setOnClickListener(view -> finish());
        findViewById(R.id.btnLayout).setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // 获取传递过来的轮播参数：推送图片和轮播时间
        Intent intent = getIntent();
        List<String> picList = null;
        long loopTime = 0;
        if (intent != null) {
            picList = (List<String>) intent.getSerializableExtra("EXTRA_KEY_BANNER_PICS");
            loopTime = intent.getLongExtra("EXTRA_KEY_BANNER_LOOP_TIME", 0);
        }
        AppRepository appRepository = AppRepository.getInstance(this);
        // A missing or empty picture list falls back to the list saved in the repository.
        if (picList == null || picList.isEmpty()) {
            picList = appRepository.getBannerPicList();

        }
        // The loop time falls back in order. For example, an extra of 0 and a stored value of 0
        // end up at Constants.BANNER_DEFAULT_LOOP_TIME.
        if (loopTime <= 0) {
            loopTime = appRepository.getBannerLoopTime();
            if (loopTime <= 0) {
                loopTime = Constants.BANNER_DEFAULT_LOOP_TIME;
            }
        }
        banner.setAdapter(new ImageBannerAdapter(picList));
        banner.setLoopTime(loopTime);
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Registers the banner with this activity's lifecycle so its playback follows the
        // activity.
        banner.addBannerLifecycleObserver(this);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                BannerActivity.this.finish();
            }
        });
    }

    @Override
    public boolean enableToolbar() {
        // Disables the toolbar so the slideshow fills the screen.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner;
    }
}
