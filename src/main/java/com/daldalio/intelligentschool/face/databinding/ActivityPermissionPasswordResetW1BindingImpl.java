/*
 * Keeps the password-reset views and a PermissionPasswordResetViewModel in sync in both
 * directions. The model's four ObservableFields are registered in local slots 0 to 3, and a change
 * in one sets the matching bit in mDirtyFlags. executeBindings later reads those bits, re-reads
 * only the affected fields and pushes their text into the views. Going the other way, three
 * InverseBindingListeners copy EditText text back into the model, and one shared
 * AfterTextChangedImpl forwards every edit to the model's afterTextChanged. Flag reads and writes
 * happen under the binding's monitor, while view updates run outside it.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ActivityPermissionPasswordResetW1BindingImpl extends ActivityPermissionPasswordResetW1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding tag, so mapBindings finds them by id. They land at
        // indices 5 and 6, after the tagged views 0 to 4, which is why mapBindings is asked for
        // seven slots.
        sViewsWithIds.put(R.id.codeEditLine, 5);
        sViewsWithIds.put(R.id.newPasswordEditLine, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Shows the model's accountText and only receives values. No inverse listener writes its text
     * back.
     */
    @NonNull
    private final android.widget.TextView accountView;
    // listeners
    private AfterTextChangedImpl afterTextChangedImpl;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when accountPasswordEditText's text changes. It reads the text as a String and
        // stores it in accountPasswordText. If the model or that field is null the edit is
        // dropped, so text typed before a model is set reaches no model.
        @Override
        public void onChange() {
            // Inverse of permissionPasswordResetViewModel.accountPasswordText.get()
            //         is permissionPasswordResetViewModel.accountPasswordText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountPasswordEditText);
            // localize variables for thread safety
            // permissionPasswordResetViewModel
            com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel permissionPasswordResetViewModel = mPermissionPasswordResetViewModel;
            // permissionPasswordResetViewModel != null
            boolean permissionPasswordResetViewModelJavaLangObjectNull = false;
            // permissionPasswordResetViewModel.accountPasswordText != null
            boolean permissionPasswordResetViewModelAccountPasswordTextJavaLangObjectNull = false;
            // permissionPasswordResetViewModel.accountPasswordText
            androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelAccountPasswordText = null;



            permissionPasswordResetViewModelJavaLangObjectNull = (permissionPasswordResetViewModel) != (null);
            if (permissionPasswordResetViewModelJavaLangObjectNull) {


                permissionPasswordResetViewModelAccountPasswordText = permissionPasswordResetViewModel.accountPasswordText;

                permissionPasswordResetViewModelAccountPasswordTextJavaLangObjectNull = (permissionPasswordResetViewModelAccountPasswordText) != (null);
                if (permissionPasswordResetViewModelAccountPasswordTextJavaLangObjectNull) {




                    // Setting the field notifies its callback, which sets bit 0x2 in onFieldChange
                    // and schedules a rebind. That rebind hands the same text back to
                    // TextViewBindingAdapter.setText, which leaves the view alone when the text is
                    // unchanged, so the round trip stops after one pass.
                    permissionPasswordResetViewModelAccountPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener newPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the account password listener, but it writes newPasswordEditText's
        // text into newPasswordText. The resulting field change sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of permissionPasswordResetViewModel.newPasswordText.get()
            //         is permissionPasswordResetViewModel.newPasswordText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // localize variables for thread safety
            // permissionPasswordResetViewModel
            com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel permissionPasswordResetViewModel = mPermissionPasswordResetViewModel;
            // permissionPasswordResetViewModel != null
            boolean permissionPasswordResetViewModelJavaLangObjectNull = false;
            // permissionPasswordResetViewModel.newPasswordText
            androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelNewPasswordText = null;
            // permissionPasswordResetViewModel.newPasswordText != null
            boolean permissionPasswordResetViewModelNewPasswordTextJavaLangObjectNull = false;



            permissionPasswordResetViewModelJavaLangObjectNull = (permissionPasswordResetViewModel) != (null);
            if (permissionPasswordResetViewModelJavaLangObjectNull) {


                permissionPasswordResetViewModelNewPasswordText = permissionPasswordResetViewModel.newPasswordText;

                permissionPasswordResetViewModelNewPasswordTextJavaLangObjectNull = (permissionPasswordResetViewModelNewPasswordText) != (null);
                if (permissionPasswordResetViewModelNewPasswordTextJavaLangObjectNull) {




                    permissionPasswordResetViewModelNewPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener rePasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies rePasswordEditText's text into rePasswordText, which sets bit 0x4. Nothing is
        // written when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of permissionPasswordResetViewModel.rePasswordText.get()
            //         is permissionPasswordResetViewModel.rePasswordText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rePasswordEditText);
            // localize variables for thread safety
            // permissionPasswordResetViewModel
            com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel permissionPasswordResetViewModel = mPermissionPasswordResetViewModel;
            // permissionPasswordResetViewModel != null
            boolean permissionPasswordResetViewModelJavaLangObjectNull = false;
            // permissionPasswordResetViewModel.rePasswordText
            androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelRePasswordText = null;
            // permissionPasswordResetViewModel.rePasswordText != null
            boolean permissionPasswordResetViewModelRePasswordTextJavaLangObjectNull = false;



            permissionPasswordResetViewModelJavaLangObjectNull = (permissionPasswordResetViewModel) != (null);
            if (permissionPasswordResetViewModelJavaLangObjectNull) {


                permissionPasswordResetViewModelRePasswordText = permissionPasswordResetViewModel.rePasswordText;

                permissionPasswordResetViewModelRePasswordTextJavaLangObjectNull = (permissionPasswordResetViewModelRePasswordText) != (null);
                if (permissionPasswordResetViewModelRePasswordTextJavaLangObjectNull) {




                    permissionPasswordResetViewModelRePasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityPermissionPasswordResetW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a seven-slot array. Tagged views go to
        // indices 0 to 4, and the id-listed views go to 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionPasswordResetW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (accountText, accountPasswordText,
        // rePasswordText, newPasswordText) that updateRegistration uses with ids 0 to 3. Each cast
        // assumes the layout puts that view type at that index.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find each view. setRootTag
        // then links the root view to this binding.
        this.accountPasswordEditText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.accountView = (android.widget.TextView) bindings[1];
        this.accountView.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.rePasswordEditText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Bit 0x20 is in every mask in executeBindings, so every
        // view gets its text and every watcher is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 alone matches all five
                // masks (0x30, 0x31, 0x32, 0x34, 0x38) and so covers any bits already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x20 right after construction, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the permissionPasswordResetViewModel id is handled. Any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast.
        if (BR.permissionPasswordResetViewModel == variableId) {
            setPermissionPasswordResetViewModel((com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermissionPasswordResetViewModel(@Nullable com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel PermissionPasswordResetViewModel) {
        // Bit 0x10 is in every mask in executeBindings. A new model, or a null one, therefore
        // re-registers all four fields, re-reads them and reinstalls the watchers.
        this.mPermissionPasswordResetViewModel = PermissionPasswordResetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The model field is @Bindable, so observers of this binding are told about the new model
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.permissionPasswordResetViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 accountText, 1
        // accountPasswordText, 2 rePasswordText, 3 newPasswordText. Returning true tells the base
        // class to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionPasswordResetViewModelAccountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePermissionPasswordResetViewModelAccountPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePermissionPasswordResetViewModelRePasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePermissionPasswordResetViewModelNewPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionPasswordResetViewModelAccountText(androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelAccountText, int fieldId) {
        // ObservableField.set reports BR._all, so every value change sets bit 0x1. Callbacks with
        // any other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordResetViewModelAccountPasswordText(androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelAccountPasswordText, int fieldId) {
        // Bit 0x2 feeds mask 0x32, which refreshes accountPasswordEditText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordResetViewModelRePasswordText(androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelRePasswordText, int fieldId) {
        // Bit 0x4 feeds mask 0x34, which refreshes rePasswordEditText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordResetViewModelNewPasswordText(androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelNewPasswordText, int fieldId) {
        // Bit 0x8 feeds mask 0x38, which refreshes newPasswordEditText.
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
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that lands while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel permissionPasswordResetViewModel = mPermissionPasswordResetViewModel;
        // permissionPasswordResetViewModel.newPasswordText
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelNewPasswordText = null;
        // permissionPasswordResetViewModel.accountPasswordText.get()
        java.lang.String permissionPasswordResetViewModelAccountPasswordTextGet1 = null;
        // permissionPasswordResetViewModel.rePasswordText.get()
        java.lang.String permissionPasswordResetViewModelRePasswordTextGet1 = null;
        // permissionPasswordResetViewModel.accountText.get()
        java.lang.String permissionPasswordResetViewModelAccountTextGet1 = null;
        // permissionPasswordResetViewModel.newPasswordText.get()
        java.lang.String permissionPasswordResetViewModelNewPasswordTextGet1 = null;
        // permissionPasswordResetViewModel.rePasswordText
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelRePasswordText = null;
        // permissionPasswordResetViewModel.accountPasswordText
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelAccountPasswordText = null;
        // permissionPasswordResetViewModel.accountText
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordResetViewModelAccountText = null;
        // text watcher forwarding to permissionPasswordResetViewModel.afterTextChanged
        AfterTextChangedImpl permissionPasswordResetViewModelAfterTextChanged = null;


        // Mask 0x31 is accountText's bit plus the model and full-refresh bits. After
        // setPermissionPasswordResetViewModel the flags are 0x10, and 0x10 & 0x31 = 0x10, so this
        // block runs. After only a newPasswordText change the flags are 0x8, and 0x8 & 0x31 = 0,
        // so it is skipped.
        if ((dirtyFlags & 0x31L) != 0) {

            if (permissionPasswordResetViewModel != null) {
                // read permissionPasswordResetViewModel.accountText
                permissionPasswordResetViewModelAccountText = permissionPasswordResetViewModel.accountText;
            }

            // updateRegistration points slot 0 at the current field, or detaches it when the model
            // or field is null. Edits to a replaced model's field then no longer mark this binding
            // dirty.
            updateRegistration(0, permissionPasswordResetViewModelAccountText);


            // With a null model or field the value stays null, and the setText below then clears
            // the view.
            if (permissionPasswordResetViewModelAccountText != null) {
                // read permissionPasswordResetViewModel.accountText.get()
                permissionPasswordResetViewModelAccountTextGet1 = permissionPasswordResetViewModelAccountText.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (permissionPasswordResetViewModel != null) {
                // read permissionPasswordResetViewModel.accountPasswordText
                permissionPasswordResetViewModelAccountPasswordText = permissionPasswordResetViewModel.accountPasswordText;
            }

            updateRegistration(1, permissionPasswordResetViewModelAccountPasswordText);


            if (permissionPasswordResetViewModelAccountPasswordText != null) {
                // read permissionPasswordResetViewModel.accountPasswordText.get()
                permissionPasswordResetViewModelAccountPasswordTextGet1 = permissionPasswordResetViewModelAccountPasswordText.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (permissionPasswordResetViewModel != null) {
                // read permissionPasswordResetViewModel.rePasswordText
                permissionPasswordResetViewModelRePasswordText = permissionPasswordResetViewModel.rePasswordText;
            }

            updateRegistration(2, permissionPasswordResetViewModelRePasswordText);


            if (permissionPasswordResetViewModelRePasswordText != null) {
                // read permissionPasswordResetViewModel.rePasswordText.get()
                permissionPasswordResetViewModelRePasswordTextGet1 = permissionPasswordResetViewModelRePasswordText.get();
            }
        }
        // Watchers are rebuilt only on a model change (0x10) or a full refresh (0x20). A change to
        // a single field, bits 0x1 to 0x8, leaves them in place.
        if ((dirtyFlags & 0x30L) != 0) {



                if (permissionPasswordResetViewModel != null) {
                    // read (new AfterTextChangedImpl().setValue(permissionPasswordResetViewModel))
                    permissionPasswordResetViewModelAfterTextChanged = (((afterTextChangedImpl == null) ? (afterTextChangedImpl = new AfterTextChangedImpl()) : afterTextChangedImpl).setValue(permissionPasswordResetViewModel));
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (permissionPasswordResetViewModel != null) {
                // read permissionPasswordResetViewModel.newPasswordText
                permissionPasswordResetViewModelNewPasswordText = permissionPasswordResetViewModel.newPasswordText;
            }

            updateRegistration(3, permissionPasswordResetViewModelNewPasswordText);


            if (permissionPasswordResetViewModelNewPasswordText != null) {
                // read permissionPasswordResetViewModel.newPasswordText.get()
                permissionPasswordResetViewModelNewPasswordTextGet1 = permissionPasswordResetViewModelNewPasswordText.get();
            }
        }

        // View writes come after all the reads and use the same masks, so each view is touched
        // only when its source could have changed.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPasswordEditText, permissionPasswordResetViewModelAccountPasswordTextGet1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All three EditTexts share one AfterTextChanged target, so the model's
            // afterTextChanged gets edits from every field without being told which one. Each
            // EditText keeps its own inverse listener for the two-way copy.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)permissionPasswordResetViewModelAfterTextChanged, (androidx.databinding.InverseBindingListener)accountPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)permissionPasswordResetViewModelAfterTextChanged, (androidx.databinding.InverseBindingListener)newPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rePasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)permissionPasswordResetViewModelAfterTextChanged, (androidx.databinding.InverseBindingListener)rePasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // accountView only displays accountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountView, permissionPasswordResetViewModelAccountTextGet1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, permissionPasswordResetViewModelNewPasswordTextGet1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rePasswordEditText, permissionPasswordResetViewModelRePasswordTextGet1);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that receives after-text callbacks. It is replaced by setValue on each model
         * or full-refresh pass.
         */
        private com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setTextWatcher. afterTextChanged is then never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Delegates straight to the model. setValue hands this object out only when value is
            // non-null.
            this.value.afterTextChanged(editable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionPasswordResetViewModel.accountText
        flag 1 (0x2L): permissionPasswordResetViewModel.accountPasswordText
        flag 2 (0x4L): permissionPasswordResetViewModel.rePasswordText
        flag 3 (0x8L): permissionPasswordResetViewModel.newPasswordText
        flag 4 (0x10L): permissionPasswordResetViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
