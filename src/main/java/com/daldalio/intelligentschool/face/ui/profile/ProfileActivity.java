/*
 * Shows the signed-in user's personal info page. The layout binds to ProfileViewModel through the
 * profileViewModel variable, and this activity only sets a plain toolbar with the personal info
 * title and asks the view model to load its fields.
 */
package com.daldalio.intelligentschool.face.ui.profile;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.databinding.ActivityProfileW1Binding;

public class ProfileActivity extends BaseMVVMActivity<ActivityProfileW1Binding, ProfileViewModel> {
    // 设置 ViewModel 变量
    @Override
    public int getBindingVariable() {
        return BR.profileViewModel;
    }

    // 实例化 ViewModel
    @Override
    public ProfileViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ProfileViewModel.class);
    }

    // 设置布局文件
    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_w1;
    }

    // 初始化布局控件等
    @Override
    public void initView() {
        // This toolbar is built once and not kept, since nothing on this screen changes it later.
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.personal_info))
                .setShowDivider(false)
                .build()
        );
    }

    // 初始化数据
    @Override
    public void initData() {
        // 初始化 ViewModel 数据
        mViewModel.initData();
    }
}
