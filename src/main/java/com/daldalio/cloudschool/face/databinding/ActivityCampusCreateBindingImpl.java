/*
 * Connects the campus creation screen's views to a CampusCreateViewModel in both directions.
 * Values from the view model's observable fields are written into the text views and the submit
 * button. Four inverse listeners copy what the user types in the address, campus name, contact and
 * phone edits back into the matching ObservableField. Each change sets a bit in mDirtyFlags under
 * the object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set, with slots 0 to 7 holding registrations for the eight
 * observables.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.campus.CampusCreateViewModel;

public class ActivityCampusCreateBindingImpl extends ActivityCampusCreateBinding {

    /**
     * No included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: slots 8 to 24 are views found only
        // by id, while slots 0 to 7 are views located through binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeftMargin, 8);
        sViewsWithIds.put(R.id.guideLineRightMargin, 9);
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
    private final android.widget.ScrollView scrollView;
    /**
     * These three edits receive both text from the view model and an inverse listener that writes
     * typed text back; submitButton gets its text, enabled state and click command from the view
     * model.
     */
    @NonNull
    private final android.widget.EditText campusNameEdit;
    @NonNull
    private final android.widget.EditText contactEdit;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.TextView submitButton;
    // variables
    private ActivityCampusCreateBindingImpl.AfterTextChangedImpl afterTextChangedHandler;
    /**
     * One bit per pending change: 0x1 cityText, 0x2 addressText, 0x4 phoneText, 0x8 submitBtnText,
     * 0x10 campusNameText, 0x20 submitBtnEnable, 0x40 contactText, 0x80 titleLabelText, 0x100 the
     * view model itself, 0x200 a full rebind; it starts all ones and the constructor's
     * invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private androidx.databinding.InverseBindingListener addressEditAttrChanged = new InverseBindingListener() {
        // Runs when the address edit's text changes: reads the current text and stores it in the
        // view model's addressText, and does nothing while no view model is bound or addressText
        // is null, so typing before setCampusCreateViewModel is not recorded.
        @Override
        public void onChange() {
            // Inverse of CampusCreateViewModel.addressText.get()
            String addressEditandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityCampusCreateBindingImpl.this.addressEdit);
            // Inverse of CampusCreateViewModel.addressText.set((java.lang.String) value)
            //         is CampusCreateViewModel.addressText.set((java.lang.String) value)
            boolean addressTextJavaLangObjectNull = false;
            // Reads the field once into a local so the null check and the later use see the same
            // view model even if it is replaced meanwhile.
            CampusCreateViewModel campusCreateViewModelAddressText = mCampusCreateViewModel;
            addressTextJavaLangObjectNull = (campusCreateViewModelAddressText) != (null);
            if (addressTextJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> addressText = campusCreateViewModelAddressText.addressText;
                if (addressText != null) {
                    // Setting addressText notifies its observers, which sets bit 0x2 and schedules
                    // a rebind that writes the same text back into addressEdit.
                    addressText.set(addressEditandroidTextAttrChanged);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener campusNameEditAttrChanged = new InverseBindingListener() {
        // Same pattern for the campus name edit, writing into campusNameText and so setting bit
        // 0x10 through slot 4.
        @Override
        public void onChange() {
            // Inverse of CampusCreateViewModel.campusNameText.get()
            String campusNameEditandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityCampusCreateBindingImpl.this.campusNameEdit);
            // Inverse of CampusCreateViewModel.campusNameText.set((java.lang.String) value)
            //         is CampusCreateViewModel.campusNameText.set((java.lang.String) value)
            boolean campusNameTextJavaLangObjectNull = false;
            CampusCreateViewModel campusCreateViewModelCampusNameText = mCampusCreateViewModel;
            campusNameTextJavaLangObjectNull = (campusCreateViewModelCampusNameText) != (null);
            if (campusNameTextJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> campusNameText = campusCreateViewModelCampusNameText.campusNameText;
                if (campusNameText != null) {
                    campusNameText.set(campusNameEditandroidTextAttrChanged);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener contactEditAttrChanged = new InverseBindingListener() {
        // Same pattern for the contact edit, writing into contactText and so setting bit 0x40
        // through slot 6.
        @Override
        public void onChange() {
            // Inverse of CampusCreateViewModel.contactText.get()
            String contactEditandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityCampusCreateBindingImpl.this.contactEdit);
            // Inverse of CampusCreateViewModel.contactText.set((java.lang.String) value)
            //         is CampusCreateViewModel.contactText.set((java.lang.String) value)
            boolean contactTextJavaLangObjectNull = false;
            CampusCreateViewModel campusCreateViewModelContactText = mCampusCreateViewModel;
            contactTextJavaLangObjectNull = (campusCreateViewModelContactText) != (null);
            if (contactTextJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> contactText = campusCreateViewModelContactText.contactText;
                if (contactText != null) {
                    contactText.set(contactEditandroidTextAttrChanged);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEditAttrChanged = new InverseBindingListener() {
        // Same pattern for the phone edit, writing into phoneText and so setting bit 0x4 through
        // slot 2.
        @Override
        public void onChange() {
            // Inverse of CampusCreateViewModel.phoneText.get()
            String phoneEditandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityCampusCreateBindingImpl.this.phoneEdit);
            // Inverse of CampusCreateViewModel.phoneText.set((java.lang.String) value)
            //         is CampusCreateViewModel.phoneText.set((java.lang.String) value)
            boolean phoneTextJavaLangObjectNull = false;
            CampusCreateViewModel campusCreateViewModelPhoneText = mCampusCreateViewModel;
            phoneTextJavaLangObjectNull = (campusCreateViewModelPhoneText) != (null);
            if (phoneTextJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> phoneText = campusCreateViewModelPhoneText.phoneText;
                if (phoneText != null) {
                    phoneText.set(phoneEditandroidTextAttrChanged);
                }
            }
        }
    };

    public ActivityCampusCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 25 views of the inflated root in one pass, using the tag and id map above,
        // and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCampusCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding registers, matching the cases 0 to 7 in
        // onFieldChange; the array entries follow the base constructor's parameter order rather
        // than index order, so a change to the slots must be made in both places.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.addressEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.campusNameEdit = (android.widget.EditText) bindings[2];
        this.campusNameEdit.setTag(null);
        this.contactEdit = (android.widget.EditText) bindings[3];
        this.contactEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[4];
        this.phoneEdit.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[7];
        this.submitButton.setTag(null);
        this.titleLabel.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind, so the views show view model values only after executeBindings has run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than OR-ing is enough, because every mask tested in
                // executeBindings (0x3ff, 0x301, 0x300, 0x302 and so on) contains 0x200, so every
                // block runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (7 == variableId) {
            setCampusCreateViewModel((CampusCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCampusCreateViewModel(@Nullable CampusCreateViewModel CampusCreateViewModel) {
        // Example: with 0x100 set, masks 0x301 through 0x380 all match, so every observable is
        // read again and its registration moved to the new view model; a null view model leaves
        // the texts null and the button disabled.
        this.mCampusCreateViewModel = CampusCreateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed, and
        // requestRebind schedules executeBindings to apply it.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 cityText, 1 addressText, 2
        // phoneText, 3 submitBtnText, 4 campusNameText, 5 submitBtnEnable, 6 contactText, 7
        // titleLabelText; true asks the base class for a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCampusCreateViewModelCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCampusCreateViewModelAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCampusCreateViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCampusCreateViewModelSubmitBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCampusCreateViewModelCampusNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCampusCreateViewModelSubmitBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCampusCreateViewModelContactText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCampusCreateViewModelTitleLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCampusCreateViewModelCityText(androidx.databinding.ObservableField<java.lang.String> CampusCreateViewModelCityText, int fieldId) {
        // Setting an ObservableField reports the change as BR._all; any other field id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampusCreateViewModelAddressText(androidx.databinding.ObservableField<java.lang.String> CampusCreateViewModelAddressText, int fieldId) {
        // Slot 1: bit 0x2 makes executeBindings read addressText again and rewrite addressEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampusCreateViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> CampusCreateViewModelPhoneText, int fieldId) {
        // Slot 2: bit 0x4 refreshes phoneEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampusCreateViewModelSubmitBtnText(androidx.databinding.ObservableField<java.lang.String> CampusCreateViewModelSubmitBtnText, int fieldId) {
        // Slot 3: bit 0x8 refreshes the submit button's label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampusCreateViewModelCampusNameText(androidx.databinding.ObservableField<java.lang.String> CampusCreateViewModelCampusNameText, int fieldId) {
        // Slot 4: bit 0x10 refreshes campusNameEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampusCreateViewModelSubmitBtnEnable(androidx.databinding.ObservableBoolean CampusCreateViewModelSubmitBtnEnable, int fieldId) {
        // Slot 5: bit 0x20 refreshes the submit button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampusCreateViewModelContactText(androidx.databinding.ObservableField<java.lang.String> CampusCreateViewModelContactText, int fieldId) {
        // Slot 6: bit 0x40 refreshes contactEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampusCreateViewModelTitleLabelText(androidx.databinding.ObservableField<java.lang.String> CampusCreateViewModelTitleLabelText, int fieldId) {
        // Slot 7: bit 0x80 refreshes titleLabel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock in one step, so a change arriving during
        // this pass sets a fresh bit and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so when the view model or one of its fields is null
        // the views receive null text and the button is disabled.
        androidx.databinding.ObservableField<java.lang.String> campusCreateViewModelCityText = null;
        java.lang.String campusCreateViewModelCityTextGet = null;
        java.lang.String campusCreateViewModelAddressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> campusCreateViewModelAddressText = null;
        java.lang.String campusCreateViewModelSubmitBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> campusCreateViewModelCampusNameText = null;
        androidx.databinding.ObservableField<java.lang.String> campusCreateViewModelPhoneText = null;
        androidx.databinding.ObservableField<java.lang.String> campusCreateViewModelContactText = null;
        java.lang.String campusCreateViewModelTitleLabelTextGet = null;
        java.lang.String campusCreateViewModelCampusNameTextGet = null;
        java.lang.String campusCreateViewModelPhoneTextGet = null;
        androidx.databinding.ObservableBoolean campusCreateViewModelSubmitBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> campusCreateViewModelSubmitBtnText = null;
        com.daldalio.cloudschool.face.ui.campus.CampusCreateViewModel campusCreateViewModel = mCampusCreateViewModel;
        boolean campusCreateViewModelSubmitBtnEnableGet = false;
        java.lang.String campusCreateViewModelContactTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> campusCreateViewModelTitleLabelText = null;
        ActivityCampusCreateBindingImpl.AfterTextChangedImpl campusCreateViewModelAFterTextChangedAndroidXDatabindingInverseBindingListener = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand campusCreateViewModelOnCityClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand campusCreateViewModelOnSubmitClicked = null;

        // 0x3ff covers all ten bits; when none is set nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301: city text is read again when cityText changed (0x1), the view model was
            // replaced (0x100) or everything was invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (campusCreateViewModel != null) {
                        // read campusCreateViewModel.cityText
                        campusCreateViewModelCityText = campusCreateViewModel.cityText;
                    }
                    // Moves slot 0's listener to the current cityText and drops the previous one;
                    // with a null view model the slot is emptied and city changes stop arriving.
                    updateRegistration(0, campusCreateViewModelCityText);


                    if (campusCreateViewModelCityText != null) {
                        // read campusCreateViewModel.cityText.get()
                        campusCreateViewModelCityTextGet = campusCreateViewModelCityText.get();
                    }
            }
            // The click commands and the afterTextChanged handler depend only on the view model
            // reference, not on an observable, so they are rebuilt only for bits 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (campusCreateViewModel != null) {
                        // read campusCreateViewModel.onSubmitClicked
                        campusCreateViewModelOnSubmitClicked = campusCreateViewModel.onSubmitClicked;
                        // read campusCreateViewModel.onCityClicked
                        campusCreateViewModelOnCityClicked = campusCreateViewModel.onCityClicked;
                        // read campusCreateViewModel::afterTextChanged

                        if (afterTextChangedHandler == null) {
                            // A single AfterTextChangedImpl is kept and reused across rebinds
                            // instead of being created on each pass.
                            afterTextChangedHandler = new ActivityCampusCreateBindingImpl.AfterTextChangedImpl();
                        }
                        // setValue points the handler at the current view model and returns it, or
                        // null when the view model is null.
                        campusCreateViewModelAFterTextChangedAndroidXDatabindingInverseBindingListener = afterTextChangedHandler.setValue(campusCreateViewModel);
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (campusCreateViewModel != null) {
                        // read campusCreateViewModel.addressText
                        campusCreateViewModelAddressText = campusCreateViewModel.addressText;
                    }
                    updateRegistration(1, campusCreateViewModelAddressText);


                    if (campusCreateViewModelAddressText != null) {
                        // read campusCreateViewModel.addressText.get()
                        campusCreateViewModelAddressTextGet = campusCreateViewModelAddressText.get();
                    }
            }
            // 0x304: slot 2, the phone text.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (campusCreateViewModel != null) {
                        // read campusCreateViewModel.phoneText
                        campusCreateViewModelPhoneText = campusCreateViewModel.phoneText;
                    }
                    updateRegistration(2, campusCreateViewModelPhoneText);


                    if (campusCreateViewModelPhoneText != null) {
                        // read campusCreateViewModel.phoneText.get()
                        campusCreateViewModelPhoneTextGet = campusCreateViewModelPhoneText.get();
                    }
            }
            // 0x308: slot 3, the submit button label.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (campusCreateViewModel != null) {
                        // read campusCreateViewModel.submitBtnText
                        campusCreateViewModelSubmitBtnText = campusCreateViewModel.submitBtnText;
                    }
                    updateRegistration(3, campusCreateViewModelSubmitBtnText);


                    if (campusCreateViewModelSubmitBtnText != null) {
                        // read campusCreateViewModel.submitBtnText.get()
                        campusCreateViewModelSubmitBtnTextGet = campusCreateViewModelSubmitBtnText.get();
                    }
            }
            // 0x310: slot 4, the campus name text.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (campusCreateViewModel != null) {
                        // read campusCreateViewModel.campusNameText
                        campusCreateViewModelCampusNameText = campusCreateViewModel.campusNameText;
                    }
                    updateRegistration(4, campusCreateViewModelCampusNameText);


                    if (campusCreateViewModelCampusNameText != null) {
                        // read campusCreateViewModel.campusNameText.get()
                        campusCreateViewModelCampusNameTextGet = campusCreateViewModelCampusNameText.get();
                    }
            }
            // 0x320: slot 5 holds an ObservableBoolean; if it or the view model is null the value
            // stays false.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (campusCreateViewModel != null) {
                        // read campusCreateViewModel.submitBtnEnable
                        campusCreateViewModelSubmitBtnEnable = campusCreateViewModel.submitBtnEnable;
                    }
                    updateRegistration(5, campusCreateViewModelSubmitBtnEnable);


                    if (campusCreateViewModelSubmitBtnEnable != null) {
                        // read campusCreateViewModel.submitBtnEnable.get()
                        campusCreateViewModelSubmitBtnEnableGet = campusCreateViewModelSubmitBtnEnable.get();
                    }
            }
            // 0x340: slot 6, the contact text.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (campusCreateViewModel != null) {
                        // read campusCreateViewModel.contactText
                        campusCreateViewModelContactText = campusCreateViewModel.contactText;
                    }
                    updateRegistration(6, campusCreateViewModelContactText);


                    if (campusCreateViewModelContactText != null) {
                        // read campusCreateViewModel.contactText.get()
                        campusCreateViewModelContactTextGet = campusCreateViewModelContactText.get();
                    }
            }
            // 0x380: slot 7, the title text.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (campusCreateViewModel != null) {
                        // read campusCreateViewModel.titleLabelText
                        campusCreateViewModelTitleLabelText = campusCreateViewModel.titleLabelText;
                    }
                    updateRegistration(7, campusCreateViewModelTitleLabelText);


                    if (campusCreateViewModelTitleLabelText != null) {
                        // read campusCreateViewModel.titleLabelText.get()
                        campusCreateViewModelTitleLabelTextGet = campusCreateViewModelTitleLabelText.get();
                    }
            }
        }
        // The writes below test the same masks as the reads above, so a view is touched only when
        // the value read for it was refreshed in this pass.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, campusCreateViewModelAddressTextGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The address watcher is attached only on a full invalidation and without an
            // afterTextChanged callback, since its inverse listener does not depend on the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (null), (null), (null), addressEditAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, campusCreateViewModelCityTextGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // cityEdit is a TextView whose text comes only from cityText; taps on it run the view
            // model's onCityClicked command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cityEdit, campusCreateViewModelOnCityClicked, false);
            // These three edits get both the view model's afterTextChanged callback and their
            // inverse listener, attached again whenever the view model changes so the callback
            // follows the current instance.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.campusNameEdit, (null), (null), campusCreateViewModelAFterTextChangedAndroidXDatabindingInverseBindingListener, campusNameEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (null), (null), campusCreateViewModelAFterTextChangedAndroidXDatabindingInverseBindingListener, contactEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (null), (null), campusCreateViewModelAFterTextChangedAndroidXDatabindingInverseBindingListener, phoneEditAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, campusCreateViewModelOnSubmitClicked, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campusNameEdit, campusCreateViewModelCampusNameTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, campusCreateViewModelContactTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, campusCreateViewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, campusCreateViewModelSubmitBtnTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Applied on its own bit, so the button's enabled state can change without touching
            // its label.
            this.submitButton.setEnabled(campusCreateViewModelSubmitBtnEnableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, campusCreateViewModelTitleLabelTextGet);
        }
    }

    /**
     * Adapts the text watcher's afterTextChanged callback to the view model, forwarding the
     * Editable to the view model's afterTextChanged method.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private CampusCreateViewModel value;
        public AfterTextChangedImpl setValue(CampusCreateViewModel value) {
            this.value = value;
            // Returning null for a null view model means the watchers receive no afterTextChanged
            // callback at all.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable){
            // Forwards to whichever view model the last setValue call stored.
            this.value.afterTextChanged(editable);
        }
    }
}
