/*
 * Holds the stored permission code and checks input against it. init reads the code from the
 * repository. When none is stored, it shows the initial-password tip, hides the forgot-password
 * link and falls back to "000000". onInputFinished then fires the finish event on an exact match,
 * or the clear-text event plus an error toast otherwise. Two commands open the change and reset
 * pages for a result.
 */
package com.daldalio.cloudschool.face.ui.permission;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;

/**
 * 权限控制密码校验页面
 */
public class PermissionPasswordCheckViewModel
        extends BaseViewModel<AppRepository> {
    public ObservableField<String> defaultPasswordTipText = new ObservableField<>("");
    /**
     * Both tip visibilities start GONE, so neither tip shows before init sets them.
     */
    public ObservableInt defaultPasswordTipVisible = new ObservableInt(View.GONE);
    public ObservableInt forgetPasswordTipVisible = new ObservableInt(View.GONE);
    /**
     * Null until init runs. After that it is never blank, because a blank stored value is replaced
     * by "000000".
     */
    private String permissionCode;
    private SingleLiveEvent<Void> finishWithResultEvent;
    private SingleLiveEvent<Void> clearTextEvent;
    private SingleLiveEvent<Void> showKeyboardEvent;
    /**
     * REQUEST_CODE_CHANGE_PERMISSION_PASSWORD and REQUEST_CODE_RESET_PERMISSION_PASSWORD must
     * match the codes handled in the check page's onActivityResult.
     */
    public BindingCommand onChangePasswordClicked = new BindingCommand(() ->
            postStartActivityForResultEvent(PermissionPasswordChangeActivity.class, null
                    , RequestCode.REQUEST_CODE_CHANGE_PERMISSION_PASSWORD)
    );

    /**
     * Opens the reset page for a result. The check page treats a RESULT_OK under this code as a
     * passed check.
     */
    public BindingCommand onForgetPasswordClicked = new BindingCommand(() ->
            postStartActivityForResultEvent(PermissionPasswordResetActivity.class
                    , null, RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD)
    );

    public PermissionPasswordCheckViewModel(Application application
            , AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<Void> getClearTextEvent() {
        return clearTextEvent = createLiveData(clearTextEvent);
    }

    public SingleLiveEvent<Void> getShowKeyboardEvent() {
        return showKeyboardEvent = createLiveData(showKeyboardEvent);
    }

    /**
     * For example, a stored "" gives the tip "初始密码：000000", shows the tip, hides the forgot link
     * and sets the code to "000000". A stored "135790" gives an empty tip, hides the tip, shows
     * the link and keeps "135790". The activity calls init again after a successful change or
     * reset, so the tips follow the new state.
     */
    public void init() {
        permissionCode = model.getLocalPermissionCode();
        String tip = StringUtil.isTrimEmpty(permissionCode) ?
                "初始密码：000000" : "";
        defaultPasswordTipText.set(tip);
        int visible = StringUtil.isTrimEmpty(permissionCode) ?
                View.VISIBLE: View.GONE;
        defaultPasswordTipVisible.set(visible);
        visible = StringUtil.isTrimEmpty(permissionCode) ?
                View.GONE: View.VISIBLE;
        forgetPasswordTipVisible.set(visible);
        // 未设置过密码时使用初始密码
        if (StringUtil.isTrimEmpty(permissionCode)) {
            permissionCode = "000000";
        }
    }

    public void onInputFinished(String inputText) {
        // Blank input is ignored, with no toast and no clearing.
        if (StringUtil.isTrimEmpty(inputText)) {
            return;
        }
        // The match is exact. " 00000" or "0000000" fails even while the code is "000000".
        if (inputText.equals(permissionCode)) {
            getFinishWithResultEvent().call();
        } else {
            getClearTextEvent().call();
            postShowToastEvent(getString(R.string.password_error_and_retry));
        }
    }

    /**
     * Resolves strings through the Application, since the view model holds no activity.
     */
    private String getString(int stringResId) {
        return getApplication().getString(stringResId);
    }
}
