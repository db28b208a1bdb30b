/*
 * Connects a layout's views to a SignRepeatRuleViewModel. setVariable or
 * setSignRepeatRuleViewModel stores the model and marks it dirty, and three observable fields on
 * the model report their changes through onFieldChange. executeBindings then reads the model and
 * pushes values to the delete icon, the repeat-time edit text and the tip text. Pending work is
 * one long bit mask: setters and change callbacks OR bits into it under a lock on this, and
 * executeBindings takes and clears it in one step. Text typed into the edit text flows back into
 * the model's repeatTimeEdit through an inverse listener, and to the model's afterTextChanged
 * through a reused watcher.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ActivitySignRepeatRuleW1BindingImpl extends ActivitySignRepeatRuleW1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound expression to their slots in the array
        // mapBindings fills. Slots 0 to 3 are the root, the edit text, the delete icon and the tip
        // view, and the constructor reads them directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signTypeLayout, 4);
        sViewsWithIds.put(R.id.signTypeRadioGroup, 5);
        sViewsWithIds.put(R.id.arriveSchoolRadio, 6);
        sViewsWithIds.put(R.id.leaveSchoolRadio, 7);
        sViewsWithIds.put(R.id.signTypeLabelText, 8);
        sViewsWithIds.put(R.id.timeRuleLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView deleteIcon;
    @NonNull
    private final android.widget.TextView repeatTimeTipView;

    public ActivitySignRepeatRuleW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, one for each view listed in the constructor below, and resolves
        // every view in a single walk of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignRepeatRuleW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching cases 0 to 2 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Resets the tag of each bound view once mapBindings has used it to find that view.
        this.repeatTimeEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[2];
        this.deleteIcon.setTag(null);
        this.repeatTimeTipView = (android.widget.TextView) bindings[3];
        this.repeatTimeTipView.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones default is replaced here by the
        // single 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x18, 0x19, 0x1a, 0x1c),
                // so this bit alone forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        if (BR.signRepeatRuleViewModel == variableId) {
            setSignRepeatRuleViewModel((com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignRepeatRuleViewModel(@Nullable com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel SignRepeatRuleViewModel) {
        // Bit 0x8 is also in masks 0x18, 0x19, 0x1a and 0x1c. A new model therefore refreshes
        // every view and re-registers all three observables on it.
        this.mSignRepeatRuleViewModel = SignRepeatRuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, then schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(BR.signRepeatRuleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the tip text, 1 the edit text
        // and 2 the icon visibility. Returning true tells the caller that a dirty bit was set and
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSignRepeatRuleViewModelRepeatTimeTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignRepeatRuleViewModelRepeatTimeEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignRepeatRuleViewModelDeleteIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignRepeatRuleViewModelRepeatTimeTipText(androidx.databinding.ObservableField<java.lang.String> SignRepeatRuleViewModelRepeatTimeTipText, int fieldId) {
        // Only a whole-object change sets the bit. Any other fieldId returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRepeatRuleViewModelRepeatTimeEdit(androidx.databinding.ObservableField<java.lang.String> SignRepeatRuleViewModelRepeatTimeEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRepeatRuleViewModelDeleteIconVisibility(androidx.databinding.ObservableInt SignRepeatRuleViewModelDeleteIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated sets a fresh bit, and that bit triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signRepeatRuleViewModelRepeatTimeTipTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRepeatRuleViewModelOnDelClickedGetAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl signRepeatRuleViewModelAndroidWidgetTextViewAfterTextChangedAndroidTextEditable = null;
        com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel signRepeatRuleViewModel = mSignRepeatRuleViewModel;
        androidx.databinding.ObservableField<java.lang.String> signRepeatRuleViewModelRepeatTimeEdit = null;
        java.lang.String signRepeatRuleViewModelRepeatTimeEditGet = null;
        androidx.databinding.ObservableInt signRepeatRuleViewModelDeleteIconVisibility = null;
        int signRepeatRuleViewModelDeleteIconVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> signRepeatRuleViewModelRepeatTimeTipText = null;

        // 0x1f is the union of all five bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, after only the tip text changes, dirtyFlags is 0x1. It passes the 0x19
            // test but fails 0x18, 0x1a and 0x1c, so only the tip text is read and set.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model the click command and watcher stay null, so the click and
                    // after-text handlers are cleared from the views. A single
                    // AfterTextChangedImpl is created lazily and reused across rebinds.
                    if (signRepeatRuleViewModel != null) {
                        // read signRepeatRuleViewModel.onDelClicked
                        signRepeatRuleViewModelOnDelClickedGetAndroidViewViewOnClickListener = signRepeatRuleViewModel.onDelClicked;
                        // read signRepeatRuleViewModel::afterTextChanged
                        signRepeatRuleViewModelAndroidWidgetTextViewAfterTextChangedAndroidTextEditable = (((signRepeatRuleViewModelAndroidWidgetTextViewAfterTextChangedAndroidTextEditableValue == null) ? (signRepeatRuleViewModelAndroidWidgetTextViewAfterTextChangedAndroidTextEditableValue = new AfterTextChangedImpl()) : signRepeatRuleViewModelAndroidWidgetTextViewAfterTextChangedAndroidTextEditableValue).setValue(signRepeatRuleViewModel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (signRepeatRuleViewModel != null) {
                        // read signRepeatRuleViewModel.repeatTimeTipText
                        signRepeatRuleViewModelRepeatTimeTipText = signRepeatRuleViewModel.repeatTimeTipText;
                    }
                    // Registering null removes the old observer, so a replaced or null model's
                    // field no longer notifies this binding.
                    updateRegistration(0, signRepeatRuleViewModelRepeatTimeTipText);


                    if (signRepeatRuleViewModelRepeatTimeTipText != null) {
                        // read signRepeatRuleViewModel.repeatTimeTipText.get()
                        signRepeatRuleViewModelRepeatTimeTipTextGet = signRepeatRuleViewModelRepeatTimeTipText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (signRepeatRuleViewModel != null) {
                        // read signRepeatRuleViewModel.repeatTimeEdit
                        signRepeatRuleViewModelRepeatTimeEdit = signRepeatRuleViewModel.repeatTimeEdit;
                    }
                    // Id 1 matches case 1 in onFieldChange, which sets bit 0x2 when the edit field
                    // changes.
                    updateRegistration(1, signRepeatRuleViewModelRepeatTimeEdit);


                    if (signRepeatRuleViewModelRepeatTimeEdit != null) {
                        // read signRepeatRuleViewModel.repeatTimeEdit.get()
                        signRepeatRuleViewModelRepeatTimeEditGet = signRepeatRuleViewModelRepeatTimeEdit.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (signRepeatRuleViewModel != null) {
                        // read signRepeatRuleViewModel.deleteIconVisibility
                        signRepeatRuleViewModelDeleteIconVisibility = signRepeatRuleViewModel.deleteIconVisibility;
                    }
                    // If the model or its field is null, the visibility value stays 0.
                    updateRegistration(2, signRepeatRuleViewModelDeleteIconVisibility);


                    if (signRepeatRuleViewModelDeleteIconVisibility != null) {
                        // read signRepeatRuleViewModel.deleteIconVisibility.get()
                        signRepeatRuleViewModelDeleteIconVisibilityGet = signRepeatRuleViewModelDeleteIconVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the model or field was null this passes 0, which is View.VISIBLE, so the icon
            // shows.
            this.deleteIcon.setVisibility(signRepeatRuleViewModelDeleteIconVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteIcon, signRepeatRuleViewModelOnDelClickedGetAndroidViewViewOnClickListener, false);
            // Installs the model's after-text handler together with the inverse listener. Typing
            // calls both: the listener writes the text back into repeatTimeEdit, and that write
            // raises field 1, which sets bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatTimeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, signRepeatRuleViewModelAndroidWidgetTextViewAfterTextChangedAndroidTextEditable, repeatTimeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The tip text is null when the model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatTimeTipView, signRepeatRuleViewModelRepeatTimeTipTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatTimeEditText, signRepeatRuleViewModelRepeatTimeEditGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener repeatTimeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit text's current string and stores it in the model's repeatTimeEdit.
        // Nothing is written when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of signRepeatRuleViewModel.repeatTimeEdit.get()
            //         is signRepeatRuleViewModel.repeatTimeEdit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatTimeEditText);
            // localize variables for thread safety
            // signRepeatRuleViewModel != null
            boolean signRepeatRuleViewModelJavaLangObjectNull = false;
            // signRepeatRuleViewModel.repeatTimeEdit
            androidx.databinding.ObservableField<java.lang.String> signRepeatRuleViewModelRepeatTimeEdit = null;
            // signRepeatRuleViewModel.repeatTimeEdit != null
            boolean signRepeatRuleViewModelRepeatTimeEditJavaLangObjectNull = false;
            // signRepeatRuleViewModel
            com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel signRepeatRuleViewModel = mSignRepeatRuleViewModel;



            // The model was read once into a local, so a concurrent setter cannot change it
            // between the null check and the use.
            signRepeatRuleViewModelJavaLangObjectNull = (signRepeatRuleViewModel) != (null);
            if (signRepeatRuleViewModelJavaLangObjectNull) {


                signRepeatRuleViewModelRepeatTimeEdit = signRepeatRuleViewModel.repeatTimeEdit;

                signRepeatRuleViewModelRepeatTimeEditJavaLangObjectNull = (signRepeatRuleViewModelRepeatTimeEdit) != (null);
                if (signRepeatRuleViewModelRepeatTimeEditJavaLangObjectNull) {




                    signRepeatRuleViewModelRepeatTimeEdit.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flags, all set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;
    // reused text watcher bound to the view model's afterTextChanged
    private AfterTextChangedImpl signRepeatRuleViewModelAndroidWidgetTextViewAfterTextChangedAndroidTextEditableValue;

    /**
     * Holds the model and forwards afterTextChanged to it. setValue returns null for a null model,
     * so the adapter receives no watcher instead of one holding null.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable callbackArg0) {
            // value is non-null here whenever this instance was installed, because setValue
            // returns this only for a non-null model.
            value.afterTextChanged(callbackArg0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): signRepeatRuleViewModel.repeatTimeTipText
//   flag 1 (0x2L): signRepeatRuleViewModel.repeatTimeEdit
//   flag 2 (0x4L): signRepeatRuleViewModel.deleteIconVisibility
//   flag 3 (0x8L): signRepeatRuleViewModel
//   flag 4 (0x10L): null
// flag mapping end
