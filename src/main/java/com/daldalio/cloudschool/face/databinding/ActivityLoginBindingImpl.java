/*
 * Keeps the login screen's views in step with a LoginViewModel: six observable fields on the model
 * drive the two text boxes, the code button's label and enabled state, the login button's enabled
 * state and the delete icon's visibility, while edits in the two text boxes flow back into the
 * model. Each change sets one bit in mDirtyFlags under the object lock and asks for a rebind;
 * executeBindings takes and clears the bits, reads only the fields whose bits are set,
 * re-registers listeners on them, then applies the values to the views. Every mask it tests
 * includes 0x40 (new model) and 0x80 (invalidateAll), so either of these refreshes everything.
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings fills the bindings array at the slots given here; these views (slots 7–13)
        // are found by id, while the slots 0–6 read in the constructor are the views whose tags it
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeftMargin, 7);
        sViewsWithIds.put(R.id.guideLineRightMargin, 8);
        sViewsWithIds.put(R.id.loginLabel, 9);
        sViewsWithIds.put(R.id.loginTip, 10);
        sViewsWithIds.put(R.id.phoneEditLine, 11);
        sViewsWithIds.put(R.id.verticalLine, 12);
        sViewsWithIds.put(R.id.codeEditLine, 13);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Cached text-watcher adapter, created once in executeBindings and pointed at the current
     * model by setValue on later rebinds.
     */
    private AfterTextChangedImpl mLoginViewModelAfterTextChanged;

    /**
     * Runs when codeEditText's text changes and stores that text into loginViewModel.codeText; if
     * the model or codeText is null the edit is dropped. The resulting change callback sets flag
     * 0x8, so a later bind writes codeText back into codeEditText.
     */
    private InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.codeText.get()
            //         is loginViewModel.codeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            // mLoginViewModel is read once into a local, so the null check and the write below use
            // the same reference.
            com.daldalio.cloudschool.face.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.codeText != null
            boolean loginViewModelCodeTextJavaLangObjectNull = false;
            // loginViewModel.codeText
            androidx.databinding.ObservableField<java.lang.String> loginViewModelCodeText = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelCodeText = loginViewModel.codeText;

                loginViewModelCodeTextJavaLangObjectNull = (loginViewModelCodeText) != (null);
                if (loginViewModelCodeTextJavaLangObjectNull) {

                    loginViewModelCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the code listener, but writes into loginViewModel.phoneText, whose change callback
     * sets flag 0x10.
     */
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.phoneText.get()
            //         is loginViewModel.phoneText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            com.daldalio.cloudschool.face.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.phoneText != null
            boolean loginViewModelPhoneTextJavaLangObjectNull = false;
            // loginViewModel.phoneText
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPhoneText = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelPhoneText = loginViewModel.phoneText;

                loginViewModelPhoneTextJavaLangObjectNull = (loginViewModelPhoneText) != (null);
                if (loginViewModelPhoneTextJavaLangObjectNull) {

                    loginViewModelPhoneText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for each index 0–13 used here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, the slots 0–5 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[13]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[11]
                , (android.widget.EditText) bindings[1]
                , (android.view.View) bindings[12]
        );
        // Clears the tags mapBindings used to find these views, so the tags stay free for other
        // uses.
        this.codeEditText.setTag(null);
        this.getCodeBtn.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneDeleteIcon.setTag(null);
        this.phoneEditText.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view
        // returns this instance.
        setRootTag(root);
        // Queues the first full bind, which reads every field of the model (none yet, so views get
        // defaults).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops other pending bits; that loses nothing,
            // because 0x80 is in every mask executeBindings tests.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the one variable id this binding accepts; any other id returns false. A variable
        // of the wrong type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setLoginViewModel((com.daldalio.cloudschool.face.ui.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginViewModel(@Nullable com.daldalio.cloudschool.face.ui.login.LoginViewModel LoginViewModel) {
        // The field is set before the flag, so the bind triggered below reads the new model; 0x40
        // then makes executeBindings re-read and re-register all six fields.
        this.mLoginViewModel = LoginViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable. Each handler marks its bit only for fieldId 0, the id these observables
        // report on a plain value change, and returns true so a rebind is queued; any other case
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoginViewModelDeletePhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeLoginViewModelCodeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoginViewModelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLoginViewModelCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeLoginViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeLoginViewModelGetCodeBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives phoneDeleteIcon's visibility.
     */
    private boolean onChangeLoginViewModelDeletePhoneVisibility(androidx.databinding.ObservableInt LoginViewModelDeletePhoneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives getCodeBtn's text.
     */
    private boolean onChangeLoginViewModelCodeBtnText(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCodeBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives loginBtn's enabled state.
     */
    private boolean onChangeLoginViewModelLoginBtnEnable(androidx.databinding.ObservableBoolean LoginViewModelLoginBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives codeEditText's text.
     */
    private boolean onChangeLoginViewModelCodeText(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives phoneEditText's text.
     */
    private boolean onChangeLoginViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives getCodeBtn's enabled state.
     */
    private boolean onChangeLoginViewModelGetCodeBtnEnable(androidx.databinding.ObservableBoolean LoginViewModelGetCodeBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or a field is null: null text,
        // disabled buttons, and visibility 0, which is View.VISIBLE, so the delete icon shows.
        java.lang.String loginViewModelCodeBtnTextGet = null;
        androidx.databinding.ObservableBoolean loginViewModelLoginBtnEnable = null;
        androidx.databinding.ObservableInt loginViewModelDeletePhoneVisibilityView = null;
        boolean loginViewModelLoginBtnEnableGet = false;
        int loginViewModelDeletePhoneVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCodeText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginViewModelOnGetCodeClicked = null;
        java.lang.String loginViewModelCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCodeBtnText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginViewModelOnDelPhoneClicked = null;
        androidx.databinding.ObservableBoolean loginViewModelGetCodeBtnEnable = null;
        java.lang.String loginViewModelPhoneTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginViewModelOnIntelligentSchoolLoginClicked = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPhoneText = null;
        com.daldalio.cloudschool.face.databinding.ActivityLoginBindingImpl.AfterTextChangedImpl loginViewModelAfterTextChangedAndroidDatabindingInverseBindingListenerNull2 = null;
        boolean loginViewModelGetCodeBtnEnableGet = false;
        com.daldalio.cloudschool.face.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginViewModelOnLoginClicked = null;

        // 0xff covers all eight flag bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to deletePhoneVisibility alone leaves 0x1, and 0x1 & 0xc1 is
            // non-zero, so this block runs; 0x1 & 0xc2 is 0, so the code-button text block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.deletePhoneVisibility
                        loginViewModelDeletePhoneVisibilityView = loginViewModel.deletePhoneVisibility;
                    }
                    // Moves the slot-0 listener onto the current observable, so a newly set
                    // model's field is watched and the previous one's is not.
                    updateRegistration(0, loginViewModelDeletePhoneVisibilityView);


                    if (loginViewModelDeletePhoneVisibilityView != null) {
                        // read loginViewModel.deletePhoneVisibility.get()
                        loginViewModelDeletePhoneVisibility = loginViewModelDeletePhoneVisibilityView.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.codeBtnText
                        loginViewModelCodeBtnText = loginViewModel.codeBtnText;
                    }
                    updateRegistration(1, loginViewModelCodeBtnText);


                    if (loginViewModelCodeBtnText != null) {
                        // read loginViewModel.codeBtnText.get()
                        loginViewModelCodeBtnTextGet = loginViewModelCodeBtnText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.loginBtnEnable
                        loginViewModelLoginBtnEnable = loginViewModel.loginBtnEnable;
                    }
                    updateRegistration(2, loginViewModelLoginBtnEnable);


                    if (loginViewModelLoginBtnEnable != null) {
                        // read loginViewModel.loginBtnEnable.get()
                        loginViewModelLoginBtnEnableGet = loginViewModelLoginBtnEnable.get();
                    }
            }
            // The click commands and the text watcher have no flag of their own; they change only
            // with a new model (0x40) or full invalidation (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel::onGetCodeClicked
                        loginViewModelOnGetCodeClicked = loginViewModel.onGetCodeClicked;
                        // read loginViewModel::onIntelligentSchoolLoginClicked
                        loginViewModelOnIntelligentSchoolLoginClicked = loginViewModel.onIntelligentSchoolLoginClicked;


                        if (mLoginViewModelAfterTextChanged == null) {
                            mLoginViewModelAfterTextChanged = new AfterTextChangedImpl();
                        }
                        // setValue returns null when given null, but here it is only ever called
                        // with a non-null model.
                        loginViewModelAfterTextChangedAndroidDatabindingInverseBindingListenerNull2 = mLoginViewModelAfterTextChanged.setValue(loginViewModel);
                    }

                if (loginViewModel != null) {
                    // read loginViewModel::onDelPhoneClicked
                    loginViewModelOnDelPhoneClicked = loginViewModel.onDelPhoneClicked;
                    // read loginViewModel::onLoginClicked
                    loginViewModelOnLoginClicked = loginViewModel.onLoginClicked;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.codeText
                        loginViewModelCodeText = loginViewModel.codeText;
                    }
                    updateRegistration(3, loginViewModelCodeText);


                    if (loginViewModelCodeText != null) {
                        // read loginViewModel.codeText.get()
                        loginViewModelCodeTextGet = loginViewModelCodeText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.phoneText
                        loginViewModelPhoneText = loginViewModel.phoneText;
                    }
                    updateRegistration(4, loginViewModelPhoneText);


                    if (loginViewModelPhoneText != null) {
                        // read loginViewModel.phoneText.get()
                        loginViewModelPhoneTextGet = loginViewModelPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.getCodeBtnEnable
                        loginViewModelGetCodeBtnEnable = loginViewModel.getCodeBtnEnable;
                    }
                    updateRegistration(5, loginViewModelGetCodeBtnEnable);


                    if (loginViewModelGetCodeBtnEnable != null) {
                        // read loginViewModel.getCodeBtnEnable.get()
                        loginViewModelGetCodeBtnEnableGet = loginViewModelGetCodeBtnEnable.get();
                    }
            }
        }

        // The apply phase tests the same masks as the read phase, so a view is only written when
        // its value was read above.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, loginViewModelCodeTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both EditTexts get the same model-backed AfterTextChanged plus their own inverse
            // listener that writes the text back into the model; with a null model the
            // AfterTextChanged argument stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)loginViewModelAfterTextChangedAndroidDatabindingInverseBindingListenerNull2, codeEditTextandroidTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getCodeBtn, loginViewModelOnGetCodeClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginBtn, loginViewModelOnLoginClicked, false);
            // mboundView6 is the LinearLayout in slot 6, which has no public field, so it gets a
            // click command here.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, loginViewModelOnIntelligentSchoolLoginClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.phoneDeleteIcon, loginViewModelOnDelPhoneClicked, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)loginViewModelAfterTextChangedAndroidDatabindingInverseBindingListenerNull2, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeBtn, loginViewModelCodeBtnTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.getCodeBtn.setEnabled(loginViewModelGetCodeBtnEnableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.loginBtn.setEnabled(loginViewModelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The model's int goes to setVisibility unchanged, so it must be one of the View
            // visibility constants.
            this.phoneDeleteIcon.setVisibility(loginViewModelDeletePhoneVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, loginViewModelPhoneTextGet);
        }
    }
    /**
     * Forwards afterTextChanged from either EditText to the model that setValue stored.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.daldalio.cloudschool.face.ui.login.LoginViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.cloudschool.face.ui.login.LoginViewModel value) {
            this.value = value;
            // Returning null for a null model means no watcher gets installed for it.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // value is set before this instance is ever installed as a watcher, since
            // executeBindings only uses it after a setValue call with a non-null model.
            this.value.afterTextChanged(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel.deletePhoneVisibility
        flag 1 (0x2L): loginViewModel.codeBtnText
        flag 2 (0x4L): loginViewModel.loginBtnEnable
        flag 3 (0x8L): loginViewModel.codeText
        flag 4 (0x10L): loginViewModel.phoneText
        flag 5 (0x20L): loginViewModel.getCodeBtnEnable
        flag 6 (0x40L): loginViewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
