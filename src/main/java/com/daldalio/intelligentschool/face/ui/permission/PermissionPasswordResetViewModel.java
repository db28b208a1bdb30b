/*
 * Holds the reset form's four fields and decides when, and whether, the new permission password is
 * saved. Every text change re-checks that the three password fields are non-blank and posts the
 * submit menu's enabled state. submit checks the new password locally and keeps it in
 * pendingPassword, then asks the server to confirm the account name and account password. Only a
 * true reply saves pendingPassword locally and fires the finish event. Rule failures go to the
 * message dialog event, and a false reply goes to a toast.
 */
package com.daldalio.intelligentschool.face.ui.permission;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.request.AccountCheckRequest;
import com.daldalio.intelligentschool.face.http.BaseObserver;
import com.daldalio.intelligentschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PermissionPasswordResetViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> accountText = new ObservableField<>("");
    public ObservableField<String> accountPasswordText = new ObservableField<>("");
    public ObservableField<String> newPasswordText = new ObservableField<>("");
    public ObservableField<String> rePasswordText = new ObservableField<>("");

    private SingleLiveEvent<Boolean> submitMenuEnableEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;
    private SingleLiveEvent<Integer> showMessageDialogEvent;
    /**
     * Carries the checked new password across the asynchronous server check; it is set only after
     * both local checks pass.
     */
    private String pendingPassword;

    public PermissionPasswordResetViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> getSubmitMenuEnableEvent() {
        // Stores createLiveData's result back into the field, so the activity observes, and this
        // class posts to, the one event the field holds.
        return submitMenuEnableEvent = createLiveData(submitMenuEnableEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<Integer> getShowMessageDialogEvent() {
        return showMessageDialogEvent = createLiveData(showMessageDialogEvent);
    }

    public void init() {
        accountText.set(model.getAccount());
        // Runs after the account is filled so the menu starts in the matching state; the account
        // field itself takes no part in the check.
        checkInputState();
    }

    public void afterTextChanged(Editable editable) {
        checkInputState();
    }

    private void checkInputState() {
        // Each of the three password fields must pass StringUtil.isTrimEmpty as false, so one
        // field holding only spaces keeps the menu disabled.
        boolean enable = !StringUtil.isTrimEmpty(accountPasswordText.get())
                && !StringUtil.isTrimEmpty(newPasswordText.get())
                && !StringUtil.isTrimEmpty(rePasswordText.get());
        getSubmitMenuEnableEvent().postValue(enable);
    }

    public void submit() {
        String password = newPasswordText.get();
        if (!passwordMatch(password)) {
            // 密码不符合规则
            getShowMessageDialogEvent().postValue(R.string.password_format_error);
            return;
        }
        // password is non-null here because passwordMatch returned true, so equals cannot throw; a
        // null confirmation simply counts as unequal.
        if (!password.equals(rePasswordText.get())) {
            // 确认密码与新密码不一致
            getShowMessageDialogEvent().postValue(R.string.password_not_equal);
            return;
        }
        pendingPassword = password;
        checkAccountPassword();
    }

    private void checkAccountPassword() {
        AccountCheckRequest request = new AccountCheckRequest();
        request.setUserName(accountText.get());
        request.setPassword(accountPasswordText.get());
        // The server verifies the account password, not the new one, and the app's version name is
        // sent with it.
        request.setVersion(SystemUtil.getVersionName(getApplication()));
        model.loginCheck(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Boolean>(PermissionPasswordResetViewModel.this, true) {
                    @Override
                    public void onNext(Boolean success) {
                        super.onNext(success);
                        if (success) {
                            onCheckSuccess();
                        } else {
                            postShowToastEvent("验证失败，请重试");
                        }
                    }
                });
    }

    private void onCheckSuccess() {
        // Stores the new password checked at submit, not the account password sent to the server.
        model.saveLocalPermissionCode(pendingPassword);
        postShowToastEvent("密码已重置");
        getFinishWithResultEvent().call();
    }

    private boolean passwordMatch(String password) {
        if (StringUtil.isTrimEmpty(password)) {
            return false;
        }
        // The whole string must be exactly six ASCII digits: "123456" passes, while "12345",
        // "12345a" and " 123456" fail, because matches() needs the full input.
        String p = "[0-9]{6}";
        Pattern r = Pattern.compile(p);
        Matcher m = r.matcher(password);
        return m.matches();
    }
}
