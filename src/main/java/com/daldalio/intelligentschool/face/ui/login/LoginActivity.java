/*
 * Hosts the login form bound to LoginViewModel and decides where to go after login. initView
 * prefills the saved account. initData reads from the launching intent whether the screen came
 * from the normal login entry, and that flag chooses between default back handling and a handler
 * registered on IntelligentKit. The login-success event hands routing to LoginStatusUtils.
 */
package com.daldalio.intelligentschool.face.ui.login;

import android.content.Context;
import android.content.Intent;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.base.IntelligentKit;
import com.daldalio.intelligentschool.face.databinding.ActivityLoginW1Binding;
import com.daldalio.intelligentschool.face.util.LoginStatusUtils;

public class LoginActivity extends BaseMVVMActivity<ActivityLoginW1Binding, LoginViewModel> {

    private final static String EXTRA_KEY_FROM_NORMAL_LOGIN = "EXTRA_KEY_FROM_NORMAL_LOGIN";

    /**
     * 是否从普通登录入口进入，为 true 时返回键直接关闭页面
     */
    private boolean fromNormalLogin;

    /**
     * The flag travels as an intent extra and is read back in initData.
     */
    public static void start(Context context, boolean fromNormalLogin) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_KEY_FROM_NORMAL_LOGIN, fromNormalLogin);
        context.startActivity(intent);
    }

    /**
     * Defaults the flag to false, so back goes to a registered IntelligentKit handler when there
     * is one.
     */
    public static void start(Context context) {
        start(context, false);
    }

    @Override
    public int getBindingVariable() {
        return BR.loginViewModel;
    }

    @Override
    public LoginViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), LoginViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_w1;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public void initView() {
        setToolbar();
        mViewModel.initLoginStatus();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setShowDivider(false)
                .setShowBack(true)
                .build());
    }

    @Override
    public void initData() {
        // A missing extra reads as false.
        fromNormalLogin = getIntent().getBooleanExtra(EXTRA_KEY_FROM_NORMAL_LOGIN, false);
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is used when the flag is set or when no handler is
        // registered; otherwise the handler receives this activity and decides what back does.
        if (fromNormalLogin || IntelligentKit.getOnLoginBackPressEvent() == null) {
            super.onBackPressed();
        } else {
            IntelligentKit.getOnLoginBackPressEvent().onBackPressed(this);
        }
    }

    @Override
    public void initViewObservable() {
        // The view model fires this after the follow-up user-info request ends, whether that
        // request succeeded or failed, so routing happens in both cases.
        mViewModel.getLoginSuccessEvent().observe(this, unused -> {
            LoginStatusUtils loginStatusUtils = new LoginStatusUtils(LoginActivity.this);
            loginStatusUtils.route();
        });
    }
}
