/*
 * Keeps the organization edit form and OrganizationEditViewModel in sync in both directions. Each
 * observed model field owns one bit in mDirtyFlags: onFieldChange sets a bit when a field reports
 * a change, setOrganizationEditViewModel sets 0x40, invalidateAll sets 0x80, and each then
 * requests a rebind. executeBindings later takes and clears the flags under the instance lock,
 * re-reads only the affected fields, re-registers observers, and pushes values, click commands and
 * text watchers into the views. In the other direction, four InverseBindingListener fields copy
 * text typed into the edit boxes back into the matching ObservableField, and AfterTextChangedImpl
 * forwards after-text events from three of them to the model.
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityOrganizationEditBindingImpl extends ActivityOrganizationEditBinding  {

    /**
     * Null because the layout includes no sub-layouts that would need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views that have an id but no binding
        // expression; slots 0 to 6 hold the views that carry expressions, so the id-only views
        // start at 7 and end at 24, giving the 25 slots requested in the public constructor.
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
     * Edit box for schoolNameText; it has no public field, so only this class reaches it.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Edit box for contactText.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Edit box for phoneText.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Submit control: its click runs onSubmitClicked and its enabled state follows
     * submitBtnEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private AfterTextChangedImpl mOrganizationEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies addressEdit's current text into viewModel.addressText; if the model or that field
        // is null the typed text is dropped, and the view keeps showing it.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressText.get()
            //         is viewModel.addressText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressText.set((java.lang.String) callbackArg_0)
            boolean viewModelAddressTextJavaLangObjectNull = false;
            // viewModel.addressText
            androidx.databinding.ObservableField<java.lang.String> viewModelAddressText = null;
            // viewModel
            com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel viewModel = mOrganizationEditViewModel;

            // mOrganizationEditViewModel was read once into a local above, so a model swap on
            // another thread cannot change it between this null check and the set below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.addressText
                viewModelAddressText = viewModel.addressText;

                viewModelAddressTextJavaLangObjectNull = (viewModelAddressText) != (null);
                if (viewModelAddressTextJavaLangObjectNull) {


                    // When this set changes the value, the observer registered in executeBindings
                    // reports it to onFieldChange as slot 4, which marks 0x10 and later pushes the
                    // same text back into addressEdit.
                    viewModelAddressText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-step null guard as above, copying the first edit box into schoolNameText, which
     * then comes back through onFieldChange slot 1.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolNameText.get()
            //         is viewModel.schoolNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel viewModel = mOrganizationEditViewModel;
            // viewModel.schoolNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelSchoolNameText = null;
            // viewModel.schoolNameText.set((java.lang.String) callbackArg_0)
            boolean viewModelSchoolNameTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.schoolNameText
                viewModelSchoolNameText = viewModel.schoolNameText;

                viewModelSchoolNameTextJavaLangObjectNull = (viewModelSchoolNameText) != (null);
                if (viewModelSchoolNameTextJavaLangObjectNull) {


                    viewModelSchoolNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the second edit box into contactText; a change then returns through onFieldChange
     * slot 3.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactText.get()
            //         is viewModel.contactText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactText
            androidx.databinding.ObservableField<java.lang.String> viewModelContactText = null;
            // viewModel
            com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel viewModel = mOrganizationEditViewModel;
            // viewModel.contactText.set((java.lang.String) callbackArg_0)
            boolean viewModelContactTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.contactText
                viewModelContactText = viewModel.contactText;

                viewModelContactTextJavaLangObjectNull = (viewModelContactText) != (null);
                if (viewModelContactTextJavaLangObjectNull) {


                    viewModelContactText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the third edit box into phoneText; a change then returns through onFieldChange slot
     * 2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.get()
            //         is viewModel.phoneText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneText
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
            // viewModel.phoneText.set((java.lang.String) callbackArg_0)
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            // viewModel
            com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel viewModel = mOrganizationEditViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.phoneText
                viewModelPhoneText = viewModel.phoneText;

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {


                    viewModelPhoneText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 25-entry array: slots 0 to 6 for the views
     * with expressions, slots 7 to 24 per sViewsWithIds; unmatched slots stay null.
     */
    public ActivityOrganizationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOrganizationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 must match the slots 0 to 5 used by onFieldChange and updateRegistration; a
        // seventh observed field would need a larger count.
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
        // Records this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Forces a first full pass so text watchers get installed and initial values are pushed
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with the single
                // full-refresh bit; every section mask in executeBindings (0xc1, 0xc2 and so on)
                // includes 0x80, so one bit triggers every section.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any flag being set and the next executeBindings, which zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id this class also sends in notifyPropertyChanged for the model; any
        // other id leaves state untouched and returns false so the caller knows the variable does
        // not belong here.
        if (19 == variableId) {
            // A non-null variable that is not an OrganizationEditViewModel fails this cast with
            // ClassCastException.
            setOrganizationEditViewModel((com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganizationEditViewModel(@Nullable com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel OrganizationEditViewModel) {
        // Stored before the flag is raised so the rebind that follows reads the new model.
        this.mOrganizationEditViewModel = OrganizationEditViewModel;
        synchronized(this) {
            // 0x40 is inside every section mask, so a model swap re-reads all six fields,
            // re-registers their observers and rebuilds the click commands and after-text
            // callback.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding learn that its model variable changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // submitBtnEnable and 1 to 5 are the text fields; an unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeOrganizationEditViewModelSubmitBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOrganizationEditViewModelSchoolNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrganizationEditViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOrganizationEditViewModelContactText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOrganizationEditViewModelAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOrganizationEditViewModelCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification an observable sends when its value is set,
     * marks the flag; any other property id returns false and causes no rebind.
     */
    private boolean onChangeOrganizationEditViewModelSubmitBtnEnable(androidx.databinding.ObservableBoolean OrganizationEditViewModelSubmitBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 so only the sections whose masks include it (0xc2) run; the other fields are left
     * alone.
     */
    private boolean onChangeOrganizationEditViewModelSchoolNameText(androidx.databinding.ObservableField<java.lang.String> OrganizationEditViewModelSchoolNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, selecting the phone sections masked with 0xc4.
     */
    private boolean onChangeOrganizationEditViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> OrganizationEditViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, selecting the contact sections masked with 0xc8.
     */
    private boolean onChangeOrganizationEditViewModelContactText(androidx.databinding.ObservableField<java.lang.String> OrganizationEditViewModelContactText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, selecting the address sections masked with 0xd0.
     */
    private boolean onChangeOrganizationEditViewModelAddressText(androidx.databinding.ObservableField<java.lang.String> OrganizationEditViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, selecting the city sections masked with 0xe0.
     */
    private boolean onChangeOrganizationEditViewModelCityText(androidx.databinding.ObservableField<java.lang.String> OrganizationEditViewModelCityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first read model values for the set flags, then write them into the
     * views, so each view sees one consistent snapshot of the model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the same lock means a change arriving mid-pass sets a fresh
            // bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String organizationEditViewModelSchoolNameTextGet = null;
        androidx.databinding.ObservableBoolean organizationEditViewModelSubmitBtnEnable = null;
        boolean organizationEditViewModelSubmitBtnEnableGet = false;
        java.lang.String organizationEditViewModelPhoneTextGet = null;
        java.lang.String organizationEditViewModelCityTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> organizationEditViewModelSchoolNameText = null;
        androidx.databinding.ObservableField<java.lang.String> organizationEditViewModelAddressText = null;
        java.lang.String organizationEditViewModelAddressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> organizationEditViewModelCityText = null;
        androidx.databinding.ObservableField<java.lang.String> organizationEditViewModelContactText = null;
        androidx.databinding.ObservableField<java.lang.String> organizationEditViewModelPhoneText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand organizationEditViewModelOnCityClicked = null;
        java.lang.String organizationEditViewModelContactTextGet = null;
        com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel organizationEditViewModel = mOrganizationEditViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand organizationEditViewModelOnSubmitClicked = null;
        com.daldalio.cloudschool.face.databinding.ActivityOrganizationEditBindingImpl.AfterTextChangedImpl organizationEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0xff covers all eight flags; with none set nothing is read, and every write below also
        // finds its mask clear.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is a model swap or full invalidation; only then are the click commands and the
            // after-text callback fetched again.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null model the commands and callback stay null, which removes the
                    // click commands and after-text hook from the views below; one
                    // AfterTextChangedImpl is created lazily and reused, and setValue only
                    // repoints it.
                    if (organizationEditViewModel != null) {
                        // read organizationEditViewModel.onCityClicked
                        organizationEditViewModelOnCityClicked = organizationEditViewModel.onCityClicked;
                        // read organizationEditViewModel.onSubmitClicked
                        organizationEditViewModelOnSubmitClicked = organizationEditViewModel.onSubmitClicked;


                        // read organizationEditViewModel.afterTextChanged(s)
                        organizationEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mOrganizationEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mOrganizationEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : (mOrganizationEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged)).setValue(organizationEditViewModel));
                    }
                }
            // Example: a bare submitBtnEnable change leaves dirtyFlags at 0x1, which matches only
            // 0xc1 here and below, so only the submit control's enabled state is refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (organizationEditViewModel != null) {
                            // read organizationEditViewModel.submitBtnEnable
                            organizationEditViewModelSubmitBtnEnable = organizationEditViewModel.submitBtnEnable;
                        }
                        // Moves observer slot 0 to the current observable, or clears it when null,
                        // so an old model's field no longer reaches onFieldChange.
                        updateRegistration(0, organizationEditViewModelSubmitBtnEnable);


                        // A missing observable leaves the value false, so the submit control ends
                        // up disabled.
                        if (organizationEditViewModelSubmitBtnEnable != null) {
                            // read organizationEditViewModel.submitBtnEnable.get()
                            organizationEditViewModelSubmitBtnEnableGet = organizationEditViewModelSubmitBtnEnable.get();
                        }
                }
            // Same read pattern for schoolNameText in slot 1; a missing field leaves the text
            // null.
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (organizationEditViewModel != null) {
                            // read organizationEditViewModel.schoolNameText
                            organizationEditViewModelSchoolNameText = organizationEditViewModel.schoolNameText;
                        }
                        updateRegistration(1, organizationEditViewModelSchoolNameText);


                        if (organizationEditViewModelSchoolNameText != null) {
                            // read organizationEditViewModel.schoolNameText.get()
                            organizationEditViewModelSchoolNameTextGet = organizationEditViewModelSchoolNameText.get();
                        }
                }
            // Phone text in slot 2, selected by 0x4 or a model or full refresh.
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (organizationEditViewModel != null) {
                            // read organizationEditViewModel.phoneText
                            organizationEditViewModelPhoneText = organizationEditViewModel.phoneText;
                        }
                        updateRegistration(2, organizationEditViewModelPhoneText);


                        if (organizationEditViewModelPhoneText != null) {
                            // read organizationEditViewModel.phoneText.get()
                            organizationEditViewModelPhoneTextGet = organizationEditViewModelPhoneText.get();
                        }
                }
            // Contact text in slot 3, selected by 0x8 or a model or full refresh.
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (organizationEditViewModel != null) {
                            // read organizationEditViewModel.contactText
                            organizationEditViewModelContactText = organizationEditViewModel.contactText;
                        }
                        updateRegistration(3, organizationEditViewModelContactText);


                        if (organizationEditViewModelContactText != null) {
                            // read organizationEditViewModel.contactText.get()
                            organizationEditViewModelContactTextGet = organizationEditViewModelContactText.get();
                        }
                }
            // Address text in slot 4; 0xd0 is 0x10 plus the model and full-refresh bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (organizationEditViewModel != null) {
                            // read organizationEditViewModel.addressText
                            organizationEditViewModelAddressText = organizationEditViewModel.addressText;
                        }
                        updateRegistration(4, organizationEditViewModelAddressText);


                        if (organizationEditViewModelAddressText != null) {
                            // read organizationEditViewModel.addressText.get()
                            organizationEditViewModelAddressTextGet = organizationEditViewModelAddressText.get();
                        }
                }
            // City text in slot 5; 0xe0 is 0x20 plus the model and full-refresh bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (organizationEditViewModel != null) {
                            // read organizationEditViewModel.cityText
                            organizationEditViewModelCityText = organizationEditViewModel.cityText;
                        }
                        updateRegistration(5, organizationEditViewModelCityText);


                        if (organizationEditViewModelCityText != null) {
                            // read organizationEditViewModel.cityText.get()
                            organizationEditViewModelCityTextGet = organizationEditViewModelCityText.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, organizationEditViewModelAddressTextGet);
        }
        // Installed only on full invalidation, not on a model swap, because the inverse listener
        // looks up the current model on each call; unlike the other three edits, addressEdit gets
        // no after-text callback.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditandroidTextAttrChanged);
        }
        // cityEdit is a TextView that only shows cityText; it has no inverse listener, so its
        // value changes only from the model side or via its click command.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, organizationEditViewModelCityTextGet);
        }
        // On a model swap or full refresh, reattaches both click commands and the three edit
        // watchers, each pairing the shared after-text callback, or null with no model, with that
        // edit's inverse listener.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cityEdit, organizationEditViewModelOnCityClicked, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, organizationEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, organizationEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, organizationEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView3androidTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, organizationEditViewModelOnSubmitClicked, false);
        }
        // Pushes schoolNameText into the first edit box; this includes the echo after the inverse
        // listener set the same field.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, organizationEditViewModelSchoolNameTextGet);
        }
        // Pushes contactText into the second edit box.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, organizationEditViewModelContactTextGet);
        }
        // Pushes phoneText into the third edit box.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, organizationEditViewModelPhoneTextGet);
        }
        // Applies the enabled state read in the first phase, false when the model or field is
        // missing.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.mboundView6.setEnabled(organizationEditViewModelSubmitBtnEnableGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model the callbacks go to; set only through setValue.
         */
        private com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel value;
        /**
         * Returns null for a null model, so the adapter receives no callback rather than one whose
         * target is null.
         */
        public AfterTextChangedImpl setValue(com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // No null check here; the instance is handed out only when setValue received a
            // non-null model, and it always forwards to the model most recently passed to
            // setValue.
            this.value.afterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organizationEditViewModel.submitBtnEnable
        flag 1 (0x2L): organizationEditViewModel.schoolNameText
        flag 2 (0x4L): organizationEditViewModel.phoneText
        flag 3 (0x8L): organizationEditViewModel.contactText
        flag 4 (0x10L): organizationEditViewModel.addressText
        flag 5 (0x20L): organizationEditViewModel.cityText
        flag 6 (0x40L): organizationEditViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
