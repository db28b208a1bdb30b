/*
 * Gates protected actions behind the local permission code. Callers start it with a request code
 * that says what to do on success. The code is typed into a split input, the view model checks it
 * when input finishes, and a match leads to finishWithResult acting on that request code. Typing
 * resets the base activity's timer, and the keyboard is opened on resume or on request. Changing
 * or resetting the code from this page also counts as success.
 */
package com.daldalio.intelligentschool.face.ui.permission;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.base.AppManager;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.databinding.ActivityPermissionPasswordCheckW1Binding;
import com.daldalio.intelligentschool.face.ui.base.BaseCountDownActivity;
import com.daldalio.intelligentschool.face.ui.campus.CampusManageActivity;
import com.daldalio.intelligentschool.face.ui.main.MainActivity;
import com.daldalio.intelligentschool.face.widget.splitedittext.OnInputListener;

/**
 * 权限密码验证
 */
public class PermissionPasswordCheckActivity extends BaseCountDownActivity<ActivityPermissionPasswordCheckW1Binding, PermissionPasswordCheckViewModel> {

    /**
     * Extra key for the action code; initData reads it and falls back to 0 when it is absent.
     */
    public static final String EXTRA_KEY_REQUEST_CODE = "EXTRA_KEY_REQUEST_CODE";
    private int requestCode;

    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, PermissionPasswordCheckActivity.class);
        intent.putExtra(EXTRA_KEY_REQUEST_CODE, requestCode);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing check page in the task,
        // so a second check page is not stacked on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return BR.permissionPasswordCheckViewModel;
    }

    @Override
    public PermissionPasswordCheckViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PermissionPasswordCheckViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_password_check_w1;
    }

    @Override
    public void initView() {
        setToolbar();

        mViewDataBinding.splitEdit.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String inputContent) {
                if (mViewModel != null) {
                    mViewModel.onInputFinished(inputContent);
                }
            }

            @Override
            public void onInputChanged(String inputContent) {
                super.onInputChanged(inputContent);
                // Each change to the input calls resetTimer, so the base activity's timer is reset
                // while the user types.
                resetTimer();
            }
        });
    }

    @Override
    public void initData() {
        requestCode = getIntent().getIntExtra(EXTRA_KEY_REQUEST_CODE, 0);
        // init loads the stored code and sets the tips before any input can be checked.
        mViewModel.init();
    }

    @Override
    public void initViewObservable() {
        // A wrong code clears the whole split input so the user starts over.
        mViewModel.getClearTextEvent().observe(this, o -> mViewDataBinding.splitEdit.setText(""));
        mViewModel.getFinishWithResultEvent().observe(this, o -> finishWithResult());
        mViewModel.getShowKeyboardEvent().observe(this, o -> showKeyboardDelayed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the change and reset pages.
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

    private void finishWithResult() {
        // The exit code finishes every activity AppManager tracks. The controller code opens
        // MainActivity and the change-campus code opens CampusManageActivity, each then closing
        // this page. Any other value leaves it open.
        switch (requestCode) {
            case RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_EXIT:
                AppManager.getAppManager().finishAllActivity();
                break;
            case RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CONTROLLER:
                MainActivity.start(this);
                finish();
                break;
            case RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CHANGE_CAMPUS:
                CampusManageActivity.start(this, false, true);
                finish();
                break;
            default:
                break;
        }
    }

    private void showKeyboardDelayed() {
        View viewToFocus = mViewDataBinding.splitEdit;
        // Focus is requested first; after 600 ms the keyboard opens only if the split input still
        // holds focus, so if focus moved during the wait, the keyboard stays closed.
        if (viewToFocus != null) {
            viewToFocus.requestFocus();
        }
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewToFocus == null || viewToFocus.isFocused()) {
                    showKeyboard(true);
                }
            }
        }, 600);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result rereads the stored code, since the change or reset page may have saved a
        // new one; only those two request codes then treat the check as passed.
        if (resultCode == RESULT_OK) {
            if (mViewModel != null) {
                mViewModel.init();
            }
            // 重置密码返回，修改密码返回
            if (requestCode == RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD
                    || requestCode == RequestCode.REQUEST_CODE_CHANGE_PERMISSION_PASSWORD) {
                finishWithResult();
            }
        }
    }
}
