/*
 * Binds a ProfileNameEditViewModel to a three-view layout: a root LinearLayout, an EditText whose
 * text is two-way bound to the model's editText, and an ImageView whose visibility and click come
 * from the model. Setting the model, or a change in either of its two observables, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-reads from
 * the model only the values those bits cover, and pushes them to the views. Text typed by the user
 * flows back into editText through an inverse listener, and an after-text callback is forwarded to
 * the model.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityProfileSingleEditBindingImpl extends ActivityProfileSingleEditBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views; all
     * three bound views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // Listener Stubs
    private AfterTextChangedImpl mProfileNameEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Copies the EditText's current string into editText. If the model or its field is null, the
     * edit is dropped. The write makes the field notify, which sets bit 0x1 and schedules a pass
     * that pushes the same string back to the EditText.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileNameEditViewModel.editText.get()
            //         is profileNameEditViewModel.editText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.daldalio.cloudschool.face.ui.profile.ProfileNameEditViewModel profileNameEditViewModel = mProfileNameEditViewModel;
            androidx.databinding.ObservableField<java.lang.String> profileNameEditViewModelEditText = null;

            if (profileNameEditViewModel != null) {

                profileNameEditViewModelEditText = profileNameEditViewModel.editText;

                if (profileNameEditViewModelEditText != null) {

                    profileNameEditViewModelEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a three-slot array, one slot per tagged view,
     * with slot 0 holding the root.
     */
    public ActivityProfileSingleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSingleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 is editText and 1 is deleteVisibility,
        // matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view. invalidateAll then schedules the first full pass,
        // which shows defaults until a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing into them. Bit 0x8 alone
                // is enough because every mask in executeBindings includes it, so the next pass
                // re-reads and re-applies everything.
                mDirtyFlags = 0x8L;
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
        // Only the id this binding announces through notifyPropertyChanged is accepted. Any other
        // id returns false, so a generic caller can tell the variable does not belong to this
        // layout.
        if (25 == variableId) {
            setProfileNameEditViewModel((com.daldalio.cloudschool.face.ui.profile.ProfileNameEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileNameEditViewModel(@Nullable com.daldalio.cloudschool.face.ui.profile.ProfileNameEditViewModel ProfileNameEditViewModel) {
        // The field is assigned before bit 0x4 is set, so the pass that the bit triggers reads the
        // new model.
        this.mProfileNameEditViewModel = ProfileNameEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes
        // ViewDataBinding request a rebind; false leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileNameEditViewModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileNameEditViewModelDeleteVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileNameEditViewModelEditText(androidx.databinding.ObservableField<java.lang.String> ProfileNameEditViewModelEditText, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField.set raises. Any other property
        // id marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileNameEditViewModelDeleteVisibility(androidx.databinding.ObservableInt ProfileNameEditViewModelDeleteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change raised while the views are being
        // updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local keeps its default. The EditText then gets null text, and
        // the ImageView gets visibility 0, which is View.VISIBLE.
        com.daldalio.cloudschool.face.ui.profile.ProfileNameEditViewModel profileNameEditViewModel = mProfileNameEditViewModel;
        androidx.databinding.ObservableField<java.lang.String> profileNameEditViewModelEditText = null;
        java.lang.String profileNameEditViewModelEditTextGet = null;
        androidx.databinding.ObservableInt profileNameEditViewModelDeleteVisibility = null;
        int profileNameEditViewModelDeleteVisibilityGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileNameEditViewModelOnDelClicked = null;
        AfterTextChangedImpl profileNameEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines editText 0x1, the model 0x4 and full refresh 0x8. Example: the user
            // edits, editText notifies, and dirtyFlags is 0x1; 0x1 & 0xd is non-zero while 0x1 &
            // 0xe and 0x1 & 0xc are 0, so only the text block and its setText run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (profileNameEditViewModel != null) {
                        // read profileNameEditViewModel.editText
                        profileNameEditViewModelEditText = profileNameEditViewModel.editText;
                    }
                    // Moves the slot 0 listener onto the current editText, dropping the one on the
                    // previous model's field; a null field only unregisters.
                    updateRegistration(0, profileNameEditViewModelEditText);


                    if (profileNameEditViewModelEditText != null) {
                        // read profileNameEditViewModel.editText.get()
                        profileNameEditViewModelEditTextGet = profileNameEditViewModelEditText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (profileNameEditViewModel != null) {
                        // read profileNameEditViewModel.deleteVisibility
                        profileNameEditViewModelDeleteVisibility = profileNameEditViewModel.deleteVisibility;
                    }
                    updateRegistration(1, profileNameEditViewModelDeleteVisibility);


                    if (profileNameEditViewModelDeleteVisibility != null) {
                        // read profileNameEditViewModel.deleteVisibility.get()
                        profileNameEditViewModelDeleteVisibilityGet = profileNameEditViewModelDeleteVisibility.get();
                    }
            }
            // The callback and the click command are plain members, not observables. They are
            // re-read only when the model is replaced or everything is invalidated, which is mask
            // 0xc.
            if ((dirtyFlags & 0xcL) != 0) {

                    // One AfterTextChangedImpl is created on first use and then repointed at each
                    // new model, so no new listener is allocated per pass.
                    if (profileNameEditViewModel != null) {
                        // read profileNameEditViewModel::afterTextChanged
                        profileNameEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mProfileNameEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mProfileNameEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mProfileNameEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(profileNameEditViewModel));
                        // read profileNameEditViewModel.onDelClicked
                        profileNameEditViewModelOnDelClicked = profileNameEditViewModel.onDelClicked;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the contents are unchanged, so the
            // echo written back by the inverse listener does not replace the text the user is
            // typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileNameEditViewModelEditTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Installs a single TextWatcher that carries both the model's after-text callback and
            // the inverse listener. The inverse listener is passed even when the callback is null,
            // so the write-back stays wired.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)profileNameEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView1androidTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, profileNameEditViewModelOnDelClicked, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The raw int from deleteVisibility is applied unchanged, so the model must hold View
            // visibility constants.
            this.mboundView2.setVisibility(profileNameEditViewModelDeleteVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.cloudschool.face.ui.profile.ProfileNameEditViewModel value;
        /**
         * Returns this so the result can be passed straight to the watcher, or null for a null
         * model, in which case the watcher gets no after-text callback.
         */
        public AfterTextChangedImpl setValue(com.daldalio.cloudschool.face.ui.profile.ProfileNameEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // value is non-null here whenever this instance was installed, because setValue
            // returns null instead of this when given null.
            this.value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileNameEditViewModel.editText
        flag 1 (0x2L): profileNameEditViewModel.deleteVisibility
        flag 2 (0x4L): profileNameEditViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
