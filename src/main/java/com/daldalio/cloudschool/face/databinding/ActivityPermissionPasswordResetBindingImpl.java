/*
 * Keeps the password-reset screen's views and a PermissionPasswordResetViewModel in step, using
 * one dirty bit per tracked value. Changes to the view model's observable fields arrive in
 * onFieldChange, which sets that field's bit. Setting a new view model sets bit 0x40, and
 * invalidateAll sets 0x80. executeBindings takes and clears the bits, then re-reads and pushes
 * only the affected values into the views. In the other direction, three InverseBindingListeners
 * copy edited text from the code, new-password and repeat-password EditTexts back into the view
 * model. Every access to mDirtyFlags is made under the object lock.
 */
package com.daldalio.cloudschool.face.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordResetViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for one layout; the views it writes are fields declared in
 * ActivityPermissionPasswordResetBinding, filled by the private constructor from the mapped
 * bindings array.
 */
public class ActivityPermissionPasswordResetBindingImpl extends ActivityPermissionPasswordResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to array slots 6, 7 and 8; slots
        // 0 to 5 are filled by mapBindings from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalLine, 6);
        sViewsWithIds.put(R.id.codeEditLine, 7);
        sViewsWithIds.put(R.id.newPasswordEditLine, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Shows viewModel.phoneText; executeBindings writes it whenever bit 0x01, 0x40 or 0x80 is set.
     */
    @NonNull
    private final TextView mboundView1;

    // Listener Stubs
    private AfterTextChangedImpl mPermissionPasswordResetViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Registered on codeEditText by setTextWatcher in executeBindings and called after each text
     * change. It writes the current text into viewModel.codeText, and drops the edit silently if
     * the view model or that field is null.
     */
    private InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeText.get()
            //         is viewModel.codeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // viewModel
            PermissionPasswordResetViewModel viewModel = mPermissionPasswordResetViewModel;
            // viewModel.codeText
            ObservableField<java.lang.String> viewModelCodeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeText != null
            boolean viewModelCodeTextJavaLangObjectNull = false;

            // Both null checks are needed because the view model can be unset and its fields are
            // plain references that may be null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeText = viewModel.codeText;

                viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {

                    viewModelCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the code field, here from newPasswordEditText into
     * viewModel.newPasswordText.
     */
    private InverseBindingListener newPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordText.get()
            //         is viewModel.newPasswordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordEditText);
            // viewModel.newPasswordText
            ObservableField<java.lang.String> viewModelNewPasswordText = null;
            // viewModel.newPasswordText != null
            boolean viewModelNewPasswordTextJavaLangObjectNull = false;
            // viewModel
            PermissionPasswordResetViewModel viewModel = mPermissionPasswordResetViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPasswordText = viewModel.newPasswordText;

                viewModelNewPasswordTextJavaLangObjectNull = (viewModelNewPasswordText) != (null);
                if (viewModelNewPasswordTextJavaLangObjectNull) {

                    viewModelNewPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the repeat-password field, into viewModel.rePasswordText.
     */
    private InverseBindingListener rePasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rePasswordText.get()
            //         is viewModel.rePasswordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rePasswordEditText);
            // viewModel.rePasswordText
            ObservableField<java.lang.String> viewModelRePasswordText = null;
            // viewModel.rePasswordText != null
            boolean viewModelRePasswordTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PermissionPasswordResetViewModel viewModel = mPermissionPasswordResetViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRePasswordText = viewModel.rePasswordText;

                viewModelRePasswordTextJavaLangObjectNull = (viewModelRePasswordText) != (null);
                if (viewModelRePasswordTextJavaLangObjectNull) {

                    viewModelRePasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Listener Stubs
    // Property holders
    private  long mDirtyFlags = -1L;
    // End Property holders

    public ActivityPermissionPasswordResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and gathers 9 views into an array, placing tagged
        // views by their tag number and id-only views by the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionPasswordResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching
        // updateRegistration ids 0 to 5 and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (View) bindings[7]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (View) bindings[6]
            );
        // Binding tags are needed only to locate views during mapBindings; clearing them leaves
        // the tags free for other code, and setRootTag links the root view back to this binding.
        this.codeEditText.setTag(null);
        this.getCodeBtn.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.rePasswordEditText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show view-model values once one is set and
        // the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (for example 0xc1 = 0x80 |
                // 0x40 | 0x01), so this forces every read and every view write on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the bits; there are no included
            // layouts whose bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same variable id the setter reports through notifyPropertyChanged; false is
        // returned for any other id, so callers can tell the variable does not belong to this
        // layout.
        if (23 == variableId) {
            setPermissionPasswordResetViewModel((PermissionPasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermissionPasswordResetViewModel(@Nullable PermissionPasswordResetViewModel permissionPasswordResetViewModel) {
        this.mPermissionPasswordResetViewModel = permissionPasswordResetViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model, or null, causes all fields to be
            // re-read and all observable registrations to be moved to the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, which fixes the
        // mapping: 0 phoneText, 1 codeBtnText, 2 getCodeBtnEnable, 3 newPasswordText, 4
        // rePasswordText, 5 codeText. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionPasswordResetViewModelPhoneText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePermissionPasswordResetViewModelCodeBtnText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePermissionPasswordResetViewModelGetCodeBtnEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePermissionPasswordResetViewModelNewPasswordText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePermissionPasswordResetViewModelRePasswordText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePermissionPasswordResetViewModelCodeText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField or ObservableBoolean reports when its whole value
     * changes; any other id is ignored and no rebind follows.
     */
    private boolean onChangePermissionPasswordResetViewModelPhoneText(ObservableField<java.lang.String> PermissionPasswordResetViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordResetViewModelCodeBtnText(ObservableField<java.lang.String> PermissionPasswordResetViewModelCodeBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the ObservableBoolean that enables the get-code button, marking bit 0x04.
     */
    private boolean onChangePermissionPasswordResetViewModelGetCodeBtnEnable(ObservableBoolean PermissionPasswordResetViewModelGetCodeBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordResetViewModelNewPasswordText(ObservableField<java.lang.String> PermissionPasswordResetViewModelNewPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordResetViewModelRePasswordText(ObservableField<java.lang.String> PermissionPasswordResetViewModelRePasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordResetViewModelCodeText(ObservableField<java.lang.String> PermissionPasswordResetViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String permissionPasswordResetViewModelPhoneTextGet = null;
        java.lang.String permissionPasswordResetViewModelCodeBtnTextGet = null;
        java.lang.String permissionPasswordResetViewModelNewPasswordTextGet = null;
        PermissionPasswordResetViewModel viewModel = mPermissionPasswordResetViewModel;
        ObservableBoolean permissionPasswordResetViewModelGetCodeBtnEnable = null;
        boolean permissionPasswordResetViewModelGetCodeBtnEnableGet = false;
        AfterTextChangedImpl permissionPasswordResetViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        ObservableField<java.lang.String> permissionPasswordResetViewModelPhoneText = null;
        ObservableField<java.lang.String> permissionPasswordResetViewModelCodeBtnText = null;
        BindingCommand permissionPasswordResetViewModelOnGetCodeClicked = null;
        ObservableField<java.lang.String> permissionPasswordResetViewModelNewPasswordText = null;
        java.lang.String permissionPasswordResetViewModelRePasswordTextGet = null;
        ObservableField<java.lang.String> permissionPasswordResetViewModelRePasswordText = null;
        java.lang.String permissionPasswordResetViewModelCodeTextGet = null;
        ObservableField<java.lang.String> permissionPasswordResetViewModelCodeText = null;

        // 0xff covers all eight bits, so the reads are skipped entirely only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: if only phoneText changed, dirtyFlags is 0x01; 0x01 & 0xc1 is non-zero, so
            // only this read and the write to mboundView1 run, while 0x01 & 0xc2 and the other
            // masks are zero.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneText
                    permissionPasswordResetViewModelPhoneText = viewModel.phoneText;
                }
                // Moves the listener for slot 0 onto the current phoneText observable, or removes
                // it when there is none, so later changes reach onFieldChange with id 0.
                updateRegistration(0, permissionPasswordResetViewModelPhoneText);

                if (permissionPasswordResetViewModelPhoneText != null) {
                    // read viewModel.phoneText.get()
                    permissionPasswordResetViewModelPhoneTextGet = permissionPasswordResetViewModelPhoneText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeBtnText
                    permissionPasswordResetViewModelCodeBtnText = viewModel.codeBtnText;
                }
                updateRegistration(1, permissionPasswordResetViewModelCodeBtnText);

                if (permissionPasswordResetViewModelCodeBtnText != null) {
                    // read viewModel.codeBtnText.get()
                    permissionPasswordResetViewModelCodeBtnTextGet = permissionPasswordResetViewModelCodeBtnText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCodeBtnEnable
                    permissionPasswordResetViewModelGetCodeBtnEnable = viewModel.getCodeBtnEnable;
                }
                updateRegistration(2, permissionPasswordResetViewModelGetCodeBtnEnable);

                if (permissionPasswordResetViewModelGetCodeBtnEnable != null) {
                    // read viewModel.getCodeBtnEnable.get()
                    permissionPasswordResetViewModelGetCodeBtnEnableGet = permissionPasswordResetViewModelGetCodeBtnEnable.get();
                }
            }
            // The after-text stub and click command come from no observable. They are rebuilt only
            // when the view model is replaced or everything is invalidated; with a null view model
            // both stay null.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::afterTextChanged
                    permissionPasswordResetViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPermissionPasswordResetViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPermissionPasswordResetViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mPermissionPasswordResetViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    // read viewModel.onGetCodeClicked
                    permissionPasswordResetViewModelOnGetCodeClicked = viewModel.onGetCodeClicked;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPasswordText
                    permissionPasswordResetViewModelNewPasswordText = viewModel.newPasswordText;
                }
                updateRegistration(3, permissionPasswordResetViewModelNewPasswordText);

                if (permissionPasswordResetViewModelNewPasswordText != null) {
                    // read viewModel.newPasswordText.get()
                    permissionPasswordResetViewModelNewPasswordTextGet = permissionPasswordResetViewModelNewPasswordText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rePasswordText
                    permissionPasswordResetViewModelRePasswordText = viewModel.rePasswordText;
                }
                updateRegistration(4, permissionPasswordResetViewModelRePasswordText);

                if (permissionPasswordResetViewModelRePasswordText != null) {
                    // read viewModel.rePasswordText.get()
                    permissionPasswordResetViewModelRePasswordTextGet = permissionPasswordResetViewModelRePasswordText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeText
                    permissionPasswordResetViewModelCodeText = viewModel.codeText;
                }
                updateRegistration(5, permissionPasswordResetViewModelCodeText);

                if (permissionPasswordResetViewModelCodeText != null) {
                    // read viewModel.codeText.get()
                    permissionPasswordResetViewModelCodeTextGet = permissionPasswordResetViewModelCodeText.get();
                }
            }
        }
        // All values are read before any view is written. Each write is guarded by the same mask
        // as its read, so an untouched view keeps its state.
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged. This keeps
            // the cursor in place and stops an echo loop with codeEditTextandroidTextAttrChanged
            // after the user types.
            TextViewBindingAdapter.setText(this.codeEditText, permissionPasswordResetViewModelCodeTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // One after-text stub is shared by all three EditTexts, so viewModel.afterTextChanged
            // receives edits from each of them. Each field also gets its own inverse listener for
            // writing back.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)permissionPasswordResetViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , codeEditTextandroidTextAttrChanged);
            // Binds the view model's onGetCodeClicked command to getCodeBtn through the project's
            // ViewAdapter.
            ViewAdapter.onClickCommand(this.getCodeBtn, permissionPasswordResetViewModelOnGetCodeClicked, false);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)permissionPasswordResetViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , newPasswordEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rePasswordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)permissionPasswordResetViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , rePasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.getCodeBtn, permissionPasswordResetViewModelCodeBtnTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The button is disabled when the view model or its getCodeBtnEnable field is null,
            // because the read value then stays false.
            this.getCodeBtn.setEnabled(permissionPasswordResetViewModelGetCodeBtnEnableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, permissionPasswordResetViewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.newPasswordEditText, permissionPasswordResetViewModelNewPasswordTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.rePasswordEditText, permissionPasswordResetViewModelRePasswordTextGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private PermissionPasswordResetViewModel value;
        /**
         * Returns null for a null view model, so the watcher receives no after-callback rather
         * than a stub whose call would fail on the null value.
         */
        public AfterTextChangedImpl setValue(PermissionPasswordResetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Calls whichever view model was last given to setValue.
            this.value.afterTextChanged(editable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): permissionPasswordResetViewModel.phoneText
        flag 1 (0x2L): permissionPasswordResetViewModel.codeBtnText
        flag 2 (0x4L): permissionPasswordResetViewModel.getCodeBtnEnable
        flag 3 (0x8L): permissionPasswordResetViewModel.newPasswordText
        flag 4 (0x10L): permissionPasswordResetViewModel.rePasswordText
        flag 5 (0x20L): permissionPasswordResetViewModel.codeText
        flag 6 (0x40L): permissionPasswordResetViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
