/*
 * Validates and saves a changed permission password. Each text change runs checkInputState, which
 * posts whether the submit menu may be enabled. submit checks, in order, the old password against
 * the stored code (or "000000" when none is stored), then the new password's six-digit format,
 * then the repeat match. It stops at the first failure with a message-dialog event. On success it
 * saves the new code through the repository, shows a toast and fires the finish event.
 */
package com.daldalio.cloudschool.face.ui.permission;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 权限控制密码修改页面
 */
public class PermissionPasswordChangeViewModel
        extends BaseViewModel<AppRepository> {
    public ObservableField<String> oldPasswordText = new ObservableField<>("");
    public ObservableField<String> newPasswordText = new ObservableField<>("");
    public ObservableField<String> rePasswordText = new ObservableField<>("");
    private SingleLiveEvent<Boolean> submitMenuEnableEvent;
    private SingleLiveEvent<Integer> showMessageDialogEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;
    /**
     * Opens the reset page for a result under REQUEST_CODE_RESET_PERMISSION_PASSWORD. The change
     * activity's onActivityResult answers that code by finishing with RESULT_OK.
     */
    public BindingCommand onForgetPasswordClicked = new BindingCommand(() ->
            postStartActivityForResultEvent(PermissionPasswordResetActivity.class
                    , null, RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD)
    );

    public PermissionPasswordChangeViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The value returned by createLiveData is written back into the field, so later calls pass the
     * stored instance back in.
     */
    public SingleLiveEvent<Boolean> getSubmitMenuEnableEvent() {
        return submitMenuEnableEvent = createLiveData(submitMenuEnableEvent);
    }

    public SingleLiveEvent<Integer> getShowMessageDialogEvent() {
        return showMessageDialogEvent = createLiveData(showMessageDialogEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    /**
     * The Editable is ignored. Each edit rereads all three fields, so the result does not depend
     * on which field changed.
     */
    public void afterTextChanged(Editable s) {
        checkInputState();
    }

    /**
     * Only blankness is checked here, not format. For example, old "123456", new "12" and repeat
     * "1" enable the menu, and submit then rejects "12" with password_format_error.
     */
    private void checkInputState() {
        boolean enable = !StringUtil.isTrimEmpty(oldPasswordText.get())
                && !StringUtil.isTrimEmpty(newPasswordText.get())
                && !StringUtil.isTrimEmpty(rePasswordText.get());
        getSubmitMenuEnableEvent().postValue(enable);
    }

    public void submit() {
        String oldPassword = oldPasswordText.get();
        String permissionCode = model.getLocalPermissionCode();
        // 未设置过密码时使用初始密码
        if (StringUtil.isTrimEmpty(permissionCode)) {
            permissionCode = "000000";
        }
        // passwordMatch rejects null first, so equals is reached only with a non-null value. A bad
        // format and a wrong value give the same old_password_error message.
        if (!this.passwordMatch(oldPassword)
                || !oldPassword.equals(permissionCode)) {
            getShowMessageDialogEvent().postValue(R.string.old_password_error);
            return;
        }

        String newPassword = newPasswordText.get();
        // "12345" and "1234567" fail here, while "123456" passes.
        if (!this.passwordMatch(newPassword)) {
            getShowMessageDialogEvent().postValue(R.string.password_format_error);
            return;
        }
        String rePassword = rePasswordText.get();
        // newPassword is non-null at this point because it passed passwordMatch. The comparison is
        // exact, so a repeat of "123456 " with a trailing space does not match.
        if (!newPassword.equals(rePassword)) {
            getShowMessageDialogEvent().postValue(R.string.password_not_equal);
            return;
        }

        model.saveLocalPermissionCode(newPasswordText.get());
        postShowToastEvent("密码修改成功");
        // The finish event makes the activity return RESULT_OK and close.
        getFinishWithResultEvent().call();
    }

    /**
     * matches() needs the whole string to be exactly six ASCII digits. For example, "123456"
     * passes, while "12345a" and " 123456" fail.
     */
    private boolean passwordMatch(String password) {
        if (StringUtil.isTrimEmpty(password)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]{6}");
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }
}
