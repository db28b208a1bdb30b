/*
 * Shows the About detail page through the MVVM base activity, bound to AboutDetailViewModel under
 * the same light toolbar and title as the About screen, with nothing loaded in initData.
 */
package com.daldalio.intelligentschool.face.ui.about;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.databinding.ActivityAboutDetailW1Binding;

public class AboutDetailActivity extends BaseMVVMActivity<ActivityAboutDetailW1Binding, AboutDetailViewModel> {

    /**
     * Names the layout variable that receives the view model.
     */
    @Override
    public int getBindingVariable() {
        return BR.aboutDetailViewModel;
    }

    @Override
    public AboutDetailViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AboutDetailViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_detail_w1;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    /**
     * Uses the same colours and about_app title as AboutActivity, with no divider.
     */
    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.about_app))
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    /**
     * The page loads no data; its content comes from the layout alone.
     */
    @Override
    public void initData() {
    }
}
