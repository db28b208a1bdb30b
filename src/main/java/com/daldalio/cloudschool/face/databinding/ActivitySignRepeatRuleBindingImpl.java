/*
 * Binds the sign repeat-rule screen to a SignRepeatRuleViewModel. Four observable values are
 * pushed into an edit field, a delete image, a rule label and the temperature row, and typed text
 * is pushed back. Each observable change, new view model or full refresh ORs a bit into a shared
 * dirty mask under the object's lock. requestRebind then leads to executeBindings, which snapshots
 * and clears that mask and updates only the views whose bits are set. Observables are registered
 * inside executeBindings, so onFieldChange only hears from fields read in an earlier pass.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivitySignRepeatRuleBindingImpl extends ActivitySignRepeatRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into binding slots 6 to 13. Slots 0 to 5 are the views that carry
        // bindings, which mapBindings locates by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signTypeLayout, 6);
        sViewsWithIds.put(R.id.signTypeRadioGroup, 7);
        sViewsWithIds.put(R.id.arriveSchoolRadio, 8);
        sViewsWithIds.put(R.id.leaveSchoolRadio, 9);
        sViewsWithIds.put(R.id.signTypeLabelText, 10);
        sViewsWithIds.put(R.id.timeRuleLayout, 11);
        sViewsWithIds.put(R.id.time_rule_title, 12);
        sViewsWithIds.put(R.id.switchView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivitySignRepeatRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the binding array length, covering slots 0 through 13. Each cast in the private
        // constructor indexes into that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignRepeatRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. It matches updateRegistration ids 0 to 3 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (com.daldalio.cloudschool.face.widget.SwitchView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find this view, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.repeatTimeEditText.setTag(null);
        this.ruleLabelText.setTag(null);
        this.temperatureCheckLabelText.setTag(null);
        this.temperatureCheckLayout.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every block mask in executeBindings contains it, so this
                // single bit forces each branch. It also replaces the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the view model's variable id. Any other id leaves the binding unchanged and
        // returns false.
        if (29 == variableId) {
            setSignRepeatRuleViewModel((com.daldalio.cloudschool.face.ui.settings.SignRepeatRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignRepeatRuleViewModel(@Nullable com.daldalio.cloudschool.face.ui.settings.SignRepeatRuleViewModel SignRepeatRuleViewModel) {
        this.mSignRepeatRuleViewModel = SignRepeatRuleViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every block mask, so setting a new or null view model refreshes
            // all views and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 repeatTimeEdit, 1
        // deleteIconVisibility, 2 temperatureVisibility, 3 repeatTimeTipText. The returned boolean
        // tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSignRepeatRuleViewModelRepeatTimeEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignRepeatRuleViewModelDeleteIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSignRepeatRuleViewModelTemperatureVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSignRepeatRuleViewModelRepeatTimeTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignRepeatRuleViewModelRepeatTimeEdit(androidx.databinding.ObservableField<java.lang.String> SignRepeatRuleViewModelRepeatTimeEdit, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableInt send when their whole value is set.
        // Any other id leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRepeatRuleViewModelDeleteIconVisibility(androidx.databinding.ObservableInt SignRepeatRuleViewModelDeleteIconVisibility, int fieldId) {
        // Same rule as the repeatTimeEdit handler, marking bit 0x2 so only the delete image's
        // visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRepeatRuleViewModelTemperatureVisibility(androidx.databinding.ObservableInt SignRepeatRuleViewModelTemperatureVisibility, int fieldId) {
        // Bit 0x4 drives both the temperature label and the temperature layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRepeatRuleViewModelRepeatTimeTipText(androidx.databinding.ObservableField<java.lang.String> SignRepeatRuleViewModelRepeatTimeTipText, int fieldId) {
        // Bit 0x8 drives only ruleLabelText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving while views are being
        // updated sets a fresh bit and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults mean that with no view model the text views receive null and both
        // visibilities receive 0, which is View.VISIBLE.
        java.lang.String signRepeatRuleViewModelRepeatTimeEditGet = null;
        int signRepeatRuleViewModelDeleteIconVisibilityGet = 0;
        AfterTextChangedImpl signRepeatRuleViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableInt signRepeatRuleViewModelTemperatureVisibility = null;
        int signRepeatRuleViewModelTemperatureVisibilityGet = 0;
        java.lang.String signRepeatRuleViewModelRepeatTimeTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> signRepeatRuleViewModelRepeatTimeEdit = null;
        com.daldalio.cloudschool.face.ui.settings.SignRepeatRuleViewModel signRepeatRuleViewModel = mSignRepeatRuleViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRepeatRuleViewModelOnDelClicked = null;
        androidx.databinding.ObservableInt signRepeatRuleViewModelDeleteIconVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> signRepeatRuleViewModelRepeatTimeTipText = null;

        // 0x3f is the union of all six flags. This test only guards the reads below; the view
        // updates further down check their own masks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 plus the view-model and full-refresh bits. For example, a lone
            // deleteIconVisibility change (0x2) gives 0x2 & 0x31 = 0 and skips this read.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (signRepeatRuleViewModel != null) {
                        // read signRepeatRuleViewModel.repeatTimeEdit
                        signRepeatRuleViewModelRepeatTimeEdit = signRepeatRuleViewModel.repeatTimeEdit;
                    }
                    // Repoints slot 0's listener at the field now held by the model, or drops it
                    // when the model or field is null.
                    updateRegistration(0, signRepeatRuleViewModelRepeatTimeEdit);


                    if (signRepeatRuleViewModelRepeatTimeEdit != null) {
                        // read signRepeatRuleViewModel.repeatTimeEdit.get()
                        signRepeatRuleViewModelRepeatTimeEditGet = signRepeatRuleViewModelRepeatTimeEdit.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (signRepeatRuleViewModel != null) {
                        // read signRepeatRuleViewModel.deleteIconVisibility
                        signRepeatRuleViewModelDeleteIconVisibility = signRepeatRuleViewModel.deleteIconVisibility;
                    }
                    updateRegistration(1, signRepeatRuleViewModelDeleteIconVisibility);


                    if (signRepeatRuleViewModelDeleteIconVisibility != null) {
                        // read signRepeatRuleViewModel.deleteIconVisibility.get()
                        signRepeatRuleViewModelDeleteIconVisibilityGet = signRepeatRuleViewModelDeleteIconVisibility.get();
                    }
            }
            // 0x30 is only the view-model and full-refresh bits. The click command and the text
            // callback depend on the model itself, not on any observable value.
            if ((dirtyFlags & 0x30L) != 0) {



                    // The cached AfterTextChangedImpl is reused across passes and repointed at the
                    // current model. Inside this null check setValue always returns the instance.
                    if (signRepeatRuleViewModel != null) {
                        // read signRepeatRuleViewModel::afterTextChanged
                        signRepeatRuleViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mSignRepeatRuleViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mSignRepeatRuleViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mSignRepeatRuleViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(signRepeatRuleViewModel));
                        // read signRepeatRuleViewModel.onDelClicked
                        signRepeatRuleViewModelOnDelClicked = signRepeatRuleViewModel.onDelClicked;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (signRepeatRuleViewModel != null) {
                        // read signRepeatRuleViewModel.temperatureVisibility
                        signRepeatRuleViewModelTemperatureVisibility = signRepeatRuleViewModel.temperatureVisibility;
                    }
                    updateRegistration(2, signRepeatRuleViewModelTemperatureVisibility);


                    if (signRepeatRuleViewModelTemperatureVisibility != null) {
                        // read signRepeatRuleViewModel.temperatureVisibility.get()
                        signRepeatRuleViewModelTemperatureVisibilityGet = signRepeatRuleViewModelTemperatureVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (signRepeatRuleViewModel != null) {
                        // read signRepeatRuleViewModel.repeatTimeTipText
                        signRepeatRuleViewModelRepeatTimeTipText = signRepeatRuleViewModel.repeatTimeTipText;
                    }
                    updateRegistration(3, signRepeatRuleViewModelRepeatTimeTipText);


                    if (signRepeatRuleViewModelRepeatTimeTipText != null) {
                        // read signRepeatRuleViewModel.repeatTimeTipText.get()
                        signRepeatRuleViewModelRepeatTimeTipTextGet = signRepeatRuleViewModelRepeatTimeTipText.get();
                    }
            }
        }
        // Example: setting deleteIconVisibility to View.GONE marks 0x2. Since 0x2 & 0x32 is
        // non-zero, the image's visibility changes, while every block whose mask lacks 0x2 is
        // skipped.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(signRepeatRuleViewModelDeleteIconVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, signRepeatRuleViewModelOnDelClicked, false);
            // One call attaches both the forwarding callback and the inverse listener. Typed text
            // therefore updates repeatTimeEdit and also reaches the view model's afterTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatTimeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, signRepeatRuleViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, repeatTimeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // After the inverse listener sets repeatTimeEdit, bit 0x1 brings the new string back
            // here on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatTimeEditText, signRepeatRuleViewModelRepeatTimeEditGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleLabelText, signRepeatRuleViewModelRepeatTimeTipTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A single visibility value drives both temperature views, so they always show or hide
            // together.
            this.temperatureCheckLabelText.setVisibility(signRepeatRuleViewModelTemperatureVisibilityGet);
            this.temperatureCheckLayout.setVisibility(signRepeatRuleViewModelTemperatureVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signRepeatRuleViewModel.repeatTimeEdit
        flag 1 (0x2L): signRepeatRuleViewModel.deleteIconVisibility
        flag 2 (0x4L): signRepeatRuleViewModel.temperatureVisibility
        flag 3 (0x8L): signRepeatRuleViewModel.repeatTimeTipText
        flag 4 (0x10L): signRepeatRuleViewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @NonNull
    private InverseBindingListener repeatTimeEditandroidTextAttrChanged = new InverseBindingListener() {
        // Reads repeatTimeEditText's current text and writes it into the view model's
        // repeatTimeEdit. When the model or that field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of signRepeatRuleViewModel.repeatTimeEdit.get()
            //         is signRepeatRuleViewModel.repeatTimeEdit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatTimeEditText);
            // localize variables for thread safety
            // signRepeatRuleViewModel
            com.daldalio.cloudschool.face.ui.settings.SignRepeatRuleViewModel signRepeatRuleViewModel = mSignRepeatRuleViewModel;
            // signRepeatRuleViewModel != null
            boolean signRepeatRuleViewModelJavaLangObjectNull = false;
            // signRepeatRuleViewModel.repeatTimeEdit
            androidx.databinding.ObservableField<java.lang.String> signRepeatRuleViewModelRepeatTimeEdit = null;
            // signRepeatRuleViewModel.repeatTimeEdit != null
            boolean signRepeatRuleViewModelRepeatTimeEditJavaLangObjectNull = false;



            signRepeatRuleViewModelJavaLangObjectNull = (signRepeatRuleViewModel) != (null);
            if (signRepeatRuleViewModelJavaLangObjectNull) {


                signRepeatRuleViewModelRepeatTimeEdit = signRepeatRuleViewModel.repeatTimeEdit;

                signRepeatRuleViewModelRepeatTimeEditJavaLangObjectNull = (signRepeatRuleViewModelRepeatTimeEdit) != (null);
                if (signRepeatRuleViewModelRepeatTimeEditJavaLangObjectNull) {




                    // This set notifies the field's observers, including this binding through slot
                    // 0. onFieldChange then marks 0x1 and a rebind follows.
                    signRepeatRuleViewModelRepeatTimeEdit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Created on the first pass that has a view model and kept for the binding's lifetime.
     */
    private AfterTextChangedImpl mSignRepeatRuleViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Adapts the library's AfterTextChanged callback into a call on the view model.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.cloudschool.face.ui.settings.SignRepeatRuleViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.cloudschool.face.ui.settings.SignRepeatRuleViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller passes no callback at all, rather
            // than one holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable s) {
            // value is non-null here because this class only hands the instance out after setValue
            // was given a non-null model.
            this.value.afterTextChanged(s);
        }
    }
}
