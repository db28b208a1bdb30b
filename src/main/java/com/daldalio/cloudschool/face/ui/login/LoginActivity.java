/*
 * Hosts the phone-and-code login screen. It binds its layout to a LoginViewModel built by the
 * app's view-model factory and asks that view model to prefill the phone number once the view is
 * set up. When the view model reports a successful login, it hands the next screen choice to
 * LoginStatusUtils.
 */
package com.daldalio.cloudschool.face.ui.login;

import android.content.Context;
import android.content.Intent;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.databinding.ActivityLoginBinding;
import com.daldalio.cloudschool.face.util.LoginStatusUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;

/**
 * 登录界面
 */
public class LoginActivity extends BaseMVVMActivity<ActivityLoginBinding, LoginViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), LoginViewModel.class);
    }

    @Override
    public void initView() {
        // Runs at view setup, so the phone field already shows the last saved account before the
        // user types.
        mViewModel.initLoginStatus();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
        // Login success arrives as a SingleLiveEvent from the view model, so this screen decides
        // where to go only after the user data has been stored.
        mViewModel.getLoginSuccessEvent().observe(this, v -> {
            // 登录成功，跳转页面
            new LoginStatusUtils(this).route();
        });
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return BR.loginViewModel;
    }
}
