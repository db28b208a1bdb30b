/*
 * Shows a form for resetting the local permission password and hands all input and checking to
 * PermissionPasswordResetViewModel. The toolbar's finish menu starts disabled, the view model's
 * enable event toggles it, and a menu click calls submit. The view model then does one of two
 * things. It raises a one-button message dialog when a local rule fails, or, once the server
 * accepts the account password, it raises the finish event, which returns RESULT_OK to the
 * activity that called start.
 */
package com.daldalio.intelligentschool.face.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.databinding.ActivityPermissionPasswordResetW1Binding;

public class PermissionPasswordResetActivity extends BaseMVVMActivity<ActivityPermissionPasswordResetW1Binding, PermissionPasswordResetViewModel> {
    /**
     * Kept after setToolbar so each enable change can rebuild the whole toolbar state with only
     * the menu flag altered, since setToolbarState takes a built state rather than the builder.
     */
    private ToolbarState.Builder builder;

    public static void start(Context context) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        // The caller matches RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD in onActivityResult.
        Intent intent = new Intent(context, PermissionPasswordResetActivity.class);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD);
    }

    // 设置 ViewModel 变量
    @Override
    public int getBindingVariable() {
        return BR.permissionPasswordResetViewModel;
    }

    // 实例化 ViewModel
    @Override
    public PermissionPasswordResetViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PermissionPasswordResetViewModel.class);
    }

    // 设置布局文件
    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_password_reset_w1;
    }

    // 初始化布局控件等
    @Override
    public void initView() {
        setToolbar();
    }

    // 初始化数据
    @Override
    public void initData() {
        mViewModel.init();
    }

    // 注册 ViewModel 与 View 视图的事件回调
    @Override
    public void initViewObservable() {
        // Changing the flag on the builder alone shows nothing; the state is rebuilt and applied
        // again on every event.
        mViewModel.getSubmitMenuEnableEvent().observe(this, enable -> {
            builder.setMenuTxtEnable(enable);
            setToolbarState(builder.build());
        });

        mViewModel.getFinishWithResultEvent().observe(this, aVoid -> finishWithResult());

        mViewModel.getShowMessageDialogEvent().observe(this, this::showMessageDialog);
    }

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
                    if (mViewModel != null) {
                        mViewModel.submit();
                    }
                });
        setToolbarState(builder.build());
    }

    private void finishWithResult() {
        // RESULT_OK tells the starting activity, through the request code used in start, that the
        // reset finished; leaving by back does not produce this result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void showMessageDialog(int resId) {
        // Builds an XPopup confirm dialog with an empty title and empty cancel text, with the
        // hide-cancel flag true so only the sure button shows, and with no listeners; resId is a
        // string resource posted by the view model.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(resId), "", getString(R.string.sure), null, null,
                        true, R.layout.layout_dialog_confirm)
                .show();
    }
}
