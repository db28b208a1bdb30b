/*
 * Binds the staff-add form's name and phone edit fields two ways to a StaffAddViewModel. A change
 * to either ObservableField, a new view model, or invalidateAll sets bits in a dirty mask under
 * the object's lock. executeBindings snapshots and clears that mask, re-registers the fields it
 * reads, and updates only the edits whose bits are set. Typed text flows back through one inverse
 * listener per edit, while both edits share one callback that forwards to the view model's
 * afterTextChanged.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityStaffAddBindingImpl extends ActivityStaffAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 6. Slots 0 to 2 are the scroll view root and the two
        // edits that carry bindings.
        sViewsWithIds.put(R.id.tipText, 3);
        sViewsWithIds.put(R.id.nameLabel, 4);
        sViewsWithIds.put(R.id.dividerLine, 5);
        sViewsWithIds.put(R.id.phoneLabel, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityStaffAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the binding array length for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStaffAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for phoneEditText and 1 for nameEditText.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding markers on the bound edits once they are held in fields.
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and masks 0xd, 0xe and 0xc all contain it, so it forces every
                // block on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the view model's variable id. Other ids return false and change nothing.
        if (30 == variableId) {
            setStaffAddViewModel((com.daldalio.cloudschool.face.ui.staff.StaffAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaffAddViewModel(@Nullable com.daldalio.cloudschool.face.ui.staff.StaffAddViewModel StaffAddViewModel) {
        this.mStaffAddViewModel = StaffAddViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every block mask, so a new or null view model refreshes both
            // edits and both watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is phoneEditText and slot 1 is nameEditText, matching the updateRegistration
        // calls. This order is the reverse of the edits' binding-array slots.
        switch (localFieldId) {
            case 0 :
                return onChangeStaffAddViewModelPhoneEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStaffAddViewModelNameEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStaffAddViewModelPhoneEditText(androidx.databinding.ObservableField<java.lang.String> StaffAddViewModelPhoneEditText, int fieldId) {
        // Only fieldId 0, the whole-value change sent on set, marks bit 0x1 for the phone edit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaffAddViewModelNameEditText(androidx.databinding.ObservableField<java.lang.String> StaffAddViewModelNameEditText, int fieldId) {
        // Same rule for the name field, marking bit 0x2.
        if (fieldId == 0) {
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
            // Copy and clear under the lock, so a change arriving mid-pass sets a new bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String staffAddViewModelPhoneEditTextGet = null;
        java.lang.String staffAddViewModelNameEditTextGet = null;
        AfterTextChangedImpl staffAddViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.daldalio.cloudschool.face.ui.staff.StaffAddViewModel staffAddViewModel = mStaffAddViewModel;
        androidx.databinding.ObservableField<java.lang.String> staffAddViewModelPhoneEditText = null;
        androidx.databinding.ObservableField<java.lang.String> staffAddViewModelNameEditText = null;

        // 0xf is the union of all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the phone bit 0x1 plus 0x4 and 0x8. A name-only change (0x2) gives 0x2 & 0xd
            // = 0 and skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (staffAddViewModel != null) {
                        // read staffAddViewModel.phoneEditText
                        staffAddViewModelPhoneEditText = staffAddViewModel.phoneEditText;
                    }
                    // Repoints slot 0 at the current field, or drops the listener when the model
                    // or field is null.
                    updateRegistration(0, staffAddViewModelPhoneEditText);


                    if (staffAddViewModelPhoneEditText != null) {
                        // read staffAddViewModel.phoneEditText.get()
                        staffAddViewModelPhoneEditTextGet = staffAddViewModelPhoneEditText.get();
                    }
            }
            // 0xc holds only the model and full-refresh bits, since the callback depends on the
            // model, not on either field's value.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (staffAddViewModel != null) {
                        // read staffAddViewModel::afterTextChanged
                        staffAddViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mStaffAddViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mStaffAddViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mStaffAddViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(staffAddViewModel));
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (staffAddViewModel != null) {
                        // read staffAddViewModel.nameEditText
                        staffAddViewModelNameEditText = staffAddViewModel.nameEditText;
                    }
                    updateRegistration(1, staffAddViewModelNameEditText);


                    if (staffAddViewModelNameEditText != null) {
                        // read staffAddViewModel.nameEditText.get()
                        staffAddViewModelNameEditTextGet = staffAddViewModelNameEditText.get();
                    }
            }
        }
        // Example: typing in nameEdit makes its inverse listener set nameEditText, which marks
        // 0x2. Then 0x2 & 0xe is non-zero and 0x2 & 0xd is zero, so only nameEdit gets its text
        // again.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, staffAddViewModelNameEditTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same AfterTextChangedImpl is given to both edits, so the view model's
            // afterTextChanged receives edits from either field through one callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, staffAddViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, nameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, staffAddViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, phoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, staffAddViewModelPhoneEditTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staffAddViewModel.phoneEditText
        flag 1 (0x2L): staffAddViewModel.nameEditText
        flag 2 (0x4L): staffAddViewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies nameEdit's text into nameEditText; skipped when there is no view model or the
        // field is null.
        @Override
        public void onChange() {
            // Inverse of staffAddViewModel.nameEditText.get()
            //         is staffAddViewModel.nameEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // staffAddViewModel
            com.daldalio.cloudschool.face.ui.staff.StaffAddViewModel staffAddViewModel = mStaffAddViewModel;
            // staffAddViewModel != null
            boolean staffAddViewModelJavaLangObjectNull = false;
            // staffAddViewModel.nameEditText
            androidx.databinding.ObservableField<java.lang.String> staffAddViewModelNameEditText = null;
            // staffAddViewModel.nameEditText != null
            boolean staffAddViewModelNameEditTextJavaLangObjectNull = false;



            staffAddViewModelJavaLangObjectNull = (staffAddViewModel) != (null);
            if (staffAddViewModelJavaLangObjectNull) {


                staffAddViewModelNameEditText = staffAddViewModel.nameEditText;

                staffAddViewModelNameEditTextJavaLangObjectNull = (staffAddViewModelNameEditText) != (null);
                if (staffAddViewModelNameEditTextJavaLangObjectNull) {




                    // This set notifies slot 1, so onFieldChange marks 0x2 and a rebind follows.
                    staffAddViewModelNameEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies phoneEdit's text into phoneEditText under the same null checks as the name
        // listener.
        @Override
        public void onChange() {
            // Inverse of staffAddViewModel.phoneEditText.get()
            //         is staffAddViewModel.phoneEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // staffAddViewModel
            com.daldalio.cloudschool.face.ui.staff.StaffAddViewModel staffAddViewModel = mStaffAddViewModel;
            // staffAddViewModel != null
            boolean staffAddViewModelJavaLangObjectNull = false;
            // staffAddViewModel.phoneEditText
            androidx.databinding.ObservableField<java.lang.String> staffAddViewModelPhoneEditText = null;
            // staffAddViewModel.phoneEditText != null
            boolean staffAddViewModelPhoneEditTextJavaLangObjectNull = false;



            staffAddViewModelJavaLangObjectNull = (staffAddViewModel) != (null);
            if (staffAddViewModelJavaLangObjectNull) {


                staffAddViewModelPhoneEditText = staffAddViewModel.phoneEditText;

                staffAddViewModelPhoneEditTextJavaLangObjectNull = (staffAddViewModelPhoneEditText) != (null);
                if (staffAddViewModelPhoneEditTextJavaLangObjectNull) {




                    // This set notifies slot 0, so onFieldChange marks 0x1 and a rebind follows.
                    staffAddViewModelPhoneEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Created on the first pass that has a view model, then reused and repointed by setValue.
     */
    private AfterTextChangedImpl mStaffAddViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.cloudschool.face.ui.staff.StaffAddViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.cloudschool.face.ui.staff.StaffAddViewModel value) {
            this.value = value;
            // A null model yields a null callback, so the edits never get a callback with a null
            // target.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable s) {
            // value is non-null here because executeBindings passes the instance on only after
            // setValue with a non-null model.
            this.value.afterTextChanged(s);
        }
    }
}
