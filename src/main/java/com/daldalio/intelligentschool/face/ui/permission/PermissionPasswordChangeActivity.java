/*
 * Lets the user change the locally stored permission code. Three inputs are bound to the view
 * model, a toolbar finish menu stays disabled until the view model reports all three filled, and
 * each validation error appears as a confirm dialog. A successful change, made here or through the
 * reset page, ends with RESULT_OK so the calling page can act on it.
 */
package com.daldalio.intelligentschool.face.ui.permission;

import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.databinding.ActivityPermissionPasswordChangeW1Binding;

/**
 * 权限密码修改
 */
public class PermissionPasswordChangeActivity extends BaseMVVMActivity<ActivityPermissionPasswordChangeW1Binding, PermissionPasswordChangeViewModel> {

    /**
     * Kept as a field because the enable observer edits and rebuilds it; a fresh builder would
     * lose the title, colors and menu click listener set in setToolbar.
     */
    private ToolbarState.Builder builder;

    @Override
    public int getBindingVariable() {
        return BR.permissionPasswordChangeViewModel;
    }

    @Override
    public PermissionPasswordChangeViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PermissionPasswordChangeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_password_change_w1;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        mViewModel.getSubmitMenuEnableEvent().observe(this, enable -> {
            // Each enable change rebuilds the whole toolbar state from the stored builder.
            builder.setMenuTxtEnable(enable);
            setToolbarState(builder.build());
        });
        mViewModel.getShowMessageDialogEvent().observe(this, this::showMessageDialog);
        mViewModel.getFinishWithResultEvent().observe(this, o -> finishWithResult());
    }

    private void setToolbar() {
        builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setShowCancel(true)
                .setCancelTxtColor(R.color.textColorSecondary)
                .setCancelTxtSizeSp(16)
                .setTitle(getString(R.string.change_safe_password))
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.finish))
                .setMenuTxtColorStateList(R.color.selector_toolbar_menu_text_color)
                .setMenuTxtEnable(false)
                .setOnTxtMenuClickListener(() -> {
                    // Ignores a menu tap that arrives while mViewModel is still null.
                    if (mViewModel != null) {
                        mViewModel.submit();
                    }
                });
        setToolbarState(builder.build());
    }

    private void showMessageDialog(int resId) {
        // Shows only a message and one confirm button: the title and cancel texts are empty, the
        // cancel button is hidden, and isDestroyOnDismiss drops the popup once it closes. The
        // message id comes from the view model, for example R.string.password_not_equal.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(resId),
                        "", getString(R.string.sure),
                        null, null, true,
                        R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * RESULT_OK tells the check page, which started this with
     * RequestCode.REQUEST_CODE_CHANGE_PERMISSION_PASSWORD, that the code changed.
     */
    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reset finished from the forget-password link counts as a completed change, so this
        // page also closes with RESULT_OK; other results are ignored.
        if (resultCode == RESULT_OK) {
            // 从忘记密码页重置成功返回
            if (requestCode == RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD) {
                finishWithResult();
            }
        }
    }
}
