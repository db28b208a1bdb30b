/*
 * Holds the state of the SMS-code login form and sends the login request. Text, button-enable
 * flags and the delete-icon visibility are observable fields for data binding, and
 * afterTextChanged recomputes them from the current phone and code text. Getting a code checks the
 * number and then calls the inherited getCode, whose countdown calls onTimeStart, onTimeCount and
 * onTimeCountZero to relabel and lock the code button. A successful login saves the account and
 * user info through the repository and then fires loginSuccessEvent, which the activity observes.
 */
package com.daldalio.cloudschool.face.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.constant.enumeration.SmsTypeEnum;
import com.daldalio.cloudschool.face.constant.enumeration.UserTypeEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.LoginRequest;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.ui.sms.BaseSMSCodeViewModel;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

/**
 * 登录ViewModel
 */
public class LoginViewModel extends BaseSMSCodeViewModel {

    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> codeText = new ObservableField<>("");
    /**
     * Idle label of the code button; the countdown callbacks replace it while a code timer runs.
     */
    public ObservableField<String> codeBtnText = new ObservableField<>("获取验证码");
    /**
     * Starts disabled and is only switched on by checkInputState or when the countdown reaches
     * zero.
     */
    public ObservableBoolean getCodeBtnEnable = new ObservableBoolean(false);
    public ObservableBoolean loginBtnEnable = new ObservableBoolean(false);
    /**
     * 删除号码按钮是否显示
     */
    public ObservableInt deletePhoneVisibility = new ObservableInt(View.GONE);
    /**
     * 删除号码按钮点击
     */
    public BindingCommand onDelPhoneClicked = new BindingCommand(() -> {
        phoneText.set("");
    });
    /**
     * 获取验证码
     */
    public BindingCommand onGetCodeClicked = new BindingCommand(() -> {
        // A badly formed number only shows a toast, and no code is requested.
        if (!StringUtils.isMobileStrict(phoneText.get())) {
            postShowToastEvent("您输入的手机号格式错误，请重新输入");
            return;
        }
        getCode(phoneText.get(), SmsTypeEnum.PHONE_LOGIN);
    });
    /**
     * 登录
     */
    public BindingCommand onLoginClicked = new BindingCommand(() -> {
        login();
    });
    /**
     * 智慧校园登录
     */
    public BindingCommand onIntelligentSchoolLoginClicked = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_KEY_FROM_NORMAL_LOGIN", true);
        // Opens the other login screen, passing a boolean extra under this key.
        postStartActivityEvent(com.daldalio.intelligentschool.face.ui.login.LoginActivity.class, bundle);
    });


    /**
     * Created on demand by getLoginSuccessEvent, so code inside this class reaches it through the
     * getter and not the field.
     */
    private SingleLiveEvent<Void> loginSuccessEvent;

    public LoginViewModel(Application application, AppRepository appRepository) {
        super(application, appRepository);
    }

    public SingleLiveEvent<Void> getLoginSuccessEvent() {
        // The result is stored back in the field, so each later call passes the stored instance to
        // createLiveData.
        return loginSuccessEvent = createLiveData(loginSuccessEvent);
    }

    public void initLoginStatus() {
        // Prefills with the account that onLoginSuccess last saved.
        phoneText.set(model.getAccount());
    }

    /**
     * 输入框内容改变时，校验可以按钮状态
     */
    public void afterTextChanged(Editable editable) {
        // The Editable argument is ignored, because the state is read from the bound fields.
        checkInputState();
    }

    private void checkInputState() {
        deletePhoneVisibility.set(TextUtils.isEmpty(phoneText.get()) ? View.GONE : View.VISIBLE);
        // For example, a non-blank phone with a countdown still running leaves the button disabled
        // until the timer's disposable is null or disposed.
        getCodeBtnEnable.set(!StringUtil.isTrimEmpty(phoneText.get()) && (timeCountDisposable == null || timeCountDisposable.isDisposed()));
        // Login needs both fields non-blank; the number format is checked only when login is
        // clicked.
        loginBtnEnable.set(!StringUtil.isTrimEmpty(phoneText.get()) && !StringUtil.isTrimEmpty(codeText.get()));
    }

    /**
     * 点击登录，网络请求，回调处理逻辑
     */
    private void login() {
        // 手机号码格式可以
        if (!StringUtils.isMobileStrict(phoneText.get())) {
            postShowToastEvent("您输入的手机号格式错误，请重新输入");
            return;
        }
        LoginRequest loginRequest = new LoginRequest();
        // The request always carries the teacher user type.
        loginRequest.setType(UserTypeEnum.TEACHER.getCode());
        final String phone = phoneText.get();
        loginRequest.setPhone(phone);
        loginRequest.setVerifyCode(codeText.get());
        // The channel value comes from the app's manifest metadata under this key.
        loginRequest.setChannel(SystemUtil.getAppMetaData(getApplication(), "BaiduMobAd_CHANNEL"));
        model.login(RequestUtils.createRequestBody(loginRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(this, true) {
                               @Override
                               public void onNext(UserInfoResponse userInfoResponse) {
                                   super.onNext(userInfoResponse);
                                   // Saves the number that was sent with the request, even if the
                                   // field was edited during the request.
                                   onLoginSuccess(userInfoResponse, phone);
                               }
                           }
                );
    }

    private void onLoginSuccess(UserInfoResponse userInfoResponse, String phone) {
        model.saveAccount(phone);
        // Sets the login number on the response before saving, so the stored user info carries it.
        userInfoResponse.setPhone(phone);
        model.saveUserInfo(userInfoResponse);
        // Fires only after both saves, so the observer's routing reads the new data.
        getLoginSuccessEvent().call();
    }

    @Override
    protected void onTimeStart(int second) {
        // Locks the button for the length of the countdown. For example, a start of 60 shows
        // "重新发送(60s)".
        getCodeBtnEnable.set(false);
        codeBtnText.set("重新发送(" + second + "s)");
    }

    @Override
    protected void onTimeCount(Integer second) {
        codeBtnText.set("重新发送(" + second + "s)");
    }

    @Override
    protected void onTimeCountZero() {
        codeBtnText.set("重新发送");
        // Re-enables sending once the timer reaches zero, regardless of the phone text.
        getCodeBtnEnable.set(true);
    }
}
