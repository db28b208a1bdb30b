/*
 * Keeps the login layout's views in step with a LoginViewModel and feeds user input back into it.
 * A 64-bit dirty mask records what changed: setLoginViewModel and invalidateAll set model-level
 * bits, and the five observable callbacks, routed through onFieldChange, each set their own bit
 * before a rebind is requested. executeBindings copies and clears the mask, re-reads only the
 * model parts whose mask test hits, and re-registers observers on those observables. It then
 * pushes the values into the button, the delete icons and the edit texts. Edits flow back through
 * text watchers, which call the model's afterTextChanged, and through two inverse listeners, which
 * write the typed text into the model's ObservableFields.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ActivityLoginW1BindingImpl extends ActivityLoginW1Binding {

    /**
     * Null because the layout includes no other binding layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * so mapBindings can find them by id; this gives slots 6 to 11, while the lower slots are
     * filled from the tags on the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeftMargin, 6);
        sViewsWithIds.put(R.id.guideLineRightMargin, 7);
        sViewsWithIds.put(R.id.loginLabel, 8);
        sViewsWithIds.put(R.id.loginTip, 9);
        sViewsWithIds.put(R.id.phoneEditLine, 10);
        sViewsWithIds.put(R.id.codeEditLine, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private AfterTextChangedImpl loginViewModelAfterTextChanged;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree into a 12-element array
     * (slots 0 to 11, as indexed by sViewsWithIds and the casts below) and hands it to the private
     * constructor.
     */
    public ActivityLoginW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching the registration ids 0 to 4 used
        // in onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that the references
        // are held in fields.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordDeleteIcon.setTag(null);
        this.passwordEditText.setTag(null);
        this.userNameDeleteIcon.setTag(null);
        this.userNameEditText.setTag(null);
        // Stores this binding on the root view's tag so it can later be found from the root.
        setRootTag(root);
        // Field initializers, including mDirtyFlags set to all ones and the two inverse listeners,
        // have already run once super returned; this call replaces the mask with 0x40 and
        // schedules the first full bind.
        invalidateAll();
    }

    /**
     * 0x40 is the one bit present in every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
     * 0x70 and 0x60), so the next pass re-reads and re-applies every binding; plain assignment is
     * enough because any finer bits pending are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings pass that
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.loginViewModel is accepted, and the argument is cast to LoginViewModel; any other id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.daldalio.intelligentschool.face.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask tested in executeBindings, so swapping the model, or setting
     * null, re-reads all five observables, moves the observer registrations to the new model's
     * fields and rebinds the click commands and text watchers.
     */
    @Override
    public void setLoginViewModel(@Nullable com.daldalio.intelligentschool.face.ui.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id passed to updateRegistration in executeBindings, so each
     * case casts to the observable type registered under that id; a true return marks the binding
     * for a rebind, and false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelDeletePasswordVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLoginViewModelUserNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginViewModelDeleteUserNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole observable reports a change (BR._all); a change reported
     * for any other property id is ignored and returns false. The next four handlers follow the
     * same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeLoginViewModelLoginBtnEnable(androidx.databinding.ObservableBoolean LoginViewModelLoginBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPasswordText(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelDeletePasswordVisibility(androidx.databinding.ObservableInt LoginViewModelDeletePasswordVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelUserNameText(androidx.databinding.ObservableField<java.lang.String> LoginViewModelUserNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelDeleteUserNameVisibility(androidx.databinding.ObservableInt LoginViewModelDeleteUserNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or one of its observables is null: false disables the login
        // button, 0 equals View.VISIBLE for the delete icons, and null is the text passed on.
        int loginViewModelDeletePasswordVisibilityGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginViewModelOnDelUserNameClickedJavaLangObjectNull = null;
        boolean loginViewModelLoginBtnEnableGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginViewModelOnDelPasswordClickedJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean loginViewModelLoginBtnEnable = null;
        java.lang.String loginViewModelPasswordTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginViewModelOnLoginClickedJavaLangObjectNull = null;
        int loginViewModelDeleteUserNameVisibilityGet = 0;
        AfterTextChangedImpl loginViewModelAfterTextChangedJavaLangObjectNull = null;
        androidx.databinding.ObservableInt loginViewModelDeletePasswordVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelUserNameText = null;
        com.daldalio.intelligentschool.face.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelUserNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPasswordText = null;
        androidx.databinding.ObservableInt loginViewModelDeleteUserNameVisibility = null;

        // Mask 0x61 = 0x40 (full invalidate) | 0x20 (new model) | 0x1 (loginBtnEnable changed);
        // for example, after setLoginViewModel the mask is 0x20, and 0x20 & 0x61 = 0x20, so this
        // block runs.
        if ((dirtyFlags & 0x61L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.loginBtnEnable
                    loginViewModelLoginBtnEnable = loginViewModel.loginBtnEnable;
                }
                // Registers the observer under id 0 on the current loginBtnEnable and drops any
                // registration on a previous object; with null, only the old registration is
                // dropped, so a null model gets no further callbacks.
                updateRegistration(0, loginViewModelLoginBtnEnable);


                if (loginViewModelLoginBtnEnable != null) {
                    // read loginViewModel.loginBtnEnable.get()
                    loginViewModelLoginBtnEnableGet = loginViewModelLoginBtnEnable.get();
                }
        }
        // The same pattern for passwordText under id 1, run when bit 0x2, 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x62L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.passwordText
                    loginViewModelPasswordText = loginViewModel.passwordText;
                }
                updateRegistration(1, loginViewModelPasswordText);


                if (loginViewModelPasswordText != null) {
                    // read loginViewModel.passwordText.get()
                    loginViewModelPasswordTextGet = loginViewModelPasswordText.get();
                }
        }
        // The same pattern for deletePasswordVisibility under id 2, run on bit 0x4, 0x20 or 0x40.
        if ((dirtyFlags & 0x64L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.deletePasswordVisibility
                    loginViewModelDeletePasswordVisibility = loginViewModel.deletePasswordVisibility;
                }
                updateRegistration(2, loginViewModelDeletePasswordVisibility);


                if (loginViewModelDeletePasswordVisibility != null) {
                    // read loginViewModel.deletePasswordVisibility.get()
                    loginViewModelDeletePasswordVisibilityGet = loginViewModelDeletePasswordVisibility.get();
                }
        }
        // The same pattern for userNameText under id 3, run on bit 0x8, 0x20 or 0x40.
        if ((dirtyFlags & 0x68L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.userNameText
                    loginViewModelUserNameText = loginViewModel.userNameText;
                }
                updateRegistration(3, loginViewModelUserNameText);


                if (loginViewModelUserNameText != null) {
                    // read loginViewModel.userNameText.get()
                    loginViewModelUserNameTextGet = loginViewModelUserNameText.get();
                }
        }
        // Mask 0x60 holds only the model-level bits: the commands and afterTextChanged are plain
        // fields rather than observables, so they are read again only after a new model or a full
        // invalidate.
        if ((dirtyFlags & 0x60L) != 0) {



                // The AfterTextChangedImpl is created once and reused; setValue points it at the
                // current model and returns it.
                if (loginViewModel != null) {
                    // read loginViewModel::afterTextChanged
                    loginViewModelAfterTextChangedJavaLangObjectNull = (((loginViewModelAfterTextChanged == null) ? (loginViewModelAfterTextChanged = new AfterTextChangedImpl()) : loginViewModelAfterTextChanged).setValue(loginViewModel));
                    // read loginViewModel.onDelUserNameClicked
                    loginViewModelOnDelUserNameClickedJavaLangObjectNull = loginViewModel.onDelUserNameClicked;
                    // read loginViewModel.onDelPasswordClicked
                    loginViewModelOnDelPasswordClickedJavaLangObjectNull = loginViewModel.onDelPasswordClicked;
                    // read loginViewModel.onLoginClicked
                    loginViewModelOnLoginClickedJavaLangObjectNull = loginViewModel.onLoginClicked;
                }
        }
        // The same pattern for deleteUserNameVisibility under id 4, run on bit 0x10, 0x20 or 0x40.
        if ((dirtyFlags & 0x70L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.deleteUserNameVisibility
                    loginViewModelDeleteUserNameVisibility = loginViewModel.deleteUserNameVisibility;
                }
                updateRegistration(4, loginViewModelDeleteUserNameVisibility);


                if (loginViewModelDeleteUserNameVisibility != null) {
                    // read loginViewModel.deleteUserNameVisibility.get()
                    loginViewModelDeleteUserNameVisibilityGet = loginViewModelDeleteUserNameVisibility.get();
                }
        }
        // Views are updated under the same masks as the reads above, so each view is touched only
        // when a value it shows was re-read.
        if ((dirtyFlags & 0x61L) != 0) {

            this.loginBtn.setEnabled(loginViewModelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model, all three click commands passed here are null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginBtn, loginViewModelOnLoginClickedJavaLangObjectNull, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.passwordDeleteIcon, loginViewModelOnDelPasswordClickedJavaLangObjectNull, false);
            // Each edit text's watcher joins the model's afterTextChanged with an inverse
            // listener, so a user edit both notifies the model and writes the text back into
            // passwordText or userNameText; both watchers share the one AfterTextChangedImpl.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, loginViewModelAfterTextChangedJavaLangObjectNull, passwordEditTextandroidTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userNameDeleteIcon, loginViewModelOnDelUserNameClickedJavaLangObjectNull, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, loginViewModelAfterTextChangedJavaLangObjectNull, userNameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int goes straight to setVisibility, so the model's ObservableInt is expected to
            // hold View.VISIBLE, View.INVISIBLE or View.GONE.
            this.passwordDeleteIcon.setVisibility(loginViewModelDeletePasswordVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // After a user edit this completes a round trip: the inverse listener sets
            // passwordText, onFieldChange marks 0x2, and this pass passes the same string back to
            // the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, loginViewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.userNameDeleteIcon.setVisibility(loginViewModelDeleteUserNameVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEditText, loginViewModelUserNameTextGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Adapts the model's afterTextChanged to the TextViewBindingAdapter callback;
         * executeBindings calls setValue only with a non-null model, and setValue returns null for
         * a null model, so an instance with no model is never installed.
         */
        private com.daldalio.intelligentschool.face.ui.login.LoginViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.intelligentschool.face.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterTextChanged(arg0);
        }
    }
    /**
     * Runs from the watcher on passwordEditText when its text changes; it reads the current text
     * as a String and stores it in the model's passwordText.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.passwordText.get()
            //         is loginViewModel.passwordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.passwordText
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPasswordText = null;
            // loginViewModel.passwordText != null
            boolean loginViewModelPasswordTextJavaLangObjectNull = false;
            // loginViewModel
            com.daldalio.intelligentschool.face.ui.login.LoginViewModel loginViewModel = mLoginViewModel;

            // When the model or its passwordText is null, the typed text is dropped and the model
            // stays unchanged.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPasswordText = loginViewModel.passwordText;

                loginViewModelPasswordTextJavaLangObjectNull = (loginViewModelPasswordText) != (null);
                if (loginViewModelPasswordTextJavaLangObjectNull) {




                    // Setting the field notifies its observers, which include this binding under
                    // id 1, so a rebind with bit 0x2 follows.
                    loginViewModelPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same as the password listener, but for userNameEditText into userNameText, which is
     * observed under id 3 with bit 0x8.
     */
    private androidx.databinding.InverseBindingListener userNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.userNameText.get()
            //         is loginViewModel.userNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEditText);
            // localize variables for thread safety
            // loginViewModel.userNameText != null
            boolean loginViewModelUserNameTextJavaLangObjectNull = false;
            // loginViewModel.userNameText
            androidx.databinding.ObservableField<java.lang.String> loginViewModelUserNameText = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.daldalio.intelligentschool.face.ui.login.LoginViewModel loginViewModel = mLoginViewModel;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelUserNameText = loginViewModel.userNameText;

                loginViewModelUserNameTextJavaLangObjectNull = (loginViewModelUserNameText) != (null);
                if (loginViewModelUserNameTextJavaLangObjectNull) {



                    loginViewModelUserNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.loginBtnEnable
        flag 1 (0x2L): loginViewModel.passwordText
        flag 2 (0x4L): loginViewModel.deletePasswordVisibility
        flag 3 (0x8L): loginViewModel.userNameText
        flag 4 (0x10L): loginViewModel.deleteUserNameVisibility
        flag 5 (0x20L): loginViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
