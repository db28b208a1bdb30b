/*
 * Concrete two-way binding for the password change screen. The model's oldPasswordText,
 * newPasswordText and rePasswordText ObservableFields are pushed into the three EditTexts, and
 * three InverseBindingListeners write each edit back into the matching field. One AfterTextChanged
 * stub forwards every edit to the model's afterTextChanged, and a click command is attached to the
 * forgot-password text. mDirtyFlags records what changed: bits 0x1 to 0x4 stand for the three
 * fields, 0x8 for a new model and 0x10 for everything. executeBindings takes and clears those
 * bits, reads only the affected parts of the model, re-registers the three field observers in
 * slots 0 to 2, and then updates only the affected views.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;

public class ActivityPermissionPasswordChangeBindingImpl extends ActivityPermissionPasswordChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two line views are found by id alone. Index 0 is the root, and indices 1 to 4
        // hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oldPasswordEditLine, 5);
        sViewsWithIds.put(R.id.newPasswordEditLine, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.TextView forgetPasswordView;
    // listeners
    private AfterTextChangedImpl permissionPasswordChangeViewModelAfterTextChangedImpl;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newPasswordEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordText.get()
            //         is viewModel.newPasswordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // viewModel.newPasswordText
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordText = null;
            // viewModel
            com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel viewModel = mPermissionPasswordChangeViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPasswordText = viewModel.newPasswordText;
                if (viewModelNewPasswordText != null) {

                    // Setting the field notifies slot 1 and schedules a setText with the same
                    // string. TextViewBindingAdapter.setText returns early for unchanged content,
                    // so the edit is not overwritten.
                    viewModelNewPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Performs the same write-back for oldPasswordEditText into viewModel.oldPasswordText, with
     * the same null checks.
     */
    private androidx.databinding.InverseBindingListener oldPasswordEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPasswordText.get()
            //         is viewModel.oldPasswordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEditText);
            // viewModel.oldPasswordText
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPasswordText = null;
            // viewModel
            com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel viewModel = mPermissionPasswordChangeViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPasswordText = viewModel.oldPasswordText;
                if (viewModelOldPasswordText != null) {

                    viewModelOldPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Performs the same write-back for rePasswordEditText into viewModel.rePasswordText. The
     * locals are declared in a different order, but the checks are the same.
     */
    private androidx.databinding.InverseBindingListener rePasswordEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rePasswordText.get()
            //         is viewModel.rePasswordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rePasswordEditText);
            // viewModel
            com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel viewModel = mPermissionPasswordChangeViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rePasswordText
            androidx.databinding.ObservableField<java.lang.String> viewModelRePasswordText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRePasswordText = viewModel.rePasswordText;
                if (viewModelRePasswordText != null) {

                    viewModelRePasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPermissionPasswordChangeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: the root, three EditTexts, the forgot-password
        // text and two line views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionPasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match observable slots 0, 1 and 2 for old, new and repeated text. The
        // superclass gets the new-password line and EditText from indices 6 and 2, the
        // old-password pair from 5 and 1, and the repeat EditText from 3.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.forgetPasswordView = (android.widget.TextView) bindings[4];
        this.forgetPasswordView.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.oldPasswordEditText.setTag(null);
        this.rePasswordEditText.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so text, watchers and the click command are set up even before
        // a model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x18, 0x19, 0x1a and
                // 0x1c), so every group reruns.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, until executeBindings has consumed the
            // pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is this binding's id for the view model variable, matching notifyPropertyChanged(21).
        // Other ids return false.
        if (21 == variableId) {
            setPermissionPasswordChangeViewModel((com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermissionPasswordChangeViewModel(@Nullable com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel PermissionPasswordChangeViewModel) {
        this.mPermissionPasswordChangeViewModel = PermissionPasswordChangeViewModel;
        synchronized(this) {
            // 0x8 is part of each group mask. A new model therefore rereads all three fields and
            // rebuilds the watchers and the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for oldPasswordText, newPasswordText
        // and rePasswordText. Each handler raises only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionPasswordChangeViewModelOldPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePermissionPasswordChangeViewModelNewPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePermissionPasswordChangeViewModelRePasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionPasswordChangeViewModelOldPasswordText(androidx.databinding.ObservableField<java.lang.String> PermissionPasswordChangeViewModelOldPasswordText, int fieldId) {
        // fieldId 0 means the whole ObservableField changed. Bit 0x1 then reruns just the
        // old-password group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordChangeViewModelNewPasswordText(androidx.databinding.ObservableField<java.lang.String> PermissionPasswordChangeViewModelNewPasswordText, int fieldId) {
        // Raises bit 0x2, which reruns only the new-password group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordChangeViewModelRePasswordText(androidx.databinding.ObservableField<java.lang.String> PermissionPasswordChangeViewModelRePasswordText, int fieldId) {
        // Raises bit 0x4, which reruns only the repeated-password group.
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
        synchronized(this) {
            // The swap under the lock keeps any change that arrives during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String permissionPasswordChangeViewModelOldPasswordTextGet = null;
        com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel permissionPasswordChangeViewModel = mPermissionPasswordChangeViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand permissionPasswordChangeViewModelOnForgetPasswordClicked = null;
        com.daldalio.cloudschool.face.databinding.ActivityPermissionPasswordChangeBindingImpl.AfterTextChangedImpl permissionPasswordChangeViewModelAfterTextChanged = null;
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordChangeViewModelOldPasswordText = null;
        java.lang.String permissionPasswordChangeViewModelNewPasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordChangeViewModelNewPasswordText = null;
        java.lang.String permissionPasswordChangeViewModelRePasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordChangeViewModelRePasswordText = null;

        // 0x1f covers all five bits. Locals of a group that is not dirty stay null, and their
        // views are left alone because the same masks guard the writes below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 is the model bit or the all bit. The watcher stub and the click command depend
            // on the model object, not on field contents, so field bits alone do not rebuild them.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model both locals stay null, so the watchers get no after-text
                    // callback and the click command is null.
                    if (permissionPasswordChangeViewModel != null) {
                        // read viewModel::afterTextChanged
                        permissionPasswordChangeViewModelAfterTextChanged = (((permissionPasswordChangeViewModelAfterTextChangedImpl == null) ? (permissionPasswordChangeViewModelAfterTextChangedImpl = new com.daldalio.cloudschool.face.databinding.ActivityPermissionPasswordChangeBindingImpl.AfterTextChangedImpl()) : permissionPasswordChangeViewModelAfterTextChangedImpl).setValue(permissionPasswordChangeViewModel));
                        // read viewModel.onForgetPasswordClicked
                        permissionPasswordChangeViewModelOnForgetPasswordClicked = permissionPasswordChangeViewModel.onForgetPasswordClicked;
                    }
            }
            // 0x19 is the old-password bit, the model bit or the all bit. For example, an edit
            // raising only 0x1 gives 0x1 & 0x19 = 0x1, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so
            // only this group reruns.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (permissionPasswordChangeViewModel != null) {
                        // read viewModel.oldPasswordText
                        permissionPasswordChangeViewModelOldPasswordText = permissionPasswordChangeViewModel.oldPasswordText;
                    }
                    // Moves slot 0's observer to the current oldPasswordText, or clears it when
                    // that is null, so later sets reach onFieldChange with id 0.
                    updateRegistration(0, permissionPasswordChangeViewModelOldPasswordText);

                    if (permissionPasswordChangeViewModelOldPasswordText != null) {
                        // read viewModel.oldPasswordText.get()
                        permissionPasswordChangeViewModelOldPasswordTextGet = permissionPasswordChangeViewModelOldPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (permissionPasswordChangeViewModel != null) {
                        // read viewModel.newPasswordText
                        permissionPasswordChangeViewModelNewPasswordText = permissionPasswordChangeViewModel.newPasswordText;
                    }
                    // Slot 1 follows newPasswordText in the same way, so changes to it raise 0x2.
                    updateRegistration(1, permissionPasswordChangeViewModelNewPasswordText);

                    if (permissionPasswordChangeViewModelNewPasswordText != null) {
                        // read viewModel.newPasswordText.get()
                        permissionPasswordChangeViewModelNewPasswordTextGet = permissionPasswordChangeViewModelNewPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (permissionPasswordChangeViewModel != null) {
                        // read viewModel.rePasswordText
                        permissionPasswordChangeViewModelRePasswordText = permissionPasswordChangeViewModel.rePasswordText;
                    }
                    // Slot 2 follows rePasswordText, so changes to it raise 0x4.
                    updateRegistration(2, permissionPasswordChangeViewModelRePasswordText);

                    if (permissionPasswordChangeViewModelRePasswordText != null) {
                        // read viewModel.rePasswordText.get()
                        permissionPasswordChangeViewModelRePasswordTextGet = permissionPasswordChangeViewModelRePasswordText.get();
                    }
            }
        }
        // The watchers and the click command are rebound only on 0x8 or 0x10. Ordinary typing,
        // which raises 0x1 to 0x4, never reinstalls them.
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the model's onForgetPasswordClicked command to the forgot-password text, or
            // a null command when there is no model.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.forgetPasswordView, permissionPasswordChangeViewModelOnForgetPasswordClicked, false);
            // Each EditText gets the shared after-text stub plus its own inverse listener, which
            // copies the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)permissionPasswordChangeViewModelAfterTextChanged, newPasswordEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)permissionPasswordChangeViewModelAfterTextChanged, oldPasswordEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rePasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)permissionPasswordChangeViewModelAfterTextChanged, rePasswordEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the model text into the EditText. A null string, from a null model or field,
            // is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, permissionPasswordChangeViewModelNewPasswordTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEditText, permissionPasswordChangeViewModelOldPasswordTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Updates the repeat field only when its own bit, the model bit or the all bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rePasswordEditText, permissionPasswordChangeViewModelRePasswordTextGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that this stub forwards edits to. setValue assigns it during executeBindings.
         */
        private com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no callback, instead of a
            // stub whose target is missing.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Delegates each finished edit of any of the three EditTexts to the model's
            // afterTextChanged.
            this.value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPasswordText
        flag 1 (0x2L): viewModel.newPasswordText
        flag 2 (0x4L): viewModel.rePasswordText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
