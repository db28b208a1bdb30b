/*
 * Plays one video full screen from a source URL passed in the starting Intent, with an optional
 * title and thumbnail resource. The static start methods pack these values into extras. onCreate
 * styles the status bar, reads the extras and then configures the player, in that order because
 * the player setup reads the parsed fields. With a shared-element transition on Lollipop and
 * later, the entry animation is postponed and playback starts when the transition ends; otherwise
 * playback starts immediately. Lifecycle callbacks pause, resume and release the player, and a
 * back press may first click the fullscreen button before it releases all videos and closes.
 */
package com.daldalio.intelligentschool.face.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.intelligentschool.face.R;

/**
 * 视频播放界面
 */
public class BaseVideoActivity extends AppCompatActivity {

    /**
     * These keys are shared by the start methods and parseIntent, so both sides must use the same
     * names.
     */
    private static final String EXTRA_KEY_VIDEO_SOURCE = "EXTRA_KEY_VIDEO_SOURCE";
    private static final String EXTRA_KEY_VIDEO_TITLE = "EXTRA_KEY_VIDEO_TITLE";
    private static final String EXTRA_KEY_VIDEO_THUMB_RES_ID = "EXTRA_KEY_VIDEO_THUMB_RES_ID";
    private static final String EXTRA_KEY_VIDEO_TRANSITION = "EXTRA_KEY_VIDEO_TRANSITION";

    private String title = "";
    private String source;
    private boolean isTransition;
    private int videoThumbResId;

    private Transition transition;
    /**
     * This shared-element name is set on the caller's view in startTransition and on the player in
     * initTransition; the two must match for the view to animate into the player.
     */
    public static final String VIDEO_IMG_TRANSITION = "VIDEO_IMG_TRANSITION";

    StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;

    /**
     * On Lollipop and later the given view animates into the player as a shared element; on older
     * versions the activity opens with a fade. The transition extra is always true here, so
     * initTransition takes its transition path on Lollipop and later.
     */
    public static void startTransition(Activity context, View imgTrans, String videoUrl, String title, int videoThumbResId) {
        Intent intent = new Intent(context, BaseVideoActivity.class);
        intent.putExtra(EXTRA_KEY_VIDEO_SOURCE, videoUrl);
        intent.putExtra(EXTRA_KEY_VIDEO_TITLE, title);
        intent.putExtra(EXTRA_KEY_VIDEO_THUMB_RES_ID, videoThumbResId);
        intent.putExtra(EXTRA_KEY_VIDEO_TRANSITION, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, new Pair<>(imgTrans, VIDEO_IMG_TRANSITION));
            ActivityCompat.startActivity(context, intent, options.toBundle());
        } else {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }


    /**
     * Passes the transition flag through but supplies no scene-transition options bundle.
     */
    public static void start(Context context, String videoUrl, String title, int videoThumbResId, boolean transition) {
        Intent intent = new Intent(context, BaseVideoActivity.class);
        intent.putExtra(EXTRA_KEY_VIDEO_SOURCE, videoUrl);
        intent.putExtra(EXTRA_KEY_VIDEO_TITLE, title);
        intent.putExtra(EXTRA_KEY_VIDEO_THUMB_RES_ID, videoThumbResId);
        intent.putExtra(EXTRA_KEY_VIDEO_TRANSITION, transition);
        context.startActivity(intent);
    }

    /**
     * A thumbnail of 0 means none, and with no transition playback starts as soon as the view is
     * set up.
     */
    public static void start(Context context, String videoUrl, String title) {
        start(context, videoUrl, title, 0, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(R.layout.activity_video_base_w1);
        parseIntent();
        initView();
    }

    private void setStatusBar() {
        // Below Lollipop the window is left unchanged. Otherwise content is laid out under a
        // transparent status bar, and the navigation bar is painted black.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.BLACK);
    }

    private void parseIntent() {
        source = getIntent().getStringExtra(EXTRA_KEY_VIDEO_SOURCE);
        title = getIntent().getStringExtra(EXTRA_KEY_VIDEO_TITLE);
        isTransition = getIntent().getBooleanExtra(EXTRA_KEY_VIDEO_TRANSITION, false);
        videoThumbResId = getIntent().getIntExtra(EXTRA_KEY_VIDEO_THUMB_RES_ID, 0);

        // An empty or missing source shows a toast and asks the activity to finish.
        if (TextUtils.isEmpty(source)) {
            ToastUtil.showToast(this, "视频不存在");
            finish();
        }
    }

    private void initView() {
        videoPlayer = findViewById(R.id.video_player);
        videoPlayer.setUp(source, true, title);
        // 0 means no thumbnail, matching the default used in parseIntent.
        if (videoThumbResId != 0) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(videoThumbResId);
            videoPlayer.setThumbImageView(imageView);
        }
        // The title view is made visible only when a non-empty title was given.
        if (!TextUtils.isEmpty(title)) {
            videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        }
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Fullscreen taps go through the same OrientationUtils instance whose screen type
        // onBackPressed reads.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        // Rotation follows the orientation helper and the system setting rather than the player's
        // own auto-rotation.
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setRotateWithSystem(true);
        videoPlayer.setNeedAutoAdaptation(true);
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        //设置转场动画监听
        initTransition();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // This release also covers exits that never went through onBackPressed.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // When the orientation helper reports screen type 0, a back press only clicks the
        // fullscreen button and the activity stays open.
        if (orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // With a transition on Lollipop and later, the default back handling runs the return
        // animation. Otherwise closing waits 500 ms and then finishes with a fade.
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            Handler mainHandler = new Handler();
            mainHandler.postDelayed(new Runnable() {
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500); //延迟500毫秒
        }
    }

    private void initTransition() {
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Postponing holds the enter animation until startPostponedEnterTransition. The
            // transition name is set before that call so the shared element can be matched.
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, VIDEO_IMG_TRANSITION);
            // Without a shared-element enter transition, playback begins at once.
            if (!addTransitionListener()) {
                videoPlayer.startPlayLogic();
            }
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }

    /**
     * Returns true only when the window has a shared-element enter transition. The listener then
     * starts playback at the transition's end and removes itself, so playback starts once per
     * transition.
     */
    private boolean addTransitionListener() {
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new OnTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    videoPlayer.startPlayLogic();
                    transition.removeListener(this);
                }
            });
            return true;
        }
        return false;
    }
}
