/*
 * Full-screen video player screen built on GSYVideoPlayer. Callers pass the source, an optional
 * title, an optional cover drawable and a transition flag as intent extras. onCreate sets up the
 * window, reads the extras with parseIntent and then configures the player in initView. When a
 * shared-element transition is used on Lollipop and later, playback waits until the enter
 * transition ends; otherwise it starts at once. Lifecycle callbacks pause and resume the player,
 * and both back handling and onDestroy release the videos held by GSYVideoManager.
 */
package com.daldalio.cloudschool.face.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.daldalio.cloudschool.face.R;
import com.daldalio.intelligentschool.face.ui.video.OnTransitionListener;
import com.daldalio.common.util.toast.ToastUtil;

public class BaseVideoActivity extends AppCompatActivity {
    /**
     * Transition name given to both the calling view and the player; both sides must use this same
     * string for the shared-element animation to pair them.
     */
    public static final String VIDEO_IMG_TRANSITION = "VIDEO_IMG_TRANSITION";

    StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;

    private String title = "";
    private String source;
    private int videoThumbResId;
    private boolean isTransition;
    private Transition transition;

    /**
     * Opens the player, animating transitionView into it. The transition flag is always true here.
     * Below Lollipop a scene transition is not available, so a plain start with a fade is used,
     * and the player's own version checks then skip its transition handling too.
     */
    public static void startTransition(Activity activity, View transitionView,
                                       String source, String title, int videoThumbResId) {
        Intent intent = new Intent(activity, BaseVideoActivity.class);
        intent.putExtra("EXTRA_KEY_VIDEO_SOURCE", source);
        intent.putExtra("EXTRA_KEY_VIDEO_TITLE", title);
        intent.putExtra("EXTRA_KEY_VIDEO_THUMB_RES_ID", videoThumbResId);
        intent.putExtra("EXTRA_KEY_VIDEO_TRANSITION", true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity,
                            new Pair<>(transitionView, VIDEO_IMG_TRANSITION));
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    /**
     * Plain start without animation options. isTransition controls only how playback starts and
     * how the screen closes; for example, false means play immediately and fade out 500 ms after
     * back.
     */
    public static void start(Context context, String source, String title, int videoThumbResId, boolean isTransition) {
        Intent intent = new Intent(context, BaseVideoActivity.class);
        intent.putExtra("EXTRA_KEY_VIDEO_SOURCE", source);
        intent.putExtra("EXTRA_KEY_VIDEO_TITLE", title);
        intent.putExtra("EXTRA_KEY_VIDEO_THUMB_RES_ID", videoThumbResId);
        intent.putExtra("EXTRA_KEY_VIDEO_TRANSITION", isTransition);
        context.startActivity(intent);
    }

    public static void start(Context context, String source, String title) {
        // Cover id 0 means no thumbnail view is installed, and false means no transition.
        start(context, source, title, 0, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(R.layout.activity_video_base);

        parseIntent();
        initView();
    }

    /**
     * 设置全屏效果
     */
    private void setStatusBar() {
        // Below Lollipop nothing is changed. Otherwise translucent bars are cleared and the layout
        // extends under the status bar, which is painted transparent while the navigation bar is
        // black, so the video can reach the top edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));

            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(uiOptions);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    private void parseIntent() {
        // These keys must match those written by the start methods; missing values fall back to
        // null, false and 0.
        source = getIntent().getStringExtra("EXTRA_KEY_VIDEO_SOURCE");
        title = getIntent().getStringExtra("EXTRA_KEY_VIDEO_TITLE");
        isTransition = getIntent().getBooleanExtra("EXTRA_KEY_VIDEO_TRANSITION", false);
        videoThumbResId = getIntent().getIntExtra("EXTRA_KEY_VIDEO_THUMB_RES_ID", 0);
        // An empty or null source shows a toast and asks the activity to finish.
        if (TextUtils.isEmpty(source)) {
            ToastUtil.showToast(this, "视频不存在");
            finish();
        }
    }

    private void initView() {
        videoPlayer = findViewById(R.id.video_player);
        videoPlayer.setUp(source, true, title);
        if(videoThumbResId != 0){// 不為0代表有設置video封皮
            ImageView thumbImageView = new ImageView(BaseVideoActivity.this);
            thumbImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            thumbImageView.setImageResource(videoThumbResId);
            videoPlayer.setThumbImageView(thumbImageView);
        }
        // The title view is only shown when there is a title to put in it.
        if (!TextUtils.isEmpty(title)) {
            videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        }
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置旋转
        videoPlayer.getFullscreenButton().setOnClickListener(v ->
            //直接横屏
            orientationUtils.resolveByClick()
        );

        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setRotateWithSystem(true);
        videoPlayer.setNeedAutoAdaptation(true);

        // The player's own back button goes through onBackPressed, so it gets the same landscape
        // and release handling as the system back key.
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        // Runs last, after the player is fully configured, because it may start playback right
        // away.
        initTransition();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player follows the activity's lifecycle, pausing when the screen is left and
        // resuming on return.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is detached before every video is released; orientationUtils is
        // null-checked because it is only assigned in initView.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first leaves full screen by clicking the full-screen button, which
        // its listener routes to resolveByClick, and the screen stays open.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // With the transition active, the default back handling lets the shared-element return
        // animation run; otherwise finishing is delayed by 500 ms and closes with a fade.
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    private void initTransition() {
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The enter transition is held while the transition name is set, so the framework can
            // pair the player with the calling view.
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, VIDEO_IMG_TRANSITION);
            // Without a shared-element enter transition, playback begins at once.
            if (!addTransitionListener()) {
                videoPlayer.startPlayLogic();
            }
            // Needed after postponeEnterTransition in every case, since a postponed transition
            // waits until it is called.
            startPostponedEnterTransition();
        } else {

            videoPlayer.startPlayLogic();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean addTransitionListener() {
        // May be null when the window has no shared-element enter transition; the return value
        // tells initTransition whether playback has been deferred.
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new OnTransitionListener() {
                @Override
                public void onTransitionEnd(Transition trans) {
                    super.onTransitionEnd(trans);
                    videoPlayer.startPlayLogic();
                    // The listener removes itself, so playback is started only once, at the end of
                    // the enter transition.
                    trans.removeListener(this);
                }
            });

            return true;
        }
        return false;
    }
}
