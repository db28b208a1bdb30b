/*
 * Connects the SMS-check screen's views to PermissionSmsCheckViewModel: it shows the phone text
 * and sets the code button's text, enabled state and click command. Setting the view model, or
 * changing any of its three observable fields, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes the bits and clears them under the lock, and it updates only the
 * views whose bits were set. Field listeners are re-registered during binding, so they move to a
 * new view model's fields once it is set.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityPermissionSmsCheckBindingImpl extends ActivityPermissionSmsCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag, and each is mapped to
        // its slot in the bindings array. They take slots 3 to 7, after the three tagged views in
        // slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeftMargin, 3);
        sViewsWithIds.put(R.id.guideLineRightMargin, 4);
        sViewsWithIds.put(R.id.titleLabel, 5);
        sViewsWithIds.put(R.id.phoneTip, 6);
        sViewsWithIds.put(R.id.splitEdit, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPermissionSmsCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7 as mapped above and cast in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionSmsCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding can listen to, matching local
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.daldalio.cloudschool.face.widget.splitedittext.SplitEditTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding tag strings that mapBindings used to locate these
        // views.
        this.getCodeBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value with the single bit 0x10. Every mask tested in
        // executeBindings includes 0x10, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because bit 0x10 alone makes every
                // branch run; any pending field bits are covered by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id that the setter reports through notifyPropertyChanged. Any other id
        // returns false, so the caller learns this layout has no such variable. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (24 == variableId) {
            setPermissionSmsCheckViewModel((com.daldalio.cloudschool.face.ui.permission.PermissionSmsCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermissionSmsCheckViewModel(@Nullable com.daldalio.cloudschool.face.ui.permission.PermissionSmsCheckViewModel PermissionSmsCheckViewModel) {
        // Bit 0x8 appears in every mask in executeBindings, so a new view model, or null, re-reads
        // all fields and moves the listeners to the new model's fields.
        this.mPermissionSmsCheckViewModel = PermissionSmsCheckViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the slots passed to updateRegistration for phoneText,
        // codeBtnText and getCodeBtnEnable. A true result tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionSmsCheckViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePermissionSmsCheckViewModelCodeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePermissionSmsCheckViewModelGetCodeBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionSmsCheckViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> PermissionSmsCheckViewModelPhoneText, int fieldId) {
        // fieldId 0 is the whole-object change that an observable reports when its value is set;
        // any other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionSmsCheckViewModelCodeBtnText(androidx.databinding.ObservableField<java.lang.String> PermissionSmsCheckViewModelCodeBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionSmsCheckViewModelGetCodeBtnEnable(androidx.databinding.ObservableBoolean PermissionSmsCheckViewModelGetCodeBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String permissionSmsCheckViewModelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> permissionSmsCheckViewModelPhoneText = null;
        java.lang.String permissionSmsCheckViewModelCodeBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> permissionSmsCheckViewModelCodeBtnText = null;
        boolean permissionSmsCheckViewModelGetCodeBtnEnableGet = false;
        androidx.databinding.ObservableBoolean permissionSmsCheckViewModelGetCodeBtnEnable = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand permissionSmsCheckViewModelOnGetCodeClicked = null;
        // The model is read once into a local, so the whole pass works on a single view model.
        com.daldalio.cloudschool.face.ui.permission.PermissionSmsCheckViewModel permissionSmsCheckViewModel = mPermissionSmsCheckViewModel;

        // Each mask combines a field's own bit with 0x8 (model replaced) and 0x10 (full refresh).
        // For example, phoneText.set(...) sets only 0x1: 0x1 & 0x19 is non-zero, while 0x1a, 0x1c
        // and 0x18 give zero, so only the phone text view is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (permissionSmsCheckViewModel != null) {
                        // read permissionSmsCheckViewModel.phoneText
                        permissionSmsCheckViewModelPhoneText = permissionSmsCheckViewModel.phoneText;
                    }
                    // Registers a listener on this field under local id 0 and drops the previous
                    // one; with a null model the field is null, so the old listener is only
                    // removed.
                    updateRegistration(0, permissionSmsCheckViewModelPhoneText);


                    if (permissionSmsCheckViewModelPhoneText != null) {
                        // read permissionSmsCheckViewModel.phoneText.get()
                        permissionSmsCheckViewModelPhoneTextGet = permissionSmsCheckViewModelPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (permissionSmsCheckViewModel != null) {
                        // read permissionSmsCheckViewModel.codeBtnText
                        permissionSmsCheckViewModelCodeBtnText = permissionSmsCheckViewModel.codeBtnText;
                    }
                    updateRegistration(1, permissionSmsCheckViewModelCodeBtnText);


                    if (permissionSmsCheckViewModelCodeBtnText != null) {
                        // read permissionSmsCheckViewModel.codeBtnText.get()
                        permissionSmsCheckViewModelCodeBtnTextGet = permissionSmsCheckViewModelCodeBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (permissionSmsCheckViewModel != null) {
                        // read permissionSmsCheckViewModel.getCodeBtnEnable
                        permissionSmsCheckViewModelGetCodeBtnEnable = permissionSmsCheckViewModel.getCodeBtnEnable;
                    }
                    updateRegistration(2, permissionSmsCheckViewModelGetCodeBtnEnable);


                    if (permissionSmsCheckViewModelGetCodeBtnEnable != null) {
                        // read permissionSmsCheckViewModel.getCodeBtnEnable.get()
                        permissionSmsCheckViewModelGetCodeBtnEnableGet = permissionSmsCheckViewModelGetCodeBtnEnable.get();
                    }
            }
            // The click command is a plain field, not an observable, so it is re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (permissionSmsCheckViewModel != null) {
                        // read permissionSmsCheckViewModel.onGetCodeClicked
                        permissionSmsCheckViewModelOnGetCodeClicked = permissionSmsCheckViewModel.onGetCodeClicked;
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null model or field, the text is set to null, and the button below is
            // disabled because the boolean default is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeBtn, permissionSmsCheckViewModelCodeBtnTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.getCodeBtn.setEnabled(permissionSmsCheckViewModelGetCodeBtnEnableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied under mask 0x18, which is the same condition under which the command was
            // read above.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getCodeBtn, permissionSmsCheckViewModelOnGetCodeClicked, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, permissionSmsCheckViewModelPhoneTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionSmsCheckViewModel.phoneText
        flag 1 (0x2L): permissionSmsCheckViewModel.codeBtnText
        flag 2 (0x4L): permissionSmsCheckViewModel.getCodeBtnEnable
        flag 3 (0x8L): permissionSmsCheckViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
