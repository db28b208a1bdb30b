/*
 * Shows a split-cell SMS code input and returns RESULT_OK when the view model's finish event
 * fires. initData runs the view model's init, and finished input is passed to the view model. The
 * keyboard is requested on every resume and whenever the view model asks, through the base class's
 * delayed helper. Callers receive the result under REQUEST_CODE_CHECK_PERMISSION_SMS.
 */
package com.daldalio.cloudschool.face.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityPermissionSmsCheckBinding;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.intelligentschool.face.widget.splitedittext.OnInputListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

/**
 * 权限控制密码忘记页面-短信验证
 */
public class PermissionSmsCheckActivity
        extends BaseMVVMActivity<ActivityPermissionSmsCheckBinding, PermissionSmsCheckViewModel> {

    /**
     * context must be an Activity. The result arrives with REQUEST_CODE_CHECK_PERMISSION_SMS.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionSmsCheckActivity.class);
        ((Activity) context).startActivityForResult(intent
                , RequestCode.REQUEST_CODE_CHECK_PERMISSION_SMS);
    }

    @Override
    public int getBindingVariable() {
        return BR.permissionSmsCheckViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_sms_check;
    }

    @Override
    public PermissionSmsCheckViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(),
                PermissionSmsCheckViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        // Only onInputFinished is overridden, so input changes fall to the listener's default
        // behaviour.
        mViewDataBinding.splitEdit.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String text) {
                // Input that arrives while the view model is not yet available is dropped.
                if (null != mViewModel) {
                    mViewModel.onInputFinished(text);
                }
            }

        });
    }

    @Override
    public void initData() {
        // Runs the view model's init once the activity's data phase starts, before any input is
        // handled.
        mViewModel.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard comes back after the page returns to the
        // foreground.
        showKeyboard();
    }

    @Override
    public void initViewObservable() {
        mViewModel.getFinishWithResultEvent().observe(this
                , this::finishWithResult);

        mViewModel.getShowKeyboardEvent().observe(this
                , unused -> showKeyboard());
    }

    private void showKeyboard() {
        // Passes the split edit and true to the base class's delayed keyboard helper.
        this.showKeyboardDelayed(mViewDataBinding.splitEdit, true);
    }

    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setShowDivider(false)
                .setShowCancel(true)
                .setCancelTxtSizeSp(16)
                .setCancelTxtColor(R.color.textColorSecondary)
                .build();
        setToolbarState(state);
    }

    /**
     * Sets RESULT_OK with no data intent and closes, so the caller learns only that the check
     * succeeded.
     */
    private void finishWithResult(StaffContact user) {
        setResult(RESULT_OK);
        finish();
    }
}
