/*
 * Resets the permission password after the user proves access to the account phone with an SMS
 * code. init loads the account phone, shows it masked and sets the first button and menu states.
 * Sending and checking the code go through the base class with the PERMISSION_CONTROL_FORGET type,
 * and the count-down callbacks relabel and re-enable the code button. submit checks the new
 * password's six-digit format and the repeat match locally, keeps it in pendingPassword and asks
 * the base class to check the code. The password is saved and the finish event fired in
 * onCheckCodeSuccess, the success callback of that check.
 */
package com.daldalio.cloudschool.face.ui.permission;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.constant.enumeration.SmsTypeEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.ui.sms.BaseSMSCodeViewModel;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 权限控制密码忘记页面-短信验证
 */
public class PermissionPasswordResetViewModel
        extends BaseSMSCodeViewModel {
    /**
     * Holds only the masked phone for display. The raw number stays in the base class's phone
     * field.
     */
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> codeText = new ObservableField<>("");
    public ObservableField<String> newPasswordText = new ObservableField<>("");
    public ObservableField<String> rePasswordText = new ObservableField<>("");
    public ObservableField<String> codeBtnText = new ObservableField<>("获取验证码");
    /**
     * Starts false. init enables it when no count-down is running.
     */
    public ObservableBoolean getCodeBtnEnable = new ObservableBoolean(false);
    private SingleLiveEvent<Boolean> submitMenuEnableEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;
    private SingleLiveEvent<Integer> showMessageDialogEvent;
    /**
     * Stays null until a submit passes the local format and repeat checks.
     */
    private String pendingPassword;
    /**
     * Sends the phone that init loaded, with the same SMS type that submit uses for checkCode.
     */
    public BindingCommand onGetCodeClicked = new BindingCommand(() -> getCode(phone, SmsTypeEnum.PERMISSION_CONTROL_FORGET));

    public PermissionPasswordResetViewModel(Application application
            , AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> getSubmitMenuEnableEvent() {
        return submitMenuEnableEvent = createLiveData(submitMenuEnableEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<Integer> getShowMessageDialogEvent() {
        return showMessageDialogEvent = createLiveData(showMessageDialogEvent);
    }

    public void init() {
        // The account from the repository serves as the phone for both sending and checking the
        // code.
        this.phone = model.getAccount();
        phoneText.set(StringUtils.mobileEncrypt(phone));
        checkInputState();
    }

    public void afterTextChanged(Editable s) {
        checkInputState();
    }

    /**
     * The code button is enabled only when no count-down subscription exists or it has been
     * disposed. This runs on every edit, so the button is re-synced each time. The menu needs the
     * code, the new password and the repeat all to be non-blank, but their format is not checked
     * here.
     */
    private void checkInputState() {
        // 倒计时进行中时不可再次获取验证码
        getCodeBtnEnable.set(null == timeCountDisposable
                || timeCountDisposable.isDisposed());
        boolean enable = !StringUtil.isTrimEmpty(codeText.get())
                && !StringUtil.isTrimEmpty(newPasswordText.get())
                && !StringUtil.isTrimEmpty(rePasswordText.get());
        getSubmitMenuEnableEvent().postValue(enable);
    }

    /**
     * Checks run in a fixed order: format, then repeat, then the SMS code. For example, "12345"
     * stops at password_format_error, and no code check is sent.
     */
    public void submit() {
        String newPassword = newPasswordText.get();
        if (!this.passwordMatch(newPassword)) {
            getShowMessageDialogEvent().postValue(R.string.password_format_error);
            return;
        }
        String rePassword = rePasswordText.get();
        if (!newPassword.equals(rePassword)) {
            getShowMessageDialogEvent().postValue(R.string.password_not_equal);
            return;
        }

        pendingPassword = newPassword;
        // The result comes back through the base class. onCheckCodeSuccess runs only if the code
        // is accepted.
        checkCode(phone, codeText.get(), SmsTypeEnum.PERMISSION_CONTROL_FORGET);
    }

    @Override
    protected void onCheckCodeSuccess() {
        // Stores the password that was checked at submit, not the current field content.
        model.saveLocalPermissionCode(pendingPassword);
        postShowToastEvent("密码已重置");
        getFinishWithResultEvent().call();
    }

    /**
     * Disables the button for the whole count-down. For example, seconds = 60 shows "重新发送(60s)".
     */
    @Override
    protected void onTimeStart(int seconds) {
        getCodeBtnEnable.set(false);
        codeBtnText.set("重新发送(" + seconds + "s)");
    }

    @Override
    protected void onTimeCount(Integer second) {
        codeBtnText.set("重新发送(" + second + "s)");
    }

    @Override
    protected void onTimeCountZero() {
        codeBtnText.set("重新发送");
        getCodeBtnEnable.set(true);
    }

    /**
     * Requires exactly six ASCII digits for the whole string. Null or blank input is rejected
     * before the regex runs.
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
