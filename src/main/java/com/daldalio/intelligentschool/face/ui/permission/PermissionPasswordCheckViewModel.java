/*
 * Backs the check page. init reads the stored code and sets the tips: the initial-code hint when
 * none is stored, the forget-password link otherwise. onInputFinished compares the entered text
 * with that code. Outcomes reach the activity as events: finish on a match, a cleared input and a
 * toast otherwise. init must run before onInputFinished; until then permissionCode is null and
 * every input is treated as wrong.
 */
package com.daldalio.intelligentschool.face.ui.permission;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.util.StringUtil;

public class PermissionPasswordCheckViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> defaultPasswordTipText = new ObservableField<>("");
    public ObservableInt defaultPasswordTipVisible = new ObservableInt(View.GONE);
    public ObservableInt forgetPasswordTipVisible = new ObservableInt(View.GONE);
    /**
     * Both commands open pages for a result, using request codes that the activity's
     * onActivityResult checks.
     */
    public BindingCommand onChangePasswordClicked = new BindingCommand<>(
            () -> postStartActivityForResultEvent(PermissionPasswordChangeActivity.class, null,
                    RequestCode.REQUEST_CODE_CHANGE_PERMISSION_PASSWORD));

    public BindingCommand onForgetPasswordClicked = new BindingCommand<>(
            () -> postStartActivityForResultEvent(PermissionPasswordResetActivity.class, null,
                    RequestCode.REQUEST_CODE_RESET_PERMISSION_PASSWORD));
    /**
     * The code to match; set only by init, which replaces a blank stored value with the built-in
     * initial code.
     */
    private String permissionCode;

    /**
     * 执行结果并退出事件
     */
    private SingleLiveEvent<Void> finishWithResultEvent;

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    private SingleLiveEvent<Void> clearTextEvent;

    public SingleLiveEvent<Void> getClearTextEvent() {
        return clearTextEvent = createLiveData(clearTextEvent);
    }

    private SingleLiveEvent<Void> showKeyboardEvent;

    public SingleLiveEvent<Void> getShowKeyboardEvent() {
        return showKeyboardEvent = createLiveData(showKeyboardEvent);
    }

    public PermissionPasswordCheckViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void init() {
        permissionCode = model.getLocalPermissionCode();
        // One blank test drives three fields: with no stored code the hint shows and the forget
        // link hides, and the reverse once a code exists.
        defaultPasswordTipText.set(StringUtil.isTrimEmpty(permissionCode) ? "初始密码：000000" : "");
        defaultPasswordTipVisible.set(StringUtil.isTrimEmpty(permissionCode) ? View.VISIBLE : View.GONE);
        forgetPasswordTipVisible.set(StringUtil.isTrimEmpty(permissionCode) ? View.GONE : View.VISIBLE);
        // The substitution comes last because the three visibility checks above need to see the
        // original blank value.
        permissionCode = StringUtil.isTrimEmpty(permissionCode) ? "000000" : permissionCode;
    }

    public void onInputFinished(String inputContent) {
        // Blank input is ignored, with no clearing and no toast.
        if (StringUtil.isTrimEmpty(inputContent)) {
            return;
        }
        if (inputContent.equals(permissionCode)) {
            getFinishWithResultEvent().call();
        } else {
            getClearTextEvent().call();
            postShowToastEvent(getString(R.string.password_error_and_retry));
        }
    }

    /**
     * Strings are resolved through the Application, because the view model holds no activity
     * context.
     */
    private String getString(int resId) {
        return getApplication().getString(resId);
    }
}
