/*
 * Holds the observable fields and click commands for the settings screen, reading from and writing
 * to AppRepository through the inherited model. Navigation clicks post start-activity events,
 * while cache, logout and permission clicks fire SingleLiveEvents that SettingsActivity turns into
 * dialogs. setData must be called to fill the fields, which SettingsActivity does on each resume.
 * Changing the student-management permission is a round trip: changeRemotePermission sends the
 * update to the server, and only its onNext calls onPermissionChanged to store the flag locally
 * and refresh the label.
 */
package com.daldalio.cloudschool.face.ui.settings;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.ui.about.AboutActivity;
import com.daldalio.cloudschool.face.ui.charging.ChargingStandardActivity;
import com.daldalio.cloudschool.face.ui.organization.OrganizationManageActivity;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeActivity;
import com.daldalio.cloudschool.face.ui.profile.ProfileActivity;
import com.daldalio.cloudschool.face.util.XGJVoiceTool;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;

public class SettingsViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> organizationNameText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    /**
     * Written by SettingsActivity rather than here: the measured size on resume and "0.0B" after a
     * wipe.
     */
    public ObservableField<String> cacheSizeText = new ObservableField<>("");
    public ObservableField<String> studentManagePermissionText = new ObservableField<>("");
    /**
     * All three visibility fields start GONE and stay hidden until setData runs.
     */
    public ObservableInt studentManagePermissionSettingVisible = new ObservableInt(View.GONE);
    public ObservableInt voiceSettingVisible = new ObservableInt(View.GONE);
    public ObservableInt personalInfoSettingVisible = new ObservableInt(View.GONE);

    public SettingsViewModel(@NonNull Application application, AppRepository appRepository) {
        super(application, appRepository);
    }

    public BindingCommand onOrganizationManageClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(OrganizationManageActivity.class, null);
    });

    public BindingCommand onProfileClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(ProfileActivity.class, null);
    });

    public BindingCommand onSignRepeatRuleClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(SignRepeatRuleActivity.class, null);
    });

    public BindingCommand onChargingStandardClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(ChargingStandardActivity.class, null);
    });

    public BindingCommand onChangePermissionPasswordClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(PermissionPasswordChangeActivity.class, null);
    });

    public BindingCommand onAboutClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(AboutActivity.class, null);
    });

    public BindingCommand onCleanCacheClicked = new BindingCommand<>(() -> {
        getCleanCacheEvent().call();
    });

    public BindingCommand onLogoutClicked = new BindingCommand<>(() -> {
        getLogoutEvent().call();
    });

    public BindingCommand onStudentManagePermissionSettingClicked = new BindingCommand<>(() -> {
        // The flag is read at click time so the dialog opens with the currently stored value
        // rather than the one from the last setData.
        getShowStudentManagePermissionDialogEvent().postValue(model.isStudentManageAdminOnly());
    });

    public BindingCommand onVoicePlayClicked = new BindingCommand<>(() -> {
        // Plays the voice at index 0 as a sample of the prompt.
        XGJVoiceTool.getInstance().playWithVoiceIndex(0);
    });

    /**
     * Posts the switch value read before toggling, then saves its inverse, so each click flips the
     * stored setting. After the save, the posted value is the negation of the stored switch, the
     * same relation setData posts, so observers always see one meaning.
     */
    public BindingCommand onVoiceSwithClicked = new BindingCommand<>(() -> {
        boolean isClose = XGJVoiceTool.getInstance().getVoiceSwitch();
        getVoiceSwithEvent().postValue(isClose);
        XGJVoiceTool.getInstance().saveVoiceSwitch(!isClose);
    });

    private SingleLiveEvent<Void> logoutEvent;
    /**
     * The result of createLiveData is stored back into the field, so repeat calls pass in the
     * existing instance and the commands and the activity work with the same event object.
     */
    public SingleLiveEvent<Void> getLogoutEvent() {
        return logoutEvent = createLiveData(logoutEvent);
    }

    private SingleLiveEvent<Void> cleanCacheEvent;
    public SingleLiveEvent<Void> getCleanCacheEvent() {
        return cleanCacheEvent = createLiveData(cleanCacheEvent);
    }

    private SingleLiveEvent<Boolean> showStudentManagePermissionDialogEvent;
    public SingleLiveEvent<Boolean> getShowStudentManagePermissionDialogEvent() {
        return showStudentManagePermissionDialogEvent = createLiveData(showStudentManagePermissionDialogEvent);
    }

    private SingleLiveEvent<Boolean> voiceSwithEvent;
    public SingleLiveEvent<Boolean> getVoiceSwithEvent() {
        return voiceSwithEvent = createLiveData(voiceSwithEvent);
    }


    public void getData() {

    }

    /**
     * Every value is re-read from the repository on each call; nothing here is cached between
     * resumes.
     */
    public void setData() {
        organizationNameText.set(model.getOrganization().getCompanyName());
        phoneText.set(model.getBusinessUser().getPhone());
        // The permission row is shown only when the business user is a super admin and isXXX()
        // returns false.
        studentManagePermissionSettingVisible.set((model.getBusinessUser().isSuperAdmin() && !model.getBusinessUser().isXXX()) ? View.VISIBLE : View.GONE);
        studentManagePermissionText.set(getApplication().getString(model.isStudentManageAdminOnly() ? R.string.visible_for_admin_only : R.string.visible_for_all_staff));
        // Hidden for product code 15, the same code that switches the sign-repeat labels in
        // SettingsActivity.
        personalInfoSettingVisible.set(model.getBusinessUser().getProductCode() != 15 ? View.VISIBLE : View.GONE);
        getVoiceSwithEvent().postValue(!XGJVoiceTool.getInstance().getVoiceSwitch());
        voiceSettingVisible.set(View.VISIBLE);
    }

    /**
     * Sends the current user's company id together with the chosen flag; RxUtil.applySchedulers
     * sets the threads the request and its callbacks run on.
     */
    public void changeRemotePermission(boolean isAdminOnly) {
        model.updateStudentManageAdminOnly(model.getUser().getCompanyId(), isAdminOnly)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(SettingsViewModel.this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Local state changes only here, after a response reaches onNext; if the
                        // request errors, onNext is not reached and the stored flag and label keep
                        // their old values.
                        onPermissionChanged(isAdminOnly);
                    }
                });

    }

    /**
     * Shows a success toast, saves the flag, then refreshes the label using the same
     * admin-only/all-staff string pair as setData.
     */
    public void onPermissionChanged(boolean isAdminOnly) {
        postShowToastEvent(getApplication().getString(R.string.modify_success));
        model.setStudentManageAdminOnly(isAdminOnly);
        studentManagePermissionText.set(getApplication().getString(isAdminOnly ? R.string.visible_for_admin_only : R.string.visible_for_all_staff));
    }
}
