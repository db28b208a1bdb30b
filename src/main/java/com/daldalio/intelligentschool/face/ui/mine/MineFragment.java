/*
 * Shows the "mine" page. On each resume it asks its view model to reload the user's avatar and
 * name, and it turns the view model's introduction-video event into a launch of the video player
 * with a fixed address and a localized title. Other clicks are handled by commands on the view
 * model.
 */
package com.daldalio.intelligentschool.face.ui.mine;

import android.view.View;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.databinding.FragmentMineW1Binding;
import com.daldalio.intelligentschool.face.ui.video.BaseVideoActivity;

public class MineFragment extends BaseMVVMFragment<FragmentMineW1Binding, MineViewModel> {

    @Override
    public int getBindingVariable() {
        return BR.mineViewModel;
    }

    @Override
    public MineViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), MineViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_w1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData means the name and avatar are reread each time
        // the page comes back into view.
        mViewModel.setData();
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        mViewModel.getPlayIntroductionVideoEvent().observe(this, o -> startPlayIntroductionVideo());
    }

    /**
     * 播放功能介绍视频
     */
    private void startPlayIntroductionVideo() {
        // The launch is skipped when mActivity is null, since the player is started from that
        // activity.
        if (mActivity != null) {
            String introductionVideoUrl = "https://media.example/videos/introduction.MP4";
            BaseVideoActivity.start(mActivity, introductionVideoUrl, getString(R.string.app_use_introduction));
        }
    }
}
