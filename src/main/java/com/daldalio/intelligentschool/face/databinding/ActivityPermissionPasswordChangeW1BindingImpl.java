/*
 * Two-way binding between a password-change screen and a PermissionPasswordChangeViewModel. The
 * view model's three ObservableField<String> values (old, new and re-entered password) are written
 * into three EditTexts, and typing writes the text back through one InverseBindingListener per
 * field. Setters and field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads the matching
 * view-model members and updates only those views. The same pass puts the forget-password click
 * command on a TextView and attaches one after-text-changed forwarder to all three edit texts.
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

public class ActivityPermissionPasswordChangeW1BindingImpl extends ActivityPermissionPasswordChangeW1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // slots 5 and 6 hold the two edit lines, which go to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPasswordEditLine, 5);
        sViewsWithIds.put(R.id.newPasswordEditLine, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * TextView in slot 4, which gets the view model's onForgetPasswordClicked command on each 0x18
     * rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // reused across rebinds; forwards afterTextChanged to the view model
    private AfterTextChangedImpl mAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener newPasswordAttrChanged = new InverseBindingListener() {
        // Runs when the user edits newPasswordEditText: it reads the current text and stores it in
        // viewModel.newPasswordText. If the view model or the field is null, it does nothing. The
        // set() fires a change that marks flag 0x2 and leads to setText with the same string,
        // which TextViewBindingAdapter.setText skips when the text already matches, so the edit
        // does not loop.
        @Override
        public void onChange() {
            // permissionPasswordChangeViewModel != null
            boolean permissionPasswordChangeViewModelJavaLangObjectNull = false;
            // permissionPasswordChangeViewModel.newPasswordText != null
            boolean permissionPasswordChangeViewModelNewPasswordTextJavaLangObjectNull1 = false;
            // permissionPasswordChangeViewModel.newPasswordText
            androidx.databinding.ObservableField<java.lang.String> permissionPasswordChangeViewModelNewPasswordText = null;
            com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel permissionPasswordChangeViewModel = mPermissionPasswordChangeViewModel;
            // Reads the text at the moment of the change, before any null checks, so the current
            // content is what gets stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);



            permissionPasswordChangeViewModelJavaLangObjectNull = (permissionPasswordChangeViewModel) != (null);
            if (permissionPasswordChangeViewModelJavaLangObjectNull) {




                permissionPasswordChangeViewModelNewPasswordText = permissionPasswordChangeViewModel.newPasswordText;

                permissionPasswordChangeViewModelNewPasswordTextJavaLangObjectNull1 = (permissionPasswordChangeViewModelNewPasswordText) != (null);
                if (permissionPasswordChangeViewModelNewPasswordTextJavaLangObjectNull1) {




                    permissionPasswordChangeViewModelNewPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener oldPasswordAttrChanged = new InverseBindingListener() {
        // Same round trip as the new-password listener, from oldPasswordEditText into
        // viewModel.oldPasswordText; the write marks flag 0x1 through onFieldChange case 0.
        @Override
        public void onChange() {
            // permissionPasswordChangeViewModel != null
            boolean permissionPasswordChangeViewModelJavaLangObjectNull = false;
            // permissionPasswordChangeViewModel.oldPasswordText != null
            boolean permissionPasswordChangeViewModelOldPasswordTextJavaLangObjectNull1 = false;
            // permissionPasswordChangeViewModel.oldPasswordText
            androidx.databinding.ObservableField<java.lang.String> permissionPasswordChangeViewModelOldPasswordText = null;
            com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel permissionPasswordChangeViewModel = mPermissionPasswordChangeViewModel;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEditText);



            permissionPasswordChangeViewModelJavaLangObjectNull = (permissionPasswordChangeViewModel) != (null);
            if (permissionPasswordChangeViewModelJavaLangObjectNull) {




                permissionPasswordChangeViewModelOldPasswordText = permissionPasswordChangeViewModel.oldPasswordText;

                permissionPasswordChangeViewModelOldPasswordTextJavaLangObjectNull1 = (permissionPasswordChangeViewModelOldPasswordText) != (null);
                if (permissionPasswordChangeViewModelOldPasswordTextJavaLangObjectNull1) {




                    permissionPasswordChangeViewModelOldPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener rePasswordAttrChanged = new InverseBindingListener() {
        // Same round trip, from rePasswordEditText into viewModel.rePasswordText; the write marks
        // flag 0x4 through onFieldChange case 2.
        @Override
        public void onChange() {
            // permissionPasswordChangeViewModel != null
            boolean permissionPasswordChangeViewModelJavaLangObjectNull = false;
            // permissionPasswordChangeViewModel.rePasswordText != null
            boolean permissionPasswordChangeViewModelRePasswordTextJavaLangObjectNull1 = false;
            // permissionPasswordChangeViewModel.rePasswordText
            androidx.databinding.ObservableField<java.lang.String> permissionPasswordChangeViewModelRePasswordText = null;
            com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel permissionPasswordChangeViewModel = mPermissionPasswordChangeViewModel;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rePasswordEditText);



            permissionPasswordChangeViewModelJavaLangObjectNull = (permissionPasswordChangeViewModel) != (null);
            if (permissionPasswordChangeViewModelJavaLangObjectNull) {




                permissionPasswordChangeViewModelRePasswordText = permissionPasswordChangeViewModel.rePasswordText;

                permissionPasswordChangeViewModelRePasswordTextJavaLangObjectNull1 = (permissionPasswordChangeViewModelRePasswordText) != (null);
                if (permissionPasswordChangeViewModelRePasswordTextJavaLangObjectNull1) {




                    permissionPasswordChangeViewModelRePasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 7-slot array: slots 0 to 4 come from tagged views
     * in the layout, and slots 5 and 6 come from sViewsWithIds.
     */
    public ActivityPermissionPasswordChangeW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionPasswordChangeW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots (0, 1, 2), one per password field, match the ids used by
        // updateRegistration and onFieldChange; the superclass takes the views in slots 6, 2, 5, 1
        // and 3.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find each bound view, leaving the view's tag
        // unset after binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.oldPasswordEditText.setTag(null);
        this.rePasswordEditText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the edit texts, watchers and click command are set
        // before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 4 (0x10) is enough, because every mask in executeBindings
                // includes it: 0x10 & 0x1a, 0x1c, 0x18 and 0x19 are all non-zero, so every branch
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the permissionPasswordChangeViewModel id; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.permissionPasswordChangeViewModel == variableId) {
            setPermissionPasswordChangeViewModel((com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermissionPasswordChangeViewModel(@Nullable com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel PermissionPasswordChangeViewModel) {
        this.mPermissionPasswordChangeViewModel = PermissionPasswordChangeViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every mask, so swapping the view model, even to null, re-reads
            // all three fields and re-attaches the click command and the text watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.permissionPasswordChangeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is old, 1 is new and 2 is
        // re-entered text. A true return means the binding marked itself dirty and wants a rebind.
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
        // Only a whole-value change (BR._all, as fired by ObservableField.set) marks flag 0x1; any
        // other fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordChangeViewModelNewPasswordText(androidx.databinding.ObservableField<java.lang.String> PermissionPasswordChangeViewModelNewPasswordText, int fieldId) {
        // Same rule for the new-password slot, marking flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordChangeViewModelRePasswordText(androidx.databinding.ObservableField<java.lang.String> PermissionPasswordChangeViewModelRePasswordText, int fieldId) {
        // Same rule for the re-entered password slot, marking flag 0x4.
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
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String permissionPasswordChangeViewModelNewPasswordTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand permissionPasswordChangeViewModelOnForgetPasswordClickedCompositeDisposable = null;
        AfterTextChangedImpl permissionPasswordChangeViewModelAfterTextChangedCompositeDisposable = null;
        java.lang.String permissionPasswordChangeViewModelOldPasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordChangeViewModelNewPasswordText = null;
        java.lang.String permissionPasswordChangeViewModelRePasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordChangeViewModelOldPasswordText = null;
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordChangeViewModelRePasswordText = null;
        com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel permissionPasswordChangeViewModel = mPermissionPasswordChangeViewModel;

        // 0x1f covers all five flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a is new-text (0x2), view model (0x8) and invalidate-all (0x10). A change to the
            // old text alone (0x1) gives 0x1 & 0x1a = 0 and skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (permissionPasswordChangeViewModel != null) {
                        // read permissionPasswordChangeViewModel.newPasswordText
                        permissionPasswordChangeViewModelNewPasswordText = permissionPasswordChangeViewModel.newPasswordText;
                    }
                    // Moves the slot-1 listener to the current field, or drops it when the field
                    // is null, so later set() calls on it come back through onFieldChange case 1.
                    updateRegistration(1, permissionPasswordChangeViewModelNewPasswordText);


                    // With a null view model or field, the text stays null and setText below
                    // empties the edit text.
                    if (permissionPasswordChangeViewModelNewPasswordText != null) {
                        // read permissionPasswordChangeViewModel.newPasswordText.get()
                        permissionPasswordChangeViewModelNewPasswordTextGet = permissionPasswordChangeViewModelNewPasswordText.get();
                    }
            }
            // 0x1c is re-entered text (0x4), view model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (permissionPasswordChangeViewModel != null) {
                        // read permissionPasswordChangeViewModel.rePasswordText
                        permissionPasswordChangeViewModelRePasswordText = permissionPasswordChangeViewModel.rePasswordText;
                    }
                    updateRegistration(2, permissionPasswordChangeViewModelRePasswordText);


                    if (permissionPasswordChangeViewModelRePasswordText != null) {
                        // read permissionPasswordChangeViewModel.rePasswordText.get()
                        permissionPasswordChangeViewModelRePasswordTextGet = permissionPasswordChangeViewModelRePasswordText.get();
                    }
            }
            // 0x18 only matches a view-model swap or invalidate-all, so the command and watchers
            // are not re-attached when the password text alone changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (permissionPasswordChangeViewModel != null) {
                        // read permissionPasswordChangeViewModel.onForgetPasswordClicked
                        permissionPasswordChangeViewModelOnForgetPasswordClickedCompositeDisposable = permissionPasswordChangeViewModel.onForgetPasswordClicked;

                        // One forwarder is created lazily and reused. When the view model is null,
                        // setValue returns null, so the watchers get no after-text callback.
                        if (mAfterTextChanged == null) {
                            mAfterTextChanged = new AfterTextChangedImpl();
                        }
                        permissionPasswordChangeViewModelAfterTextChangedCompositeDisposable = mAfterTextChanged.setValue(permissionPasswordChangeViewModel);
                    }
            }
            // 0x19 is old text (0x1), view model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                if (permissionPasswordChangeViewModel != null) {
                    // read permissionPasswordChangeViewModel.oldPasswordText
                    permissionPasswordChangeViewModelOldPasswordText = permissionPasswordChangeViewModel.oldPasswordText;
                }
                // Registers the old-password field in slot 0, pairing with onFieldChange case 0.
                updateRegistration(0, permissionPasswordChangeViewModelOldPasswordText);


                if (permissionPasswordChangeViewModelOldPasswordText != null) {
                    // read permissionPasswordChangeViewModel.oldPasswordText.get()
                    permissionPasswordChangeViewModelOldPasswordTextGet = permissionPasswordChangeViewModelOldPasswordText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // A null command is passed through when the view model is null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, permissionPasswordChangeViewModelOnForgetPasswordClickedCompositeDisposable, false);
            // Each edit text gets one watcher that calls the shared view-model forwarder and also
            // its own inverse listener, so text flows back into the matching field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, permissionPasswordChangeViewModelAfterTextChangedCompositeDisposable, newPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, permissionPasswordChangeViewModelAfterTextChangedCompositeDisposable, oldPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rePasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, permissionPasswordChangeViewModelAfterTextChangedCompositeDisposable, rePasswordAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes new text only under its own mask; setText leaves the edit text alone when the
            // text is unchanged, which keeps the cursor in place while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, permissionPasswordChangeViewModelNewPasswordTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEditText, permissionPasswordChangeViewModelOldPasswordTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rePasswordEditText, permissionPasswordChangeViewModelRePasswordTextGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * View model that afterTextChanged forwards to; replaced on each 0x18 rebind.
         */
        private com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel value;
        /**
         * Returns this only for a non-null view model, so the watcher gets no after-text callback
         * instead of forwarding to null.
         */
        public AfterTextChangedImpl setValue(com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Runs only through a watcher installed while value was non-null.
            this.value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionPasswordChangeViewModel.oldPasswordText
        flag 1 (0x2L): permissionPasswordChangeViewModel.newPasswordText
        flag 2 (0x4L): permissionPasswordChangeViewModel.rePasswordText
        flag 3 (0x8L): permissionPasswordChangeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
