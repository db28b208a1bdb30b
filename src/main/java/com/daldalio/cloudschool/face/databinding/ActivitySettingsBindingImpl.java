/*
 * Binds a SettingsViewModel to the settings screen. Eighteen tagged views and two id-only
 * TextViews are collected into one array, and the model drives four texts, three row visibilities,
 * a switch's checked state and twelve click bindings. Each of the model's eight observables owns
 * one dirty bit, the model itself owns 0x100, and a full refresh owns 0x200; any change sets its
 * bit and requests a rebind. executeBindings takes and clears the bits, reads from the model only
 * the values whose masks match, and then applies them view by view. The switch state comes from a
 * LiveData, which is registered differently from the ObservableField and ObservableInt values.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * There are no included layouts. sViewsWithIds places the two id-only TextViews in slots 18
     * and 19, after the eighteen tagged views in slots 0 to 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices that the constructor casts to TextView and
        // passes to the base class.
        sViewsWithIds.put(R.id.setting_sign_repeat, 18);
        sViewsWithIds.put(R.id.setting_sign_repeat_text, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Switch mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, holding the tagged views in slots 0 to 17 and the
        // id-only views where sViewsWithIds puts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 8 observable slots: 0 to 6 for the ObservableField and ObservableInt values
        // and 7 for the LiveData, matching the ids used in executeBindings. Slots 18 and 19 become
        // settingSignRepeat and settingSignRepeatText.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the ScrollView root. No value or click is bound to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Switch) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 alone forces a full pass, because every mask in executeBindings,
                // from 0x300 up to 0x3ff, includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the time a change sets a bit until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id announced through notifyPropertyChanged is accepted. Any other id returns
        // false, so a generic setVariable caller can tell the variable is not part of this layout.
        if (27 == variableId) {
            setSettingsViewModel((com.daldalio.cloudschool.face.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsViewModel(@Nullable com.daldalio.cloudschool.face.ui.settings.SettingsViewModel SettingsViewModel) {
        // Bit 0x100 is contained in every read mask, so the pass that follows re-reads all eleven
        // commands and all eight observables from the new model.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts, then
        // requests the rebind that applies bit 0x100.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration or updateLiveDataRegistration, and
        // the handler for slot n sets bit 1 << n; for example, slot 4 sets 0x10. Returning true
        // makes ViewDataBinding request a rebind, and false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsViewModelOrganizationNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingsViewModelCacheSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingsViewModelStudentManagePermissionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSettingsViewModelStudentManagePermissionSettingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeSettingsViewModelVoiceSettingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeSettingsViewModelPersonalInfoSettingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeSettingsViewModelVoiceSwithEvent((com.daldalio.common.mvvm.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsViewModelOrganizationNameText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelOrganizationNameText, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField.set raises. A notice for any
        // other property id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelCacheSizeText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelCacheSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelStudentManagePermissionText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelStudentManagePermissionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelStudentManagePermissionSettingVisible(androidx.databinding.ObservableInt SettingsViewModelStudentManagePermissionSettingVisible, int fieldId) {
        // ObservableInt.set raises the same fieldId 0, so a visibility change marks only 0x10, and
        // only mboundView7's visibility is applied again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelVoiceSettingVisible(androidx.databinding.ObservableInt SettingsViewModelVoiceSettingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelPersonalInfoSettingVisible(androidx.databinding.ObservableInt SettingsViewModelPersonalInfoSettingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelVoiceSwithEvent(com.daldalio.common.mvvm.event.SingleLiveEvent<java.lang.Boolean> SettingsViewModelVoiceSwithEvent, int fieldId) {
        // The LiveData observer registered for slot 7 reports with fieldId 0, so each emitted
        // value marks 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change raised while the views are being
        // updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into this local, and every other local starts at null, 0 or
        // false. With a null model those defaults reach the views: the texts become empty, the
        // three rows get visibility 0, which is View.VISIBLE, and the switch is unchecked.
        com.daldalio.cloudschool.face.ui.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelOrganizationNameText = null;
        java.lang.String settingsViewModelOrganizationNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelPhoneText = null;
        java.lang.String settingsViewModelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelCacheSizeText = null;
        java.lang.String settingsViewModelCacheSizeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelStudentManagePermissionText = null;
        java.lang.String settingsViewModelStudentManagePermissionTextGet = null;
        androidx.databinding.ObservableInt settingsViewModelStudentManagePermissionSettingVisible = null;
        int settingsViewModelStudentManagePermissionSettingVisibleGet = 0;
        androidx.databinding.ObservableInt settingsViewModelVoiceSettingVisible = null;
        int settingsViewModelVoiceSettingVisibleGet = 0;
        androidx.databinding.ObservableInt settingsViewModelPersonalInfoSettingVisible = null;
        int settingsViewModelPersonalInfoSettingVisibleGet = 0;
        com.daldalio.common.mvvm.event.SingleLiveEvent<java.lang.Boolean> settingsViewModelVoiceSwithEvent = null;
        // Kept apart from the unboxed flag below because getValue returns a Boolean that may be
        // null.
        java.lang.Boolean settingsViewModelVoiceSwithEventValue = null;
        boolean settingsViewModelVoiceSwithEventGetValue = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnOrganizationManageClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnProfileClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnSignRepeatRuleClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnChargingStandardClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnStudentManagePermissionSettingClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnVoicePlayClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnVoiceSwithClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnChangePermissionPasswordClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnAboutClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnCleanCacheClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnLogoutClicked = null;

        // 0x3ff covers every defined bit. When none is set, nothing is read here and no apply
        // block below matches.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x300 is the model bit plus full refresh. The eleven commands are plain members, not
            // observables, so replacing a command on the same model does not reach the views until
            // the model is set again or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    // A null model leaves all eleven commands null, and those nulls are still
                    // handed to ViewAdapter.onClickCommand below.
                    if (settingsViewModel != null) {
                        // read settingsViewModel.onOrganizationManageClicked
                        settingsViewModelOnOrganizationManageClicked = settingsViewModel.onOrganizationManageClicked;
                        // read settingsViewModel.onProfileClicked
                        settingsViewModelOnProfileClicked = settingsViewModel.onProfileClicked;
                        // read settingsViewModel.onSignRepeatRuleClicked
                        settingsViewModelOnSignRepeatRuleClicked = settingsViewModel.onSignRepeatRuleClicked;
                        // read settingsViewModel.onChargingStandardClicked
                        settingsViewModelOnChargingStandardClicked = settingsViewModel.onChargingStandardClicked;
                        // read settingsViewModel.onStudentManagePermissionSettingClicked
                        settingsViewModelOnStudentManagePermissionSettingClicked = settingsViewModel.onStudentManagePermissionSettingClicked;
                        // read settingsViewModel.onVoicePlayClicked
                        settingsViewModelOnVoicePlayClicked = settingsViewModel.onVoicePlayClicked;
                        // read settingsViewModel.onVoiceSwithClicked
                        settingsViewModelOnVoiceSwithClicked = settingsViewModel.onVoiceSwithClicked;
                        // read settingsViewModel.onChangePermissionPasswordClicked
                        settingsViewModelOnChangePermissionPasswordClicked = settingsViewModel.onChangePermissionPasswordClicked;
                        // read settingsViewModel.onAboutClicked
                        settingsViewModelOnAboutClicked = settingsViewModel.onAboutClicked;
                        // read settingsViewModel.onCleanCacheClicked
                        settingsViewModelOnCleanCacheClicked = settingsViewModel.onCleanCacheClicked;
                        // read settingsViewModel.onLogoutClicked
                        settingsViewModelOnLogoutClicked = settingsViewModel.onLogoutClicked;
                    }
            }
            // Each observable block tests its own bit ORed with 0x300. Example:
            // organizationNameText.set raises 0x1, so 0x1 & 0x301 is non-zero while 0x1 & 0x302
            // and the other masks give 0, and only this block and the setText on mboundView2 run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.organizationNameText
                        settingsViewModelOrganizationNameText = settingsViewModel.organizationNameText;
                    }
                    // Moves the slot 0 listener onto the current field, dropping the one on the
                    // previous model's field; a null field only unregisters.
                    updateRegistration(0, settingsViewModelOrganizationNameText);


                    if (settingsViewModelOrganizationNameText != null) {
                        // read settingsViewModel.organizationNameText.get()
                        settingsViewModelOrganizationNameTextGet = settingsViewModelOrganizationNameText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.phoneText
                        settingsViewModelPhoneText = settingsViewModel.phoneText;
                    }
                    updateRegistration(1, settingsViewModelPhoneText);


                    if (settingsViewModelPhoneText != null) {
                        // read settingsViewModel.phoneText.get()
                        settingsViewModelPhoneTextGet = settingsViewModelPhoneText.get();
                    }
            }
            // Example of a model swap: setSettingsViewModel sets 0x100, which every mask here
            // contains, so all eight slots are registered again on the new model's observables in
            // one pass.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.cacheSizeText
                        settingsViewModelCacheSizeText = settingsViewModel.cacheSizeText;
                    }
                    updateRegistration(2, settingsViewModelCacheSizeText);


                    if (settingsViewModelCacheSizeText != null) {
                        // read settingsViewModel.cacheSizeText.get()
                        settingsViewModelCacheSizeTextGet = settingsViewModelCacheSizeText.get();
                    }
            }
            // studentManagePermissionText and studentManagePermissionSettingVisible use separate
            // bits, 0x8 and 0x10. The text and the visibility of that row therefore refresh
            // independently; a text change touches only mboundView8.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.studentManagePermissionText
                        settingsViewModelStudentManagePermissionText = settingsViewModel.studentManagePermissionText;
                    }
                    updateRegistration(3, settingsViewModelStudentManagePermissionText);


                    if (settingsViewModelStudentManagePermissionText != null) {
                        // read settingsViewModel.studentManagePermissionText.get()
                        settingsViewModelStudentManagePermissionTextGet = settingsViewModelStudentManagePermissionText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.studentManagePermissionSettingVisible
                        settingsViewModelStudentManagePermissionSettingVisible = settingsViewModel.studentManagePermissionSettingVisible;
                    }
                    updateRegistration(4, settingsViewModelStudentManagePermissionSettingVisible);


                    if (settingsViewModelStudentManagePermissionSettingVisible != null) {
                        // read settingsViewModel.studentManagePermissionSettingVisible.get()
                        settingsViewModelStudentManagePermissionSettingVisibleGet = settingsViewModelStudentManagePermissionSettingVisible.get();
                    }
            }
            // Example: voiceSettingVisible.set raises 0x20. 0x20 & 0x320 is non-zero while 0x20 &
            // 0x310 and 0x20 & 0x340 are 0, so only mboundView9's visibility is applied again.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.voiceSettingVisible
                        settingsViewModelVoiceSettingVisible = settingsViewModel.voiceSettingVisible;
                    }
                    updateRegistration(5, settingsViewModelVoiceSettingVisible);


                    if (settingsViewModelVoiceSettingVisible != null) {
                        // read settingsViewModel.voiceSettingVisible.get()
                        settingsViewModelVoiceSettingVisibleGet = settingsViewModelVoiceSettingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.personalInfoSettingVisible
                        settingsViewModelPersonalInfoSettingVisible = settingsViewModel.personalInfoSettingVisible;
                    }
                    updateRegistration(6, settingsViewModelPersonalInfoSettingVisible);


                    if (settingsViewModelPersonalInfoSettingVisible != null) {
                        // read settingsViewModel.personalInfoSettingVisible.get()
                        settingsViewModelPersonalInfoSettingVisibleGet = settingsViewModelPersonalInfoSettingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.voiceSwithEvent
                        settingsViewModelVoiceSwithEvent = settingsViewModel.getVoiceSwithEvent();
                    }
                    // Registers the LiveData under slot 7. As with any LiveData in data binding,
                    // its updates reach this binding only after a lifecycle owner has been set on
                    // it.
                    updateLiveDataRegistration(7, settingsViewModelVoiceSwithEvent);


                    // getValue can be null before the first value is posted. safeUnbox turns that
                    // null Boolean into false, so the switch starts unchecked.
                    if (settingsViewModelVoiceSwithEvent != null) {
                        // read settingsViewModel.voiceSwithEvent.getValue()
                        settingsViewModelVoiceSwithEventValue = settingsViewModelVoiceSwithEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModel.voiceSwithEvent.getValue())
                    settingsViewModelVoiceSwithEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelVoiceSwithEventValue);
            }
        }
        // Click commands are attached again only on 0x300. mboundView10 and mboundView11 receive
        // the same onVoicePlayClicked, so a tap on either view runs one command.
        if ((dirtyFlags & 0x300L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, settingsViewModelOnOrganizationManageClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, settingsViewModelOnProfileClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, settingsViewModelOnSignRepeatRuleClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, settingsViewModelOnChargingStandardClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, settingsViewModelOnStudentManagePermissionSettingClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, settingsViewModelOnVoicePlayClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, settingsViewModelOnVoicePlayClicked, false);
            // The Switch's click runs onVoiceSwithClicked, while its checked state is written from
            // voiceSwithEvent below. No inverse binding sends the toggled state back to the model.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, settingsViewModelOnVoiceSwithClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, settingsViewModelOnChangePermissionPasswordClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, settingsViewModelOnAboutClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, settingsViewModelOnCleanCacheClicked, false);
            // mboundView16 has no click of its own and only shows cacheSizeText; the clean-cache
            // command is bound to mboundView15.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, settingsViewModelOnLogoutClicked, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Values are applied in view order rather than flag order, and each setter runs only
            // when its field's bit or 0x300 is in the snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsViewModelOrganizationNameTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The raw int from personalInfoSettingVisible is applied unchanged, so the model must
            // hold View visibility constants. It controls the row that also carries
            // onProfileClicked.
            this.mboundView3.setVisibility(settingsViewModelPersonalInfoSettingVisibleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, settingsViewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // mboundView7 carries both this visibility and the student permission click, so hiding
            // it also hides the view that runs that command.
            this.mboundView7.setVisibility(settingsViewModelStudentManagePermissionSettingVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, settingsViewModelStudentManagePermissionTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // mboundView9 receives only this visibility and has no click binding.
            this.mboundView9.setVisibility(settingsViewModelVoiceSettingVisibleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the Switch only when its current
            // state differs, so an unchanged value does not fire its change listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, settingsViewModelVoiceSwithEventGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // cacheSizeText reaches the screen here whenever its set raises bit 0x4 or the model
            // is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, settingsViewModelCacheSizeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsViewModel.organizationNameText
        flag 1 (0x2L): settingsViewModel.phoneText
        flag 2 (0x4L): settingsViewModel.cacheSizeText
        flag 3 (0x8L): settingsViewModel.studentManagePermissionText
        flag 4 (0x10L): settingsViewModel.studentManagePermissionSettingVisible
        flag 5 (0x20L): settingsViewModel.voiceSettingVisible
        flag 6 (0x40L): settingsViewModel.personalInfoSettingVisible
        flag 7 (0x80L): settingsViewModel.voiceSwithEvent
        flag 8 (0x100L): settingsViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
