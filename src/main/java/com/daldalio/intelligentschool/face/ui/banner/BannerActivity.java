/*
 * Shows a full-screen, auto-rotating carousel of banner images and keeps the display awake while
 * it is open. The image paths come from the intent extra, or from the repository's stored list
 * when the extra is missing or empty. The interval is resolved in a similar fallback chain. A tap
 * on the logo, on either button area or on any slide closes the screen.
 */
package com.daldalio.intelligentschool.face.ui.banner;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.constant.Constants;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerActivity extends BaseActivity {

    private Banner banner;

    /**
     * No extras are put on this intent, so initData always falls back to the stored picture list
     * and the stored or default loop time.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BannerActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_w1;
    }

    @Override
    public void initView() {
        //防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // initData dereferences this field, so it must be assigned before initData runs.
        banner = findViewById(R.id.banner);
        ImageView logoIcon = findViewById(R.id.logoGifImage);
        // asGif makes Glide decode the drawable as an animated GIF, so the logo keeps playing
        // instead of showing a single frame.
        Glide.with(this)
                .asGif()
                .load(R.drawable.icon_btn_logo)
                .into(logoIcon);

        TextView signBtn = findViewById(R.id.signBtn);
        // The same button reads as a leave prompt or a sign prompt, depending on the repository
        // flag.
        signBtn.setText(getString(AppRepository.getInstance(this).isLeaveSchoolSign() ? R.string.point_for_leave : R.string.point_for_sign));

        // All three targets do the same thing as a slide click: they close the carousel.
        logoIcon.setOnClickListener(v -> finish());
        findViewById(R.id.btnContainer).setOnClickListener(v -> finish());
        findViewById(R.id.btnLayout).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        List<String> list = null;
        long loopTime = 0;
        if (intent != null) {
            // The extra must be a List of path strings; a non-list value would fail this cast with
            // ClassCastException.
            list = (List<String>) intent.getSerializableExtra("EXTRA_KEY_BANNER_PICS");
            loopTime = intent.getLongExtra("EXTRA_KEY_BANNER_LOOP_TIME", loopTime);
        }
        AppRepository repository = AppRepository.getInstance(this);
        // An extra that is null or empty is treated the same as no intent. The stored list is then
        // used as is, even if it is itself empty.
        if (list == null || list.isEmpty()) {
            list = repository.getBannerPicList();
        }
        // Loop time is taken from the intent extra, then the stored value, then
        // BANNER_DEFAULT_LOOP_TIME (6000 ms). Zero or a negative value counts as unset at every
        // step.
        if (loopTime <= 0) {
            loopTime = repository.getBannerLoopTime();
            if (loopTime <= 0) {
                loopTime = Constants.BANNER_DEFAULT_LOOP_TIME;
            }
        }

        banner.setAdapter(new ImageBannerAdapter(list));
        banner.setLoopTime(loopTime);
        banner.setIndicator(new CircleIndicator(this));
        // 指示器居中
        banner.setIndicatorGravity(1);
        // Ties the banner to this activity's lifecycle, so its looping follows the activity being
        // started and stopped.
        banner.addBannerLifecycleObserver(this);
        banner.setOnBannerListener(new OnBannerListener<Object>() {
            @Override
            public void OnBannerClick(Object data, int position) {
                finish();
            }
        });
    }

    @Override
    public boolean enableToolbar() {
        // No toolbar, so the carousel fills the window.
        return false;
    }
}
