/*
 * Runs the forgot-password screen, which resets the permission password after an SMS code check.
 * initData has the view model load the masked phone and set the first states. The view model then
 * drives the toolbar menu, a one-button dialog for validation errors and a finish event. On finish
 * the screen returns RESULT_OK, which the change and check pages both handle under
 * REQUEST_CODE_RESET_PERMISSION_PASSWORD. The toolbar builder is kept so each enable event
 * rebuilds the toolbar from the same settings.
 */
package com.daldalio.cloudschool.face.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityPermissionPasswordResetBinding;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

/**
 * 权限控制密码忘记页面-短信验证
 */
public class PermissionPasswordResetActivity
        extends BaseMVVMActivity<ActivityPermissionPasswordResetBinding, PermissionPasswordResetViewModel> {

    /**
     * Set in setToolbar from initView. The enable observer uses it, so it must be set before the
     * first enable event arrives.
     */
    private ToolbarState.Builder builder;

    /**
     * context must be an Activity, or the cast throws ClassCastException.
     * REQUEST_CODE_RESET_PERMISSION_PASSWORD matches the code handled by the change and check
     * pages.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionPasswordResetActivity.class);
        ((Activity) context).startActivityForResult(intent
                , RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD);
    }

    @Override
    public int getBindingVariable() {
        return BR.permissionPasswordResetViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_password_reset;
    }

    @Override
    public PermissionPasswordResetViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(),
                PermissionPasswordResetViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        // init sets the phone that the get-code command and submit pass on, and posts the first
        // menu state.
        mViewModel.init();
    }

    @Override
    public void initViewObservable() {
        // Only the menu enable flag changes, and then the full toolbar is rebuilt from the stored
        // builder.
        mViewModel.getSubmitMenuEnableEvent().observe(this, enable -> {
            builder.setMenuTxtEnable(enable);
            setToolbarState(builder.build());
        });

        mViewModel.getFinishWithResultEvent()
                .observe(this, unused -> finishWithResult());

        mViewModel.getShowMessageDialogEvent().observe(this
                , this::showMessageDialog);
    }

    /**
     * The menu starts disabled until the code and both password fields are non-blank.
     */
    private void setToolbar() {
        builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.forget_safe_password))
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.finish))
                .setMenuTxtColorStateList(R.color.selector_toolbar_menu_text_color)
                .setMenuTxtEnable(false)
                .setOnTxtMenuClickListener(() -> {
                    if (null != mViewModel) {
                        mViewModel.submit();
                    }
                });
        setToolbarState(builder.build());
    }

    /**
     * RESULT_OK reaches whichever page started this one for
     * REQUEST_CODE_RESET_PERMISSION_PASSWORD.
     */
    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * message is a string resource id. The true argument hides the cancel button, leaving only the
     * confirm button.
     */
    private void showMessageDialog(int message) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(message)
                        , "", getString(R.string.sure)
                        , null, null, true, R.layout.layout_dialog_confirm)
                .show();
    }
}
