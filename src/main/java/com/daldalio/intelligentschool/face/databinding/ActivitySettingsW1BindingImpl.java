/*
 * Fills the settings screen from a SettingsViewModel and keeps it current through a six-bit dirty
 * mask. Bits 0 to 3 mark the four observed model members (three string fields and a Boolean
 * event), bit 4 marks a new model and bit 5 a full invalidation. Setters and change callbacks only
 * set bits and request a rebind; executeBindings later takes the mask, reads just the members
 * whose bits are set and writes only the views that depend on them. Click commands are rebound
 * only when the model itself or the whole binding changes, because they are plain fields that
 * nothing observes.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.settings.SettingsViewModel;

/**
 * Every read and write of mDirtyFlags happens under the binding's own lock, because change
 * callbacks may arrive while a binding pass is running.
 */
public class ActivitySettingsW1BindingImpl extends ActivitySettingsW1Binding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The title and text views have ids but no expressions, so they get fixed slots 13 and 14 at
     * the end of the 15-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_sign_voice_title, 13);
        sViewsWithIds.put(R.id.setting_sign_voice_text, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array; slot 7 is the switch stored
     * in the parent, and slots 13 and 14 are the id-only views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    // state
    private long mDirtyFlags = -1L;
    public ActivitySettingsW1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and places each view into the 15-slot array,
        // using its binding tag or its id from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsW1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local field ids 0 to 3 in
        // onFieldChange; the parent receives slot 14 as the text, slot 13 as the title and slot 7
        // as the switch.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Switch) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the view, so the tag is free once the view is
        // bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.settingVoiceSwitch.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Sets bit 5 so the first pass binds every view even though no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is in every mask executeBindings tests,
                // so any earlier bits would be covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or change callback until executeBindings takes the mask and
            // resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settingsViewModel id is known; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsViewModel(@Nullable SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            // Bit 4 is in every mask, so a new model refreshes all text, the switch state and all
            // click commands; OR keeps any bits already pending.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's own settingsViewModel property see the change.
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, so
        // case N must match the registration made with N.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsViewModelRepeatTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelVoiceSwithEvent((com.daldalio.common.mvvm.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingsViewModelCacheSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingsViewModelSignShowTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot is reported as not handled and sets no bit.
        return false;
    }
    private boolean onChangeSettingsViewModelRepeatTimeText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelRepeatTimeText, int fieldId) {
        // Only a whole-object change id marks the field dirty; any other property id returns false
        // and leaves the view untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelVoiceSwithEvent(com.daldalio.common.mvvm.event.SingleLiveEvent<java.lang.Boolean> SettingsViewModelVoiceSwithEvent, int fieldId) {
        // Bit 1 drives only the switch's checked state; the click command is not affected by it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelCacheSizeText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelCacheSizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelSignShowTimeText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelSignShowTimeText, int fieldId) {
        // Bit 3 leads to a reread of signShowTimeText and a new text on mboundView4 only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a null model leaves them unchanged, clears the
        // texts and drops all click commands.
        java.lang.String settingsViewModelRepeatTimeTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnChangePermissionPasswordClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnSignResultsSettingClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnSignRepeatRuleClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnCleanCacheClicked = null;
        boolean settingsViewModelVoiceSwithEventGetValue = false;
        java.lang.String settingsViewModelSignShowTimeTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnVoiceSwithClicked = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelRepeatTimeText = null;
        java.lang.String settingsViewModelCacheSizeTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnVoicePlayClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnAboutClicked = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelCacheSizeText = null;
        java.lang.Boolean settingsViewModelVoiceSwithEventValue = null;
        com.daldalio.common.mvvm.event.SingleLiveEvent<java.lang.Boolean> settingsViewModelVoiceSwithEvent = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnLogoutClicked = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelSignShowTimeText = null;

        // The field is read once so that the whole pass uses the same model even if the setter
        // runs meanwhile.
        SettingsViewModel settingsViewModel = mSettingsViewModel;

        // 0x3f covers all six bits, so this block runs on any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {



                // The commands are read on every pass but are applied to views only under mask
                // 0x30 below.
                if (settingsViewModel != null) {
                    // read settingsViewModel.onChangePermissionPasswordClicked
                    settingsViewModelOnChangePermissionPasswordClicked = settingsViewModel.onChangePermissionPasswordClicked;
                    // read settingsViewModel.onSignRepeatRuleClicked
                    settingsViewModelOnSignRepeatRuleClicked = settingsViewModel.onSignRepeatRuleClicked;
                    // read settingsViewModel.onLogoutClicked
                    settingsViewModelOnLogoutClicked = settingsViewModel.onLogoutClicked;
                    // read settingsViewModel.onSignResultsSettingClicked
                    settingsViewModelOnSignResultsSettingClicked = settingsViewModel.onSignResultsSettingClicked;
                    // read settingsViewModel.onCleanCacheClicked
                    settingsViewModelOnCleanCacheClicked = settingsViewModel.onCleanCacheClicked;
                    // read settingsViewModel.onAboutClicked
                    settingsViewModelOnAboutClicked = settingsViewModel.onAboutClicked;
                    // read settingsViewModel.onVoiceSwithClicked
                    settingsViewModelOnVoiceSwithClicked = settingsViewModel.onVoiceSwithClicked;
                    // read settingsViewModel.onVoicePlayClicked
                    settingsViewModelOnVoicePlayClicked = settingsViewModel.onVoicePlayClicked;
                }


                // Example: a change to repeatTimeText sets only 0x1; 0x1 & 0x31 is nonzero, so
                // this block runs, while 0x1 & 0x32, 0x34, 0x38 and 0x30 are all zero, so only
                // mboundView2 gets new text.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (settingsViewModel != null) {
                            // read settingsViewModel.repeatTimeText
                            settingsViewModelRepeatTimeText = settingsViewModel.repeatTimeText;
                        }
                        // Moves the slot-0 listener onto the current field and removes it from any
                        // earlier one; with a null field the slot is simply cleared.
                        updateRegistration(0, settingsViewModelRepeatTimeText);


                        if (settingsViewModelRepeatTimeText != null) {
                            // read settingsViewModel.repeatTimeText.get()
                            settingsViewModelRepeatTimeTextGet = settingsViewModelRepeatTimeText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (settingsViewModel != null) {
                            // read settingsViewModel.voiceSwithEvent
                            settingsViewModelVoiceSwithEvent = settingsViewModel.getVoiceSwithEvent();
                        }
                        // LiveData changes are only observed once a lifecycle owner is set on the
                        // binding; before that the switch picks up the value only when something
                        // else triggers a rebind.
                        updateLiveDataRegistration(1, settingsViewModelVoiceSwithEvent);


                        // safeUnbox turns a null event value into false, so a missing model or an
                        // unset event leaves the switch unchecked.
                        if (settingsViewModelVoiceSwithEvent != null) {
                            // read settingsViewModel.voiceSwithEvent.getValue()
                            settingsViewModelVoiceSwithEventValue = settingsViewModelVoiceSwithEvent.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModel.voiceSwithEvent.getValue())
                        settingsViewModelVoiceSwithEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelVoiceSwithEventValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {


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
                // 0x38 is bit 3 plus the model and invalidate bits, the same pattern used for the
                // other fields.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (settingsViewModel != null) {
                            // read settingsViewModel.signShowTimeText
                            settingsViewModelSignShowTimeText = settingsViewModel.signShowTimeText;
                        }
                        updateRegistration(3, settingsViewModelSignShowTimeText);


                        if (settingsViewModelSignShowTimeText != null) {
                            // read settingsViewModel.signShowTimeText.get()
                            settingsViewModelSignShowTimeTextGet = settingsViewModelSignShowTimeText.get();
                        }
                }
        }
        // Runs only for a new model or a full invalidation, because the command fields are not
        // observed and cannot change on their own.
        if ((dirtyFlags & 0x30L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, settingsViewModelOnSignRepeatRuleClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, settingsViewModelOnCleanCacheClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, settingsViewModelOnLogoutClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, settingsViewModelOnSignResultsSettingClicked, false);
            // The image and its label share the voice play command, so tapping either one runs the
            // same action.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, settingsViewModelOnVoicePlayClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, settingsViewModelOnVoicePlayClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, settingsViewModelOnChangePermissionPasswordClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, settingsViewModelOnAboutClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingVoiceSwitch, settingsViewModelOnVoiceSwithClicked, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses 0x34 like the read block above, so the text is written exactly when
            // cacheSizeTextGet was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, settingsViewModelCacheSizeTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsViewModelRepeatTimeTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, settingsViewModelSignShowTimeTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The switch gets both a click command and a checked state, so a tap runs the command
            // while the shown state follows the event value on the next pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingVoiceSwitch, settingsViewModelVoiceSwithEventGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settingsViewModel.repeatTimeText
        flag 1 (0x2L): settingsViewModel.voiceSwithEvent
        flag 2 (0x4L): settingsViewModel.cacheSizeText
        flag 3 (0x8L): settingsViewModel.signShowTimeText
        flag 4 (0x10L): settingsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
