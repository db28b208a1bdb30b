/*
 * Holds the change-code form: three text fields, a text-change hook that toggles the submit menu,
 * and submit, which checks the old code against the stored one and then the new code's format and
 * confirmation before saving. Results reach the activity only through single events: menu enable,
 * a message dialog by string resource, and finish-with-result.
 */
package com.daldalio.intelligentschool.face.ui.permission;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.util.StringUtil;

import java.util.regex.Pattern;

public class PermissionPasswordChangeViewModel extends BaseViewModel<AppRepository> {

    // 输入内容绑定字段
    public ObservableField<String> oldPasswordText = new ObservableField<>("");
    public ObservableField<String> newPasswordText = new ObservableField<>("");
    public ObservableField<String> rePasswordText = new ObservableField<>("");
    // 点击命令
    public BindingCommand onForgetPasswordClicked = new BindingCommand<>(
            () -> postStartActivityForResultEvent(PermissionPasswordResetActivity.class, null,
                    RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD)
    );

    /**
     * 提交菜单启用事件
     */
    private SingleLiveEvent<Boolean> submitMenuEnableEvent;

    public SingleLiveEvent<Boolean> getSubmitMenuEnableEvent() {
        return submitMenuEnableEvent = createLiveData(submitMenuEnableEvent);
    }

    /**
     * 显示信息弹窗事件
     */
    private SingleLiveEvent<Integer> showMessageDialogEvent;

    public SingleLiveEvent<Integer> getShowMessageDialogEvent() {
        return showMessageDialogEvent = createLiveData(showMessageDialogEvent);
    }

    /**
     * 设置结果并结束当前Activity事件
     */
    private SingleLiveEvent<Void> finishWithResultEvent;

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public PermissionPasswordChangeViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Each call re-evaluates whether the submit menu should be enabled, whichever field changed.
     */
    public void afterTextChanged(Editable s) {
        checkInputState();
    }

    /**
     * 检查输入状态
     */
    private void checkInputState() {
        String oldPassword = oldPasswordText.get();
        String newPassword = newPasswordText.get();
        String rePassword = rePasswordText.get();
        // Input made only of blanks counts as empty, so spaces alone keep the menu disabled; "123"
        // in all three fields enables it, because format checks wait for submit.
        boolean enable = !StringUtil.isTrimEmpty(oldPassword)
                && !StringUtil.isTrimEmpty(newPassword)
                && !StringUtil.isTrimEmpty(rePassword);
        getSubmitMenuEnableEvent().postValue(enable);
    }

    /**
     * 提交
     */
    public void submit() {
        String inputPassword = oldPasswordText.get();

        // 读取本地保存的密码，未设置时使用初始密码
        String correctPassword = model.getLocalPermissionCode();
        // With no stored code, the old code must equal the built-in initial code, the same
        // fallback the check page uses.
        if (StringUtil.isTrimEmpty(correctPassword)) {
            correctPassword = "000000";
        }

        // The old code must be six digits and equal the stored code; either failure shows the same
        // old-password message. passwordMatch runs first, so inputPassword is known to be
        // non-blank before equals is called on it.
        if (!passwordMatch(inputPassword) || !inputPassword.equals(correctPassword)) {
            getShowMessageDialogEvent().postValue(R.string.old_password_error);
        } else {
            String newPassword = newPasswordText.get();
            String rePassword = rePasswordText.get();
            // The format check comes before the confirmation check, so "12345" typed into both
            // fields reports a format error, not a mismatch.
            if (!passwordMatch(newPassword)){
                getShowMessageDialogEvent().postValue(R.string.password_format_error);
            } else if (!newPassword.equals(rePassword)) {
                getShowMessageDialogEvent().postValue(R.string.password_not_equal);
            } else {
                // The toast and the finish event follow only after the new code is saved.
                model.saveLocalPermissionCode(newPasswordText.get());
                postShowToastEvent("密码修改成功");
                getFinishWithResultEvent().call();
            }
        }
    }

    /**
     * 判断密码是否符合规则
     */
    private boolean passwordMatch(String password){
        if (StringUtil.isTrimEmpty(password)){
            return false;
        } else {
            // Whole-string match of exactly six ASCII digits: "012345" passes, while "12345" and
            // "1234567" fail.
            return Pattern.compile("[0-9]{6}").matcher(password).matches();
        }
    }
}
