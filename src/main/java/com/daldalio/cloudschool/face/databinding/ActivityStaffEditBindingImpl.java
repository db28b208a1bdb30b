/*
 * Keeps the name and phone EditTexts of the staff edit screen in two-way sync with a
 * StaffEditViewModel. Changes are recorded as bits in mDirtyFlags by setStaffEditViewModel, by
 * invalidateAll, and by onFieldChange when either observed ObservableField fires, and each change
 * requests a rebind. executeBindings then takes and clears the bits and updates only the affected
 * text and watchers. In the other direction, the two InverseBindingListener fields copy typed text
 * back into the view model's fields, and one shared AfterTextChangedImpl forwards each edit to the
 * view model's afterTextChanged. Flag updates are made while holding the instance lock.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;

public class ActivityStaffEditBindingImpl extends ActivityStaffEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the ScrollView root and slots 1 and 2 are the two EditTexts; the four views
        // with ids go into slots 3 to 6, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipText, 3);
        sViewsWithIds.put(R.id.nameLabel, 4);
        sViewsWithIds.put(R.id.dividerLine, 5);
        sViewsWithIds.put(R.id.phoneLabel, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user changes nameEdit's text and copies it into viewModel.nameEditText.
        // When the view model or that field is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameEditText.get()
            //         is viewModel.nameEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel
            com.daldalio.cloudschool.face.ui.staff.StaffEditViewModel viewModel = mStaffEditViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.nameEditText : null
            androidx.databinding.ObservableField<java.lang.String> viewModelNameEditTextJavaLangObjectNull = null;
            // viewModel.nameEditText != null
            boolean viewModelNameEditTextJavaLangObjectNull_1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameEditTextJavaLangObjectNull = viewModel.nameEditText;

                viewModelNameEditTextJavaLangObjectNull_1 = (viewModelNameEditTextJavaLangObjectNull) != (null);
                if (viewModelNameEditTextJavaLangObjectNull_1) {




                    // When the value differs, set() notifies the field's listeners, which reach
                    // onFieldChange with local id 0, mark bit 0x1 and lead to another
                    // executeBindings pass.
                    viewModelNameEditTextJavaLangObjectNull.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEditEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the name listener, but for phoneEdit and viewModel.phoneEditText, with local id
        // 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneEditText.get()
            //         is viewModel.phoneEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            com.daldalio.cloudschool.face.ui.staff.StaffEditViewModel viewModel = mStaffEditViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.phoneEditText : null
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneEditTextJavaLangObjectNull = null;
            // viewModel.phoneEditText != null
            boolean viewModelPhoneEditTextJavaLangObjectNull_1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneEditTextJavaLangObjectNull = viewModel.phoneEditText;

                viewModelPhoneEditTextJavaLangObjectNull_1 = (viewModelPhoneEditTextJavaLangObjectNull) != (null);
                if (viewModelPhoneEditTextJavaLangObjectNull_1) {




                    viewModelPhoneEditTextJavaLangObjectNull.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    // General variables.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 7 views into an array indexed as the private constructor expects;
     * the EditTexts and the root have no entry in sViewsWithIds, so they are found by their view
     * tags.
     */
    public ActivityStaffEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStaffEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, used as local id 0 for nameEditText and 1 for
        // phoneEditText by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the view tags that mapBindings used to locate these views.
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding on that root finds
        // this instance.
        setRootTag(root);
        // Requests the first full bind: mDirtyFlags starts as -1 and is narrowed here to 0x8,
        // which overlaps every mask executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch: 0x8 is
                // contained in 0xc, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; only executeBindings sets the flags back
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted. Any other id returns false without touching state, and
        // a value of the wrong type makes the cast throw ClassCastException.
        if (31 == variableId) {
            setStaffEditViewModel((com.daldalio.cloudschool.face.ui.staff.StaffEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStaffEditViewModel(@Nullable com.daldalio.cloudschool.face.ui.staff.StaffEditViewModel StaffEditViewModel) {
        // Bit 0x4 is part of 0xc, 0xd and 0xe, so a new or null model re-registers both fields,
        // re-reads both texts and rebuilds the watcher. For example, 0 | 0x4 = 0x4, and 0x4 & 0xd
        // = 0x4, which is non-zero, so nameEdit's text is rebound.
        this.mStaffEditViewModel = StaffEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners registered on this binding that the variable with id 31 changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the slots passed to updateRegistration in executeBindings; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStaffEditViewModelNameEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStaffEditViewModelPhoneEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStaffEditViewModelNameEditText(androidx.databinding.ObservableField<java.lang.String> StaffEditViewModelNameEditText, int fieldId) {
        // Only fieldId BR._all sets bit 0x1 and returns true. The base class requests a rebind
        // only on true, so other ids cause no work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaffEditViewModelPhoneEditText(androidx.databinding.ObservableField<java.lang.String> StaffEditViewModelPhoneEditText, int fieldId) {
        // Same rule for the phone field, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.daldalio.cloudschool.face.ui.staff.StaffEditViewModel viewModel = mStaffEditViewModel;
        // viewModel.nameEditText.get()
        java.lang.String viewModelNameEditTextGet = null;
        // viewModel::afterTextChanged
        AfterTextChangedImpl viewModelAfterTextChanged = null;
        // viewModel.nameEditText != null
        boolean viewModelNameEditTextJavaLangObjectNull_1 = false;
        // viewModel != null ? viewModel.phoneEditText : null
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneEditText = null;
        // viewModel.phoneEditText != null
        boolean viewModelPhoneEditTextJavaLangObjectNull_1 = false;
        // viewModel.phoneEditText.get()
        java.lang.String viewModelPhoneEditTextGet = null;
        // viewModel != null ? viewModel.nameEditText : null
        androidx.databinding.ObservableField<java.lang.String> viewModelNameEditTextJavaLangObjectNull = null;

        // 0xf covers every bit, so the model is read only when at least one flag was set.
        if ((dirtyFlags & 0xfL) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Mask 0xc rebuilds the watcher on bit 0x4 or 0x8. The cached AfterTextChangedImpl is
            // created once and re-pointed at the current model; with a null model,
            // viewModelAfterTextChanged stays null and no after-change callback is installed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::afterTextChanged, reusing the cached listener
                    viewModelAfterTextChanged = (((mViewModelAfterTextChanged == null) ? (mViewModelAfterTextChanged = new AfterTextChangedImpl()) : (mViewModelAfterTextChanged)).setValue(viewModel));
                }
            }
            // Mask 0xd means the name field changed, the model was replaced, or everything was
            // invalidated. For example, a name edit gives flags 0x1: 0x1 & 0xd = 0x1 rebinds the
            // name, while 0x1 & 0xe = 0 skips the phone branch.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.nameEditText
                    viewModelNameEditTextJavaLangObjectNull = ((viewModel != null) ? (viewModel.nameEditText) : (null));
                    // Registering on every pass moves slot 0's listener to whichever field the
                    // current model holds; a null field leaves slot 0 with nothing to observe.
                    updateRegistration(0, viewModelNameEditTextJavaLangObjectNull);
                    // read viewModel.nameEditText != null
                    viewModelNameEditTextJavaLangObjectNull_1 = (viewModelNameEditTextJavaLangObjectNull) != (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelNameEditTextJavaLangObjectNull_1) {
                            // read viewModel.nameEditText.get()
                            viewModelNameEditTextGet = viewModelNameEditTextJavaLangObjectNull.get();
                    }
                }
            }
            // Mask 0xe mirrors the name branch for the phone field, using bits 0x2, 0x4 and 0x8
            // and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.phoneEditText
                    viewModelPhoneEditText = ((viewModel != null) ? (viewModel.phoneEditText) : (null));
                    updateRegistration(1, viewModelPhoneEditText);
                    // read viewModel.phoneEditText != null
                    viewModelPhoneEditTextJavaLangObjectNull_1 = (viewModelPhoneEditText) != (null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelPhoneEditTextJavaLangObjectNull_1) {
                            // read viewModel.phoneEditText.get()
                            viewModelPhoneEditTextGet = viewModelPhoneEditText.get();
                    }
                }
            }
        }
        // If the model or its field is null, viewModelNameEditTextGet is still null here and
        // setText receives null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameEditTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both EditTexts share one AfterTextChangedImpl but each has its own inverse listener.
            // So viewModel.afterTextChanged runs for edits in either field, while each text is
            // written back to its own ObservableField.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, nameEditEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, phoneEditEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneEditTextGet);
        }
    }
    /**
     * Forwards afterTextChanged to the model held in value; a single instance is cached in
     * mViewModelAfterTextChanged and re-pointed on each rebind instead of being recreated.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.cloudschool.face.ui.staff.StaffEditViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.cloudschool.face.ui.staff.StaffEditViewModel value) {
            this.value = value;
            // Returning null for a null model gives setTextWatcher null in place of a callback
            // that would dereference a null value.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable callbackArg_0) {
            value.afterTextChanged(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nameEditText
        flag 1 (0x2L): viewModel.phoneEditText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
