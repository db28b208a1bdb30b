/*
 * Backs the settings screen's bindings. Click commands either start other screens through the base
 * view model's start events or fire one-shot events that the activity turns into dialogs and a
 * picker. The voice switch and the sign show time live in XGJVoiceTool and XGJValueTool, and the
 * phone comes from the repository's user. The repeat time comes from the company config fetched by
 * getData or from the result handed back by SettingsActivity. setRepeatTime is the one place that
 * keeps the numeric repeatTime and its minute label together.
 */
package com.daldalio.intelligentschool.face.ui.settings;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.CompanyConfig;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.http.BaseObserver;
import com.daldalio.intelligentschool.face.ui.about.AboutActivity;
import com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeActivity;
import com.daldalio.intelligentschool.face.ui.profile.ProfileActivity;
import com.daldalio.intelligentschool.face.util.XGJValueTool;
import com.daldalio.intelligentschool.face.util.XGJVoiceTool;

public class SettingsViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<Void> logoutEvent;
    private SingleLiveEvent<Void> cleanCacheEvent;
    private SingleLiveEvent<Boolean> voiceSwithEvent;
    private SingleLiveEvent<Void> signShowTimeEvent;

    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> cacheSizeText = new ObservableField<>("");
    public ObservableField<String> repeatTimeText = new ObservableField<>("");
    public ObservableField<String> signShowTimeText = new ObservableField<>("");

    /**
     * -1 means no repeat time is known yet, and in that case onSignRepeatRuleClicked starts the
     * rule screen without a bundle.
     */
    private long repeatTime = -1;

    public BindingCommand onProfileClicked = new BindingCommand<>(() -> postStartActivityEvent(ProfileActivity.class, null));
    public BindingCommand onSignRepeatRuleClicked = new BindingCommand<>(() -> {
        Bundle bundle = null;
        if (repeatTime >= 0) {
            bundle = new Bundle();
            bundle.putLong("EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME", repeatTime);
        }
        // The request code must match the check in SettingsActivity.onActivityResult.
        postStartActivityForResultEvent(SignRepeatRuleActivity.class, bundle,
                RequestCode.REQUEST_CODE_UPDATE_SIGN_REPEAT_TIME);
    });
    public BindingCommand onChangePermissionPasswordClicked = new BindingCommand<>(() -> postStartActivityEvent(PermissionPasswordChangeActivity.class, null));
    public BindingCommand onAboutClicked = new BindingCommand<>(() -> postStartActivityEvent(AboutActivity.class, null));
    public BindingCommand onCleanCacheClicked = new BindingCommand<>(() -> getCleanCacheEvent().call());
    public BindingCommand onLogoutClicked = new BindingCommand<>(() -> getLogoutEvent().call());

    public BindingCommand onVoicePlayClicked = new BindingCommand<>(() -> {
        XGJVoiceTool.getInstance().playWithVoiceIndex(0);
    });
    /**
     * Posts the switch state read before toggling, then saves the opposite, so after a click the
     * event carries the inverse of the saved switch; for example, a saved true is saved as false
     * and true is posted.
     */
    public BindingCommand onVoiceSwithClicked = new BindingCommand<>(() -> {
        boolean voiceSwitch = XGJVoiceTool.getInstance().getVoiceSwitch();
        getVoiceSwithEvent().postValue(voiceSwitch);
        XGJVoiceTool.getInstance().saveVoiceSwitch(!voiceSwitch);
    });

    public BindingCommand onSignResultsSettingClicked = new BindingCommand<>(() -> {
        getSignShowTimeEvent().call();
    });

    public SettingsViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getLogoutEvent() {
        return logoutEvent = createLiveData(logoutEvent);
    }

    public SingleLiveEvent<Void> getCleanCacheEvent() {
        return cleanCacheEvent = createLiveData(cleanCacheEvent);
    }

    public void setRepeatTime(long repeatTime) {
        this.repeatTime = repeatTime;
        // The label is the minute count followed by 分钟, so 15 becomes "15分钟", and the 0 from a
        // missing result extra shows as "0分钟".
        repeatTimeText.set(repeatTime + "分钟");
    }

    public SingleLiveEvent<Boolean> getVoiceSwithEvent() {
        return voiceSwithEvent = createLiveData(voiceSwithEvent);
    }

    public SingleLiveEvent<Void> getSignShowTimeEvent() {
        return signShowTimeEvent = createLiveData(signShowTimeEvent);
    }

    public void getData() {
        String companyId = model.getUser().getCompanyId();
        // With no company id no request is made, so repeatTime keeps its last value, which is -1
        // on first load, and the label stays as it was.
        if (TextUtils.isEmpty(companyId)) {
            return;
        }

        model.getCompanyConfig(companyId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<CompanyConfig>(SettingsViewModel.this, false) {
                    @Override
                    public void onNext(CompanyConfig config) {
                        super.onNext(config);
                        // The config's face-in time rule is applied as the repeat minutes,
                        // replacing any value that came back from the rule screen.
                        setRepeatTime(config.getFaceInTimeRule());
                    }
                });
    }

    public void setData(){
        phoneText.set(model.getUser().getPhone());
        // Posts the inverse of the stored switch, the same relation a voice switch click leaves
        // behind.
        getVoiceSwithEvent().postValue(!XGJVoiceTool.getInstance().getVoiceSwitch());
        // The label is the stored value followed by 秒钟, so a stored 2 reads "2秒钟".
        signShowTimeText.set(XGJValueTool.getSignShowTime() + "秒钟");
    }
}
