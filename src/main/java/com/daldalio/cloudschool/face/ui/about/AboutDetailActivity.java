/*
 * Hosts the About detail page by wiring its layout, binding variable and view model, and sets up
 * the toolbar in initView; initData does nothing.
 */
package com.daldalio.cloudschool.face.ui.about;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.databinding.ActivityAboutDetailBinding;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

/**
 * 关于详情
 */
public class AboutDetailActivity extends BaseMVVMActivity<ActivityAboutDetailBinding, AboutDetailViewModel> {
    @Override
    public int getBindingVariable() {
        return BR.aboutDetailViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_detail;
    }

    @Override
    public AboutDetailViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AboutDetailViewModel.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setToolbar();
    }

    /**
     * Uses the same toolbar colours and the same about_app title as AboutActivity.
     */
    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.about_app))
                .setShowDivider(false)
                .build());
    }
}
