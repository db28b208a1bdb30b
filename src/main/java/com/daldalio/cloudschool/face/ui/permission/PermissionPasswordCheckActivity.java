/*
 * Guards target pages behind the permission password. Callers use start with a request code that
 * names the target, and initData reads it. Digits typed into the split edit go to the view model.
 * A match fires the finish event, which opens the page for that code and closes this one, while
 * wrong input clears the field. Each keystroke calls the base class's resetTimer, and the keyboard
 * is requested 600 ms after focus on every resume and on request. A RESULT_OK from the change or
 * reset page reloads the stored code and counts as a pass.
 */
package com.daldalio.cloudschool.face.ui.permission;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityPermissionPasswordCheckBinding;
import com.daldalio.cloudschool.face.ui.base.BaseCountDownActivity;
import com.daldalio.cloudschool.face.ui.campus.CampusManageActivity;
import com.daldalio.cloudschool.face.ui.charging.ChargingStandardActivity;
import com.daldalio.cloudschool.face.ui.main.MainActivity;
import com.daldalio.intelligentschool.face.widget.splitedittext.OnInputListener;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.base.AppManager;

/**
 * 权限控制密码校验页面
 */
public class PermissionPasswordCheckActivity
        extends BaseCountDownActivity<ActivityPermissionPasswordCheckBinding,
        PermissionPasswordCheckViewModel> {
    /**
     * Holds 0 when the extra is missing. If no case in finishWithResult equals it, a correct
     * password does nothing.
     */
    private int requestCode;

    /**
     * The page is started without a result, so the extra alone decides what follows a pass.
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this page in the
     * task.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, PermissionPasswordCheckActivity.class);
        intent.putExtra("EXTRA_KEY_REQUEST_CODE", requestCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return BR.permissionPasswordCheckViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_password_check;
    }

    @Override
    public PermissionPasswordCheckViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(),
                PermissionPasswordCheckViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        mViewDataBinding.splitEdit.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String text) {
                // Passes the finished text to the view model, which compares it with the stored
                // code.
                if (null != mViewModel) {
                    mViewModel.onInputFinished(text);
                }
            }

            @Override
            public void onInputChanged(String newText) {
                super.onInputChanged(newText);
                PermissionPasswordCheckActivity.this.resetTimer();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        requestCode = intent.getIntExtra("EXTRA_KEY_REQUEST_CODE", 0);
        // Loads the stored code and the tip states. Until init runs the code is null, so no input
        // could match.
        mViewModel.init();
    }

    @Override
    public void initViewObservable() {
        // Sent after a wrong password, so the user starts the next attempt from an empty field.
        mViewModel.getClearTextEvent().observe(this
                , unused -> mViewDataBinding.splitEdit.setText(""));

        mViewModel.getFinishWithResultEvent().observe(this
                , unused -> finishWithResult());

        mViewModel.getShowKeyboardEvent().observe(this
                , unused -> showKeyboardDelayed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the change or reset page.
        showKeyboardDelayed();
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
     * 校验通过后按请求码跳转到目标页面
     */
    private void finishWithResult() {
        // Each case that opens a page then finishes this one, so Back does not land on the
        // password prompt again.
        switch (requestCode) {
            case RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_EXIT:
                // This code opens no page; every activity held by AppManager is finished.
                AppManager.getAppManager().finishAllActivity();
                break;
            case RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CONTROLLER:
                MainActivity.start(this);
                finish();
                break;
            case RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CHARGING_STANDARD:
                ChargingStandardActivity.start(this);
                finish();
                break;
            case RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CHANGE_CAMPUS:
                CampusManageActivity.start(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Focus is requested at once. The keyboard is shown 600 ms later only if the view still has
     * focus then, so no keyboard appears if focus moved in the meantime.
     */
    private void showKeyboardDelayed() {
        View v = mViewDataBinding.splitEdit;
        if (null != v) {
            v.requestFocus();
        }
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null == v || v.isFocused()) {
                    PermissionPasswordCheckActivity.this.showKeyboard(true);
                }
            }
        }, 600);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // init runs before the switch because a change or reset may have stored a new code. Later
        // input is then checked against it even when no case below matches.
        if (RESULT_OK == resultCode) {
            if (null != mViewModel) {
                mViewModel.init();
            }
            switch (requestCode) {
                // Reset and change both save a new password, so the user counts as verified and
                // goes on to the target page.
                case RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD:
                case RequestCode.REQUEST_CODE_CHANGE_PERMISSION_PASSWORD:
                    finishWithResult();
                    break;
                default:
                    break;
            }
        }
    }

}
