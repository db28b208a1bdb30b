/*
 * Runs the screen that changes the local permission password. The toolbar's text menu calls the
 * view model's submit. The view model answers through three events: one enables the menu, one
 * shows a one-button dialog for a string resource, and one closes the screen with RESULT_OK. The
 * toolbar builder is kept in a field so each enable event can rebuild the toolbar from the same
 * settings. A reset started from this screen that returns RESULT_OK also closes it with RESULT_OK.
 */
package com.daldalio.cloudschool.face.ui.permission;

import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityPermissionPasswordChangeBinding;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

/**
 * 权限控制密码修改页面
 */
public class PermissionPasswordChangeActivity
        extends BaseMVVMActivity<ActivityPermissionPasswordChangeBinding, PermissionPasswordChangeViewModel> {

    /**
     * Set in setToolbar, called from initView. The enable observer dereferences it, so it must be
     * set before any enable event is delivered.
     */
    private ToolbarState.Builder builder;

    @Override
    public int getBindingVariable() {
        return BR.permissionPasswordChangeViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_password_change;
    }

    @Override
    public PermissionPasswordChangeViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(),
                PermissionPasswordChangeViewModel.class);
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
        // Each value changes only the menu-text enable flag, then rebuilds and applies the whole
        // ToolbarState from the stored builder.
        mViewModel.getSubmitMenuEnableEvent().observe(this, enable -> {
            builder.setMenuTxtEnable(enable);
            setToolbarState(builder.build());
        });

        mViewModel.getShowMessageDialogEvent().observe(this
                , this::showMessageDialog);

        mViewModel.getFinishWithResultEvent().observe(this
                , unused -> finishWithResult());
    }

    /**
     * The menu starts disabled. It becomes clickable only after the view model posts true, which
     * needs all three password fields to be non-blank.
     */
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
                    // Clicks that arrive while the view model is not yet available are ignored.
                    if (null != mViewModel) {
                        mViewModel.submit();
                    }
                });
        setToolbarState(builder.build());
    }

    /**
     * messageId is a string resource id posted by the view model. Title and cancel text are empty,
     * and the true argument hides the cancel button, so the dialog shows only the message and a
     * confirm button.
     */
    private void showMessageDialog(int messageId) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(messageId)
                        , "", getString(R.string.sure)
                        , null, null, true, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * RESULT_OK tells the page that started this one, such as the password check page, that a new
     * password was saved.
     */
    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results act, so a reset that is backed out of leaves this screen open
        // for another attempt.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // 通过忘记密码重置成功后直接结束
                case RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD:
                    finishWithResult();
                    break;
                default:
                    break;
            }
        }
    }
}
