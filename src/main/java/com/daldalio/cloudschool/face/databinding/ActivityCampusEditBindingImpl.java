/*
 * Keeps a campus edit form and a CampusEditViewModel in sync in both directions. Setting the view
 * model, or a change reported by one of its six observable fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values into the views. It also registers each observable, so later changes come back through
 * onFieldChange. Text typed into the name, contact, phone and address EditTexts flows back through
 * the InverseBindingListener fields into the matching ObservableField, which marks that field
 * dirty in turn. The city view and the submit TextView get click commands, and the submit view's
 * enabled state follows submitBtnEnable.
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel;

public class ActivityCampusEditBindingImpl extends ActivityCampusEditBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slots 7 to 24 are found by
        // id, while slots 0 to 6 are the views marked for binding and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeftMargin, 7);
        sViewsWithIds.put(R.id.guideLineRightMargin, 8);
        sViewsWithIds.put(R.id.titleLabel, 9);
        sViewsWithIds.put(R.id.nameMustSymbol, 10);
        sViewsWithIds.put(R.id.nameLabel, 11);
        sViewsWithIds.put(R.id.nameEditLine, 12);
        sViewsWithIds.put(R.id.contactMustSymbol, 13);
        sViewsWithIds.put(R.id.contactLabel, 14);
        sViewsWithIds.put(R.id.contactEditLine, 15);
        sViewsWithIds.put(R.id.telMustSymbol, 16);
        sViewsWithIds.put(R.id.telLabel, 17);
        sViewsWithIds.put(R.id.telEditLine, 18);
        sViewsWithIds.put(R.id.cityMustSymbol, 19);
        sViewsWithIds.put(R.id.cityLabel, 20);
        sViewsWithIds.put(R.id.cityArrowImage, 21);
        sViewsWithIds.put(R.id.cityEditLine, 22);
        sViewsWithIds.put(R.id.addressLabel, 23);
        sViewsWithIds.put(R.id.addressEditLine, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Name field: receives campusNameText and sends typed text back through
     * mboundView1TextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Contact field, paired with contactText and mboundView2TextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Phone field, paired with phoneText and mboundView3TextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Submit view: enabled from submitBtnEnable and clicked through onSubmitClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // reused after-text-changed callback
    private AfterTextChangedImpl mCampusEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the address EditText's current text into viewModel.addressText. When the view
        // model or that field is null, the typed text is simply not stored. The set makes
        // addressText notify, so onFieldChange sets bit 0x20 and the next executeBindings writes
        // the same text back; TextViewBindingAdapter.setText leaves the view alone when the text
        // already matches, so this round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressText.get()
            //         is viewModel.addressText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel viewModel = mCampusEditViewModel;
            // viewModel.addressText != null
            boolean viewModelAddressTextJavaLangObjectNull = false;
            // viewModel.addressText
            androidx.databinding.ObservableField<java.lang.String> viewModelAddressText = null;

            // Each link is checked in turn, because the view model may be unset and its field may
            // be null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressText = viewModel.addressText;

                viewModelAddressTextJavaLangObjectNull = (viewModelAddressText) != (null);
                if (viewModelAddressTextJavaLangObjectNull) {

                    viewModelAddressText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the name EditText into campusNameText; executeBindings attaches it
     * together with the view model's afterTextChanged callback.
     */
    private androidx.databinding.InverseBindingListener mboundView1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.campusNameText.get()
            //         is viewModel.campusNameText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel viewModel = mCampusEditViewModel;
            // viewModel.campusNameText != null
            boolean viewModelCampusNameTextJavaLangObjectNull = false;
            // viewModel.campusNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelCampusNameText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCampusNameText = viewModel.campusNameText;

                viewModelCampusNameTextJavaLangObjectNull = (viewModelCampusNameText) != (null);
                if (viewModelCampusNameTextJavaLangObjectNull) {

                    viewModelCampusNameText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the contact EditText into contactText.
     */
    private androidx.databinding.InverseBindingListener mboundView2TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactText.get()
            //         is viewModel.contactText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel viewModel = mCampusEditViewModel;
            // viewModel.contactText != null
            boolean viewModelContactTextJavaLangObjectNull = false;
            // viewModel.contactText
            androidx.databinding.ObservableField<java.lang.String> viewModelContactText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactText = viewModel.contactText;

                viewModelContactTextJavaLangObjectNull = (viewModelContactText) != (null);
                if (viewModelContactTextJavaLangObjectNull) {

                    viewModelContactText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the phone EditText into phoneText.
     */
    private androidx.databinding.InverseBindingListener mboundView3TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.get()
            //         is viewModel.phoneText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            // viewModel.phoneText
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel viewModel = mCampusEditViewModel;

            // The field is read from mCampusEditViewModel at call time, so a view model swapped in
            // later is the one that receives the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneText = viewModel.phoneText;

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {

                    viewModelPhoneText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree from root and fills an array of 25 views (slots 0 to
     * 24), which the private constructor then unpacks.
     */
    public ActivityCampusEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCampusEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) that updateRegistration and onFieldChange
        // share.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that marked these views for mapBindings, now that each is held in a
        // field.
        this.addressEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root, so the view can be mapped back to it.
        setRootTag(root);
        // Forces the first executeBindings to set every value and attach every watcher and click
        // command.
        invalidateAll();
    }

    /**
     * Sets only 0x80, which replaces any pending bits. Every mask in executeBindings includes
     * 0x80, so this refreshes all values. The 0x80-only branch is also the one place where the
     * address text watcher gets attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit is set; executeBindings clears all of them at once.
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
     * Variable id 8 routes to setCampusEditViewModel; any other id returns false and changes
     * nothing. The cast throws if a non-null value of another type arrives under id 8.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: campusEditViewModel
        if (8 == variableId) {
            setCampusEditViewModel((com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every mask in executeBindings. A new or null view model therefore
     * re-reads and re-registers all six fields, and rebinds the commands and watchers.
     * notifyPropertyChanged(8) informs listeners of this binding's own bindable property.
     */
    @Override
    public void setCampusEditViewModel(@Nullable com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel CampusEditViewModel) {
        this.mCampusEditViewModel = CampusEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and it picks the
     * dirty bit to set: 0 is submitBtnEnable, 1 name, 2 contact, 3 phone, 4 city, 5 address. An
     * unknown slot returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCampusEditViewModelSubmitBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCampusEditViewModelCampusNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCampusEditViewModelContactText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCampusEditViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCampusEditViewModelCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCampusEditViewModelAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notice an ObservableBoolean or ObservableField sends on set;
     * other ids are ignored. Returning true after setting 0x1 asks for a rebind that touches only
     * the submit view's enabled state.
     */
    private boolean onChangeCampusEditViewModelSubmitBtnEnable(androidx.databinding.ObservableBoolean CampusEditViewModelSubmitBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name text changed: bit 0x2 selects the campusNameText read and the setText on mboundView1.
     */
    private boolean onChangeCampusEditViewModelCampusNameText(androidx.databinding.ObservableField<java.lang.String> CampusEditViewModelCampusNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Contact text changed: bit 0x4, applied to mboundView2.
     */
    private boolean onChangeCampusEditViewModelContactText(androidx.databinding.ObservableField<java.lang.String> CampusEditViewModelContactText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone text changed: bit 0x8, applied to mboundView3.
     */
    private boolean onChangeCampusEditViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> CampusEditViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * City text changed: bit 0x10, applied to cityEdit.
     */
    private boolean onChangeCampusEditViewModelCityText(androidx.databinding.ObservableField<java.lang.String> CampusEditViewModelCityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address text changed: bit 0x20, applied to addressEdit.
     */
    private boolean onChangeCampusEditViewModelAddressText(androidx.databinding.ObservableField<java.lang.String> CampusEditViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First, each section whose mask matches reads its value from the view
     * model and re-registers its observable; then the view updates run under the same masks.
     * Example: after typing in the name field only 0x2 is set. 0x2 & 0xc2 is nonzero, so
     * campusNameText is re-read and set on mboundView1. Masks 0xc1, 0xc0 and the others give zero,
     * so the button state, watchers and click commands stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change notified during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> campusEditViewModelAddressText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCampusEditViewModelSubmitBtnEnableGet = false;
        com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel campusEditViewModel = mCampusEditViewModel;
        androidx.databinding.ObservableBoolean campusEditViewModelSubmitBtnEnable = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand campusEditViewModelOnSubmitClicked = null;
        java.lang.String campusEditViewModelCityTextGet = null;
        AfterTextChangedImpl campusEditViewModelAfterTextChanged = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand campusEditViewModelOnCityClicked = null;
        java.lang.String campusEditViewModelAddressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> campusEditViewModelCampusNameText = null;
        java.lang.String campusEditViewModelCampusNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> campusEditViewModelCityText = null;
        androidx.databinding.ObservableField<java.lang.String> campusEditViewModelContactText = null;
        java.lang.String campusEditViewModelContactTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> campusEditViewModelPhoneText = null;
        java.lang.String campusEditViewModelPhoneTextGet = null;

        // This outer check wraps only the submit-enable read; each later section tests its own
        // mask.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines submitBtnEnable (0x1), the view model (0x40) and invalidate (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (campusEditViewModel != null) {
                        // read campusEditViewModel.submitBtnEnable
                        campusEditViewModelSubmitBtnEnable = campusEditViewModel.submitBtnEnable;
                    }
                    // Registers slot 0 on the current observable even when it is null, which
                    // replaces the earlier registration. safeUnbox then turns a missing field or
                    // null value into false, leaving the submit view disabled.
                    updateRegistration(0, campusEditViewModelSubmitBtnEnable);


                    // read campusEditViewModel.submitBtnEnable.get()
                    androidxDatabindingViewDataBindingSafeUnboxCampusEditViewModelSubmitBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(campusEditViewModelSubmitBtnEnable != null ? campusEditViewModelSubmitBtnEnable.get() : null);
            }
        }
        // Runs only on a view-model change or a full invalidate, because these commands and the
        // callback are plain fields with no observable of their own.
        if ((dirtyFlags & 0xc0L) != 0) {



                // AfterTextChangedImpl is created once and reused. setValue returns null for a
                // null view model, so the watchers below then get no after-text callback.
                if (campusEditViewModel != null) {
                    // read campusEditViewModel.onSubmitClicked
                    campusEditViewModelOnSubmitClicked = campusEditViewModel.onSubmitClicked;
                    // read campusEditViewModel.onCityClicked
                    campusEditViewModelOnCityClicked = campusEditViewModel.onCityClicked;
                    // read campusEditViewModel::afterTextChanged
                    campusEditViewModelAfterTextChanged = (((mCampusEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mCampusEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mCampusEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(campusEditViewModel));
                }
        }
        // 0xc2 is the name bit 0x2 plus 0xc0; the field is registered in slot 1.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (campusEditViewModel != null) {
                    // read campusEditViewModel.campusNameText
                    campusEditViewModelCampusNameText = campusEditViewModel.campusNameText;
                }
                updateRegistration(1, campusEditViewModelCampusNameText);


                if (campusEditViewModelCampusNameText != null) {
                    // read campusEditViewModel.campusNameText.get()
                    campusEditViewModelCampusNameTextGet = campusEditViewModelCampusNameText.get();
                }
        }
        // 0xc4 is the contact bit plus 0xc0; slot 2.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (campusEditViewModel != null) {
                    // read campusEditViewModel.contactText
                    campusEditViewModelContactText = campusEditViewModel.contactText;
                }
                updateRegistration(2, campusEditViewModelContactText);


                if (campusEditViewModelContactText != null) {
                    // read campusEditViewModel.contactText.get()
                    campusEditViewModelContactTextGet = campusEditViewModelContactText.get();
                }
        }
        // 0xc8 is the phone bit plus 0xc0; slot 3.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (campusEditViewModel != null) {
                    // read campusEditViewModel.phoneText
                    campusEditViewModelPhoneText = campusEditViewModel.phoneText;
                }
                updateRegistration(3, campusEditViewModelPhoneText);


                if (campusEditViewModelPhoneText != null) {
                    // read campusEditViewModel.phoneText.get()
                    campusEditViewModelPhoneTextGet = campusEditViewModelPhoneText.get();
                }
        }
        // 0xd0 is the city bit 0x10 plus 0xc0; slot 4.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (campusEditViewModel != null) {
                    // read campusEditViewModel.cityText
                    campusEditViewModelCityText = campusEditViewModel.cityText;
                }
                updateRegistration(4, campusEditViewModelCityText);


                if (campusEditViewModelCityText != null) {
                    // read campusEditViewModel.cityText.get()
                    campusEditViewModelCityTextGet = campusEditViewModelCityText.get();
                }
        }
        // 0xe0 is the address bit 0x20 plus 0xc0; slot 5.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (campusEditViewModel != null) {
                    // read campusEditViewModel.addressText
                    campusEditViewModelAddressText = campusEditViewModel.addressText;
                }
                updateRegistration(5, campusEditViewModelAddressText);


                if (campusEditViewModelAddressText != null) {
                    // read campusEditViewModel.addressText.get()
                    campusEditViewModelAddressTextGet = campusEditViewModelAddressText.get();
                }
        }
        // The values read above are pushed to the views under the same masks; a null value is
        // passed on as null.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, campusEditViewModelAddressTextGet);
        }
        // Runs only after invalidateAll. It attaches the address watcher with just the inverse
        // listener, so typed address text reaches addressText but no after-text callback runs for
        // this field. A view-model change alone (0x40) does not re-attach the watcher; the
        // listener reads mCampusEditViewModel when it fires anyway.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditTextAttrChanged);
        }
        // City is one-way: its text is set here, but no watcher writes edits back.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, campusEditViewModelCityTextGet);
        }
        // Rebinds both click commands and the three text watchers. Each watcher combines the view
        // model's afterTextChanged with that field's inverse listener, so one edit both updates
        // the ObservableField and reaches the view model method.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cityEdit, campusEditViewModelOnCityClicked, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, campusEditViewModelAfterTextChanged, mboundView1TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, campusEditViewModelAfterTextChanged, mboundView2TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, campusEditViewModelAfterTextChanged, mboundView3TextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, campusEditViewModelOnSubmitClicked, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, campusEditViewModelCampusNameTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, campusEditViewModelContactTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, campusEditViewModelPhoneTextGet);
        }
        // Enabled follows submitBtnEnable, and is false when the view model or the field is null.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCampusEditViewModelSubmitBtnEnableGet);
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Set through setValue and dereferenced in afterTextChanged; it is only attached to a
         * watcher while non-null.
         */
        private CampusEditViewModel value;
        public AfterTextChangedImpl setValue(CampusEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards every edit in the name, contact and phone fields to the same view-model method,
         * passing only that field's Editable.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campusEditViewModel.submitBtnEnable
        flag 1 (0x2L): campusEditViewModel.campusNameText
        flag 2 (0x4L): campusEditViewModel.contactText
        flag 3 (0x8L): campusEditViewModel.phoneText
        flag 4 (0x10L): campusEditViewModel.cityText
        flag 5 (0x20L): campusEditViewModel.addressText
        flag 6 (0x40L): campusEditViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
