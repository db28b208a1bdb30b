/*
 * Shows the "mine" page, made up of the profile header bound to MineViewModel, a product-dependent
 * campus title and an advertisement banner. initData starts the view model's network fetch, whose
 * results come back as two events observed here. One event passes the business user to
 * LoginStatusUtils for a campus check, and the other builds the banner. onResume redraws the
 * header from the locally saved business user, so changes saved elsewhere show when the user
 * returns.
 */
package com.daldalio.cloudschool.face.ui.mine;

import android.view.View;
import android.view.ViewGroup;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.databinding.FragmentMineBinding;
import com.daldalio.cloudschool.face.entity.AdBannerItem;
import com.daldalio.cloudschool.face.ui.video.BaseVideoActivity;
import com.daldalio.cloudschool.face.ui.web.CustomWebActivity;
import com.daldalio.cloudschool.face.util.LoginStatusUtils;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.util.sys.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseMVVMFragment<FragmentMineBinding, MineViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public MineViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), MineViewModel.class);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initData() {
        // Starts both requests; their results come back through the events observed in
        // initViewObservable.
        mViewModel.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 返回后刷新页面
        mViewModel.setData(null);
        // Product code 15 picks the alternative campus title string; every other code uses the
        // default one.
        mViewDataBinding.selectSchoolTitle.setText(getString(AppRepository.getInstance(mActivity).getBusinessUser().getProductCode() == 15 ? R.string.choose_sign_campus_xxx : R.string.choose_sign_campus));
    }

    @Override
    public void initViewObservable() {
        mViewModel.getCheckCampusEvent().observe(this, businessUser -> {
            if (mActivity != null) {
                // 判断是否选过校区
                new LoginStatusUtils(mActivity).checkCampus(businessUser);
            }
        });
        mViewModel.getShowAdBannerEvent().observe(this, this::setAdBanner);
    }

    private void setAdBanner(List<AdBannerItem> bannerItems) {
        if (mActivity == null) {
            return;
        }

        // A null or empty list leaves the banner untouched and the indicator stays as the layout
        // set it.
        if (bannerItems == null || bannerItems.isEmpty()) {
            return;
        }

        Banner banner = mViewDataBinding.banner;
        RectangleIndicator indicator = mViewDataBinding.indicator;
        indicator.setVisibility(View.VISIBLE);

        // banner固定高度 = (屏幕宽度 - 32dp) * 0.275
        ViewGroup.LayoutParams bannerLp = banner.getLayoutParams();
        // For example, a 1080 px wide screen with 32 dp equal to 96 px gives (1080 − 96) × 0.275 =
        // 270.6, which is cut to 270 px.
        bannerLp.height = (int) ((ScreenUtil.screenWidth - ScreenUtil.dip2px(32)) * 0.275);
        banner.setLayoutParams(bannerLp);

        banner.setAdapter(new AdBannerAdapter(bannerItems));
        // The banner advances every 3000 ms.
        banner.setLoopTime(3000);
        banner.setIndicator(indicator, false);
        banner.setIndicatorSelectedColorRes(R.color.colorPrimary);
        banner.setIndicatorNormalColorRes(R.color.textColorHint);
        banner.setIndicatorSelectedWidth(ScreenUtil.dip2px(12));
        banner.setIndicatorHeight(ScreenUtil.dip2px(6));
        banner.setIndicatorNormalWidth(ScreenUtil.dip2px(6));
        banner.setIndicatorSpace(ScreenUtil.dip2px(6));
        banner.setIndicatorRadius(ScreenUtil.dip2px(3));

        // Ties the banner to this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
        banner.setOnBannerListener((data, position) -> {
            // The listener hands over an Object, so only AdBannerItem values are acted on.
            if (data instanceof AdBannerItem) {
                onBannerItemClicked((AdBannerItem) data);
            }
        });
    }

    private void onBannerItemClicked(AdBannerItem item) {
        // Type 1 plays a video and type 2 opens a web page; any other type does nothing.
        switch (item.getType()) {
            case 1:
                startPlayVideo(item.getUrl(), item.getTitle());
                break;
            case 2:
                startWebActivity(item.getUrl());
                break;
        }
    }

    private void startWebActivity(String url) {
        // A blank URL is ignored, so no empty page is opened.
        if (StringUtil.isTrimEmpty(url)) {
            return;
        }
        CustomWebActivity.start(mActivity, url);
    }

    private void startPlayVideo(String videoUrl, String videoName) {
        if (StringUtil.isTrimEmpty(videoUrl)) {
            return;
        }
        // A missing title becomes an empty string before it is passed to the player.
        if (videoName == null) {
            videoName = "";
        }
        if (mActivity != null) {
            BaseVideoActivity.start(mActivity, videoUrl, videoName);
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return BR.mineViewModel;
    }
}
