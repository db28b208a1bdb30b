/*
 * Binds an OrganizationCreateViewModel to the create form both ways. The title text, the submit
 * button's text, enabled state and click command, and the name EditText all follow the view model.
 * The EditText also writes back into viewModel.schoolNameText as the user types. Each of the four
 * watched fields has a local slot 0 to 3 and a dirty bit 0x1 to 0x8; the view model has bit 0x10
 * and a full refresh has bit 0x20. Setters and field callbacks set bits and request a rebind, and
 * executeBindings takes the mask under the lock and rereads only the affected fields.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;

public class ActivityOrganizationCreateBindingImpl extends ActivityOrganizationCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guidelines and the divider line are looked up by id. The title, edit text and
        // button carry expressions and are found by their tags in slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeftMargin, 4);
        sViewsWithIds.put(R.id.guideLineRightMargin, 5);
        sViewsWithIds.put(R.id.nameEditLine, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The submit button has no public field; this binding alone sets its text, enabled state and
     * click command.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies it into viewModel.schoolNameText. If
        // there is no view model or no field, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolNameText.get()
            //         is viewModel.schoolNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daldalio.cloudschool.face.ui.organization.OrganizationCreateViewModel viewModel = mOrganizationCreateViewModel;
            // viewModel.schoolNameText != null
            boolean viewModelSchoolNameTextJavaLangObjectNull = false;
            // viewModel.schoolNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelSchoolNameText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSchoolNameText = viewModel.schoolNameText;

                viewModelSchoolNameTextJavaLangObjectNull = (viewModelSchoolNameText) != (null);
                if (viewModelSchoolNameTextJavaLangObjectNull) {




                    // Setting the field fires slot 2's callback, which sets bit 0x4, so the next
                    // pass rebinds nameEdit with the same text.
                    viewModelSchoolNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Created on first use and reused, with setValue pointing it at the current view model on each
     * pass that needs it.
     */
    private AfterTextChangedImpl afterTextChangedListener;

    public ActivityOrganizationCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ScrollView, 1 the title, 2 the name edit, 3 the submit
        // button, and 4 to 6 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrganizationCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: titleLabelText 0, submitBtnText 1, schoolNameText 2 and
        // submitBtnEnable 3, matching the updateRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameEdit.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x30) contains it, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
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
        // 18 is the view model variable id; other ids return false.
        if (18 == variableId) {
            setOrganizationCreateViewModel((com.daldalio.cloudschool.face.ui.organization.OrganizationCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganizationCreateViewModel(@Nullable com.daldalio.cloudschool.face.ui.organization.OrganizationCreateViewModel OrganizationCreateViewModel) {
        this.mOrganizationCreateViewModel = OrganizationCreateViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model rereads all four fields and rebuilds
            // the listener and command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets only its own slot's bit, which limits the next pass to the views that
        // depend on that field.
        switch (localFieldId) {
            case 0 :
                return onChangeOrganizationCreateViewModelTitleLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrganizationCreateViewModelSubmitBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrganizationCreateViewModelSchoolNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOrganizationCreateViewModelSubmitBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganizationCreateViewModelTitleLabelText(androidx.databinding.ObservableField<java.lang.String> OrganizationCreateViewModelTitleLabelText, int fieldId) {
        // fieldId 0 is a whole-value change; bit 0x1 refreshes only the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrganizationCreateViewModelSubmitBtnText(androidx.databinding.ObservableField<java.lang.String> OrganizationCreateViewModelSubmitBtnText, int fieldId) {
        // Bit 0x2 falls only in mask 0x32, so only the button text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrganizationCreateViewModelSchoolNameText(androidx.databinding.ObservableField<java.lang.String> OrganizationCreateViewModelSchoolNameText, int fieldId) {
        // Bit 0x4 falls only in mask 0x34, which reruns setText on nameEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrganizationCreateViewModelSubmitBtnEnable(androidx.databinding.ObservableBoolean OrganizationCreateViewModelSubmitBtnEnable, int fieldId) {
        // Bit 0x8 falls only in mask 0x38, so only the enabled state is reapplied.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing the mask under the lock means that changes arriving during this
            // pass set new bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleLabelTextGet = null;
        com.daldalio.cloudschool.face.ui.organization.OrganizationCreateViewModel viewModel = mOrganizationCreateViewModel;
        java.lang.String viewModelSubmitBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleLabelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolNameText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitBtnText = null;
        java.lang.String viewModelSchoolNameTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnSubmitClicked = null;
        boolean viewModelSubmitBtnEnableGet = false;
        AfterTextChangedImpl viewModelAfterTextChangedKtAfterTextChangedAndroidWidgetEditableInverseBindingAdapterS = null;
        androidx.databinding.ObservableBoolean viewModelSubmitBtnEnable = null;

        // 0x3f is every bit. Each inner block tests its own field's bit together with 0x30, the
        // view model and full-refresh bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after titleLabelText.set the mask is 0x1. Since 0x1 & 0x31 is nonzero,
            // this block and the title setText run, while 0x1 & 0x32, 0x34, 0x38 and 0x30 are all
            // zero.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleLabelText
                        viewModelTitleLabelText = viewModel.titleLabelText;
                    }
                    // Registers slot 0 with the current field, or with null without a view model,
                    // so the change listener follows the live field.
                    updateRegistration(0, viewModelTitleLabelText);


                    if (viewModelTitleLabelText != null) {
                        // read viewModel.titleLabelText.get()
                        viewModelTitleLabelTextGet = viewModelTitleLabelText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitBtnText
                        viewModelSubmitBtnText = viewModel.submitBtnText;
                    }
                    updateRegistration(1, viewModelSubmitBtnText);


                    if (viewModelSubmitBtnText != null) {
                        // read viewModel.submitBtnText.get()
                        viewModelSubmitBtnTextGet = viewModelSubmitBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.schoolNameText
                        viewModelSchoolNameText = viewModel.schoolNameText;
                    }
                    updateRegistration(2, viewModelSchoolNameText);


                    if (viewModelSchoolNameText != null) {
                        // read viewModel.schoolNameText.get()
                        viewModelSchoolNameTextGet = viewModelSchoolNameText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitBtnEnable
                        viewModelSubmitBtnEnable = viewModel.submitBtnEnable;
                    }
                    updateRegistration(3, viewModelSubmitBtnEnable);


                    if (viewModelSubmitBtnEnable != null) {
                        // read viewModel.submitBtnEnable.get()
                        viewModelSubmitBtnEnableGet = viewModelSubmitBtnEnable.get();
                    }
            }
                // The listener stub and the submit command depend only on the view model, so they
                // are rebuilt only for bits 0x10 or 0x20.
                if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel::afterTextChanged
                            viewModelAfterTextChangedKtAfterTextChangedAndroidWidgetEditableInverseBindingAdapterS = (((afterTextChangedListener == null) ? (afterTextChangedListener = new AfterTextChangedImpl()) : afterTextChangedListener).setValue(viewModel));
                            // read viewModel.onSubmitClicked
                            viewModelOnSubmitClicked = viewModel.onSubmitClicked;
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubmitBtnTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model or field, the value stays at its default of false, which disables
            // the button.
            this.mboundView3.setEnabled(viewModelSubmitBtnEnableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnSubmitClicked, false);
            // One watcher carries both the view model's afterTextChanged and the inverse listener
            // that fills schoolNameText; the null arguments leave the before and on-change hooks
            // unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedKtAfterTextChangedAndroidWidgetEditableInverseBindingAdapterS, nameEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips views whose text already matches, so text
            // written back by the inverse listener does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelSchoolNameTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleLabelTextGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The stub's only state is the view model it forwards to.
         */
        private com.daldalio.cloudschool.face.ui.organization.OrganizationCreateViewModel value;
        /**
         * Returns null for a null view model, so no callback is installed; otherwise it returns
         * itself so that one instance is reused.
         */
        public AfterTextChangedImpl setValue(com.daldalio.cloudschool.face.ui.organization.OrganizationCreateViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each edit to the view model stored by the latest setValue.
            this.value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLabelText
        flag 1 (0x2L): viewModel.submitBtnText
        flag 2 (0x4L): viewModel.schoolNameText
        flag 3 (0x8L): viewModel.submitBtnEnable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
