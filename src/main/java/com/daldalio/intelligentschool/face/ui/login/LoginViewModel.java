/*
 * Drives the login form: the bound text fields, the input checks that control the delete buttons
 * and the login button, and a two-step network login. login sends the credentials with the app
 * version. On success it saves the account and user info. checkUserInfo then asks for user info
 * using the saved user's id and name, records in AppCache whether that worked, and fires
 * loginSuccessEvent in both outcomes, so the activity routes once the second request ends.
 */
package com.daldalio.intelligentschool.face.ui.login;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.request.LoginRequest;
import com.daldalio.intelligentschool.face.entity.api.request.UserInfoRequest;
import com.daldalio.intelligentschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.intelligentschool.face.http.BaseObserver;
import com.daldalio.intelligentschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;

public class LoginViewModel extends BaseViewModel<AppRepository> {

    /**
     * Prefilled with the saved account by initLoginStatus, and saved again as the account after a
     * successful login.
     */
    public ObservableField<String> userNameText = new ObservableField<>("");
    public ObservableField<String> passwordText = new ObservableField<>("");
    //登录按钮是否可点击
    public ObservableBoolean loginBtnEnable = new ObservableBoolean(false);
    //删除用户名按钮是否可见
    public ObservableInt deleteUserNameVisibility = new ObservableInt(View.GONE);
    //删除密码按钮是否可见
    public ObservableInt deletePasswordVisibility = new ObservableInt(View.GONE);

    private SingleLiveEvent<Void> loginSuccessEvent;

    public BindingCommand onDelUserNameClicked = new BindingCommand(() -> {
        userNameText.set("");
    });

    public BindingCommand onDelPasswordClicked = new BindingCommand(() -> {
        passwordText.set("");
    });

    public BindingCommand onLoginClicked;

    public LoginViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        onLoginClicked = new BindingCommand(this::login);
    }

    public SingleLiveEvent<Void> getLoginSuccessEvent() {
        loginSuccessEvent = createLiveData(loginSuccessEvent);
        return loginSuccessEvent;
    }

    /**
     * Only the user name is restored; the password field keeps its empty initial value.
     */
    public void initLoginStatus() {
        userNameText.set(model.getAccount());

    }

    /**
     * Recomputes all three UI flags from both fields, whichever one was edited; the Editable
     * argument itself is not used.
     */
    public void afterTextChanged(Editable editable) {
        checkInputState();
    }

    /**
     * The delete buttons follow raw emptiness, but the login button needs non-blank text after
     * trimming. A password of three spaces shows its delete button yet keeps login disabled.
     */
    private void checkInputState() {
        deleteUserNameVisibility.set(TextUtils.isEmpty(userNameText.get()) ? View.GONE : View.VISIBLE);
        deletePasswordVisibility.set(TextUtils.isEmpty(passwordText.get()) ? View.GONE : View.VISIBLE);
        loginBtnEnable.set(!StringUtil.isTrimEmpty(userNameText.get()) && !StringUtil.isTrimEmpty(passwordText.get()));
    }

    private void login() {
        // A non-empty name without "@" is rejected with a toast before any request: "alice" fails
        // and "alice@school" passes. An empty name skips this check.
        if (!TextUtils.isEmpty(userNameText.get()) && !userNameText.get().contains("@")) {
            postShowToastEvent("用户名格式错误");
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setUserName(userNameText.get());
        request.setPassword(passwordText.get());
        // The installed app's version name is sent along with the credentials.
        request.setVersion(SystemUtil.getVersionName(getApplication()));

        model.login(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(LoginViewModel.this, true) {
                    @Override
                    public void onNext(UserInfoResponse userInfoResponse) {
                        super.onNext(userInfoResponse);
                        // request.getUserName() is the name actually sent, so the saved account
                        // matches the request even if the field is edited while waiting.
                        onLoginSuccess(userInfoResponse, request.getUserName());
                    }
                });
    }

    /**
     * The order matters: the user info must be saved before checkUserInfo, which reads the user id
     * and name back from the repository.
     */
    private void onLoginSuccess(UserInfoResponse userInfoResponse, String account) {
        model.saveAccount(account);
        model.saveUserInfo(userInfoResponse);
        checkUserInfo();
    }

    private void checkUserInfo() {
        Log.d("login_trace", "checkUserInfoLogin");
        User user = model.getUser();
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setW1UserId(user.getUserId());
        userInfoRequest.setW1UserName(user.getUserName());

        model.getW1UserInfo(RequestUtils.createRequestBody(userInfoRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(LoginViewModel.this, true) {
                    @Override
                    public void onNext(UserInfoResponse userInfoResponse) {
                        super.onNext(userInfoResponse);
                        // The flag is set before the event fires, and this reply replaces the user
                        // info saved from the login reply.
                        AppCache.setUserInfoChecked(true);
                        model.saveUserInfo(userInfoResponse);
                        getLoginSuccessEvent().call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed check still completes login: the flag marks the info as
                        // unchecked and the same success event fires.
                        AppCache.setUserInfoChecked(false);
                        getLoginSuccessEvent().call();
                    }
                });
    }
}
