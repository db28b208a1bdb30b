/*
 * Keeps the charging-standard views and a ChargingStandardViewModel in step in both directions.
 * Eight observable fields of the view model are watched through local slots 0–7. A change in any
 * slot sets that slot's bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, rereads only the affected fields and writes them into the views. Three
 * InverseBindingListeners carry text typed into mboundView2, mboundView9 and schoolFeeEditText
 * back into schoolFeeText, feeDescText and schoolFeeEdit. Setting the view model raises 0x100 and
 * invalidateAll raises 0x200. Every update mask contains 0x300, so either bit runs every branch.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;

public class ActivityChargingStandardBindingImpl extends ActivityChargingStandardBinding {

    /**
     * There are no included layouts, so this stays null for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of three views that have no bound expressions to bindings-array indices 10, 11
     * and 12. The constructor reads those indices as schoolFeeLabel, schoolFeeLayout and
     * schoolFeeLine.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schoolFeeLabel, 10);
        sViewsWithIds.put(R.id.schoolFeeLayout, 11);
        sViewsWithIds.put(R.id.schoolFeeLine, 12);
    }
    /**
     * These views have no public field. They are kept so executeBindings can write to them, and
     * the number in each name is its index in the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered as mboundView2's text watcher when flag 0x200 is processed. It copies the
        // current text into viewModel.schoolFeeText and silently does nothing if the view model or
        // that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolFeeText.get()
            //         is viewModel.schoolFeeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.schoolFeeText != null
            boolean viewModelSchoolFeeTextJavaLangObjectNull = false;
            // viewModel.schoolFeeText
            androidx.databinding.ObservableField<java.lang.String> viewModelSchoolFeeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daldalio.cloudschool.face.ui.charging.ChargingStandardViewModel viewModel = mChargingStandardViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchoolFeeText = viewModel.schoolFeeText;

                viewModelSchoolFeeTextJavaLangObjectNull = (viewModelSchoolFeeText) != (null);
                if (viewModelSchoolFeeTextJavaLangObjectNull) {




                    // Setting the field notifies slot 6, which raises 0x40 and schedules a rebind.
                    // That rebind writes the same string back to mboundView2, and
                    // TextViewBindingAdapter.setText skips text that has not changed, so typing
                    // does not loop.
                    viewModelSchoolFeeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView9: the typed text goes into viewModel.feeDescText. That in
        // turn raises slot 0's bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.feeDescText.get()
            //         is viewModel.feeDescText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.feeDescText != null
            boolean viewModelFeeDescTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feeDescText
            androidx.databinding.ObservableField<java.lang.String> viewModelFeeDescText = null;
            // viewModel
            com.daldalio.cloudschool.face.ui.charging.ChargingStandardViewModel viewModel = mChargingStandardViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeeDescText = viewModel.feeDescText;

                viewModelFeeDescTextJavaLangObjectNull = (viewModelFeeDescText) != (null);
                if (viewModelFeeDescTextJavaLangObjectNull) {




                    viewModelFeeDescText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener schoolFeeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for schoolFeeEditText: the typed text goes into viewModel.schoolFeeEdit.
        // That in turn raises slot 3's bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolFeeEdit.get()
            //         is viewModel.schoolFeeEdit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(schoolFeeEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daldalio.cloudschool.face.ui.charging.ChargingStandardViewModel viewModel = mChargingStandardViewModel;
            // viewModel.schoolFeeEdit
            androidx.databinding.ObservableField<java.lang.String> viewModelSchoolFeeEdit = null;
            // viewModel.schoolFeeEdit != null
            boolean viewModelSchoolFeeEditJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchoolFeeEdit = viewModel.schoolFeeEdit;

                viewModelSchoolFeeEditJavaLangObjectNull = (viewModelSchoolFeeEdit) != (null);
                if (viewModelSchoolFeeEditJavaLangObjectNull) {




                    viewModelSchoolFeeEdit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per entry of the flag mapping at the end of the class, written only under
     * synchronized(this). It starts with every bit set, and the constructor's invalidateAll then
     * replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 13-entry array. Indices 0–9 are views with bound
     * expressions, and 10–12 are located through sViewsWithIds.
     */
    public ActivityChargingStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 is the number of observable slots, matching cases 0–7 in onFieldChange. The casts
     * depend on fixed indices: for example, bindings[6] is changeBtn, bindings[4] the edit text
     * and bindings[1] the tip icon.
     */
    private ActivityChargingStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the marker tags mapBindings used to find each bound view, leaving the views' tags
        // free for other code.
        this.changeBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.schoolFeeEditText.setTag(null);
        this.schoolFeeResultTip.setTag(null);
        this.schoolFeeTip.setTag(null);
        this.tipIcon.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view finds
        // it instead of creating another.
        setRootTag(root);
        // Schedules the first pass even before any view model exists. With a null view model,
        // every read keeps its default, so texts become null and visibilities 0 (View.VISIBLE).
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it, which is enough because every branch mask in
     * executeBindings includes 0x200. The next pass therefore rereads every field, re-registers
     * every slot and reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings. The flags are read
     * under the same lock that writers use.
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
     * Only id 10, the same id the setter passes to notifyPropertyChanged, is accepted. Any other
     * id returns false and changes nothing, and a variable of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setChargingStandardViewModel((com.daldalio.cloudschool.face.ui.charging.ChargingStandardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, raises 0x100, notifies property observers and schedules a rebind.
     * Because all read masks contain 0x100, the next pass moves every slot registration from the
     * old view model's fields to the new one's. Passing null unregisters them all and resets the
     * views to defaults.
     */
    public void setChargingStandardViewModel(@Nullable com.daldalio.cloudschool.face.ui.charging.ChargingStandardViewModel ChargingStandardViewModel) {
        this.mChargingStandardViewModel = ChargingStandardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, and it
     * selects the handler. A handler returns true only for fieldId 0, which ObservableField and
     * ObservableInt report when their value is set, and true makes the base class request a
     * rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChargingStandardViewModelFeeDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChargingStandardViewModelTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeChargingStandardViewModelSchoolFeeTipResultText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChargingStandardViewModelSchoolFeeEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChargingStandardViewModelDeleteIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeChargingStandardViewModelSchoolFeeTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChargingStandardViewModelSchoolFeeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChargingStandardViewModelEditVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler sets exactly one bit from the flag mapping and ignores every other
     * fieldId. Slot 0 (feeDescText) sets 0x1, slot 1 sets 0x2, and so on up to slot 7, which sets
     * 0x80.
     */
    private boolean onChangeChargingStandardViewModelFeeDescText(androidx.databinding.ObservableField<java.lang.String> ChargingStandardViewModelFeeDescText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChargingStandardViewModelTextVisibility(androidx.databinding.ObservableInt ChargingStandardViewModelTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChargingStandardViewModelSchoolFeeTipResultText(androidx.databinding.ObservableField<java.lang.String> ChargingStandardViewModelSchoolFeeTipResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChargingStandardViewModelSchoolFeeEdit(androidx.databinding.ObservableField<java.lang.String> ChargingStandardViewModelSchoolFeeEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChargingStandardViewModelDeleteIconVisibility(androidx.databinding.ObservableInt ChargingStandardViewModelDeleteIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChargingStandardViewModelSchoolFeeTipText(androidx.databinding.ObservableField<java.lang.String> ChargingStandardViewModelSchoolFeeTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChargingStandardViewModelSchoolFeeText(androidx.databinding.ObservableField<java.lang.String> ChargingStandardViewModelSchoolFeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7's bit, 0x80, is the highest per-field bit, sitting just below 0x100 (view model
     * replaced) and 0x200 (refresh everything).
     */
    private boolean onChangeChargingStandardViewModelEditVisibility(androidx.databinding.ObservableInt ChargingStandardViewModelEditVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the values for every dirty group, then it writes only the
     * views whose bits were dirty. Copying and zeroing mDirtyFlags under the lock means a change
     * that arrives during the pass sets a fresh bit and causes another pass rather than being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelTextVisibility
        androidx.databinding.ObservableInt viewModelTextVisibility = null;
        // viewModelTextVisibility.get()
        int viewModelTextVisibilityGet = 0;
        // viewModelSchoolFeeTipResultText.get()
        java.lang.String viewModelSchoolFeeTipResultTextGet = null;
        // viewModelSchoolFeeEdit
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolFeeEdit = null;
        // viewModelSchoolFeeEdit.get()
        java.lang.String viewModelSchoolFeeEditGet = null;
        // viewModelDeleteIconVisibilityGet
        int viewModelDeleteIconVisibilityGet = 0;
        // viewModelSchoolFeeTipClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelSchoolFeeTipClicked = null;
        // viewModelOnDelClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnDelClicked = null;
        // viewModel
        com.daldalio.cloudschool.face.ui.charging.ChargingStandardViewModel viewModel = mChargingStandardViewModel;
        // viewModelFeeDescText.get()
        java.lang.String viewModelFeeDescTextGet = null;
        // viewModelEditVisibility.get()
        int viewModelEditVisibilityGet = 0;
        // viewModelSchoolFeeTipText
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolFeeTipText = null;
        // viewModelSchoolFeeTipResultText
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolFeeTipResultText = null;
        // viewModelDeleteIconVisibility
        androidx.databinding.ObservableInt viewModelDeleteIconVisibility = null;
        // viewModelSchoolFeeTextGet
        java.lang.String viewModelSchoolFeeTextGet = null;
        // viewModelOnChangeClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnChangeClicked = null;
        // viewModelSchoolFeeText
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolFeeText = null;
        // viewModelEditVisibility
        androidx.databinding.ObservableInt viewModelEditVisibility = null;
        // viewModelFeeDescText
        androidx.databinding.ObservableField<java.lang.String> viewModelFeeDescText = null;
        // viewModelSchoolFeeTipTextGet
        java.lang.String viewModelSchoolFeeTipTextGet = null;

        // 0x3ff covers all ten flags. When none are set, the read phase is skipped and each write
        // check below also fails.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 combines feeDescText's bit with the view-model and refresh bits. Suppose
            // only feeDescText changed: dirtyFlags is 0x1, so just this read and the mboundView9
            // setText further down run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feeDescText
                        viewModelFeeDescText = viewModel.feeDescText;
                    }
                    // This is called even when the field is null, so slot 0 detaches from an
                    // earlier view model's field. When the field exists, slot 0 attaches to it,
                    // and later set() calls come back through onFieldChange.
                    updateRegistration(0, viewModelFeeDescText);


                    if (viewModelFeeDescText != null) {
                        // read viewModel.feeDescText.get()
                        viewModelFeeDescTextGet = viewModelFeeDescText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textVisibility
                        viewModelTextVisibility = viewModel.textVisibility;
                    }
                    updateRegistration(1, viewModelTextVisibility);


                    if (viewModelTextVisibility != null) {
                        // read viewModel.textVisibility.get()
                        viewModelTextVisibilityGet = viewModelTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolFeeTipResultText
                        viewModelSchoolFeeTipResultText = viewModel.schoolFeeTipResultText;
                    }
                    updateRegistration(2, viewModelSchoolFeeTipResultText);


                    if (viewModelSchoolFeeTipResultText != null) {
                        // read viewModel.schoolFeeTipResultText.get()
                        viewModelSchoolFeeTipResultTextGet = viewModelSchoolFeeTipResultText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolFeeEdit
                        viewModelSchoolFeeEdit = viewModel.schoolFeeEdit;
                    }
                    updateRegistration(3, viewModelSchoolFeeEdit);


                    if (viewModelSchoolFeeEdit != null) {
                        // read viewModel.schoolFeeEdit.get()
                        viewModelSchoolFeeEditGet = viewModelSchoolFeeEdit.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteIconVisibility
                        viewModelDeleteIconVisibility = viewModel.deleteIconVisibility;
                    }
                    updateRegistration(4, viewModelDeleteIconVisibility);


                    if (viewModelDeleteIconVisibility != null) {
                        // read viewModel.deleteIconVisibility.get()
                        viewModelDeleteIconVisibilityGet = viewModelDeleteIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolFeeTipText
                        viewModelSchoolFeeTipText = viewModel.schoolFeeTipText;
                    }
                    updateRegistration(5, viewModelSchoolFeeTipText);


                    if (viewModelSchoolFeeTipText != null) {
                        // read viewModel.schoolFeeTipText.get()
                        viewModelSchoolFeeTipTextGet = viewModelSchoolFeeTipText.get();
                    }
            }
            // These commands are plain fields, not observables, so they get no slot. They are
            // reread only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolFeeTipClicked
                        viewModelSchoolFeeTipClicked = viewModel.schoolFeeTipClicked;
                        // read viewModel.onDelClicked
                        viewModelOnDelClicked = viewModel.onDelClicked;
                        // read viewModel.onChangeClicked
                        viewModelOnChangeClicked = viewModel.onChangeClicked;
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolFeeText
                        viewModelSchoolFeeText = viewModel.schoolFeeText;
                    }
                    updateRegistration(6, viewModelSchoolFeeText);


                    if (viewModelSchoolFeeText != null) {
                        // read viewModel.schoolFeeText.get()
                        viewModelSchoolFeeTextGet = viewModelSchoolFeeText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editVisibility
                        viewModelEditVisibility = viewModel.editVisibility;
                    }
                    updateRegistration(7, viewModelEditVisibility);


                    if (viewModelEditVisibility != null) {
                        // read viewModel.editVisibility.get()
                        viewModelEditVisibilityGet = viewModelEditVisibility.get();
                    }
            }
        }
        // The write phase uses the values computed above. If the view model or a field was null,
        // the default null text or 0 visibility is written.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolFeeTip, viewModelSchoolFeeTipTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView5.setVisibility(viewModelDeleteIconVisibilityGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Reattaches the click commands of the change button, the delete icon (mboundView5)
            // and the tip icon whenever the view model is replaced or everything is refreshed.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeBtn, viewModelOnChangeClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnDelClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipIcon, viewModelSchoolFeeTipClicked, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSchoolFeeTextGet);
        }
        // The text watchers are installed only under 0x200, meaning the first pass or
        // invalidateAll, because the listener objects never change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.schoolFeeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, schoolFeeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFeeDescTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolFeeEditText, viewModelSchoolFeeEditGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.schoolFeeEditText.setVisibility(viewModelEditVisibilityGet);
        }
        // A single value, textVisibility, controls three views at once: changeBtn, mboundView2 and
        // mboundView3.
        if ((dirtyFlags & 0x302L) != 0) {

            this.changeBtn.setVisibility(viewModelTextVisibilityGet);
            this.mboundView2.setVisibility(viewModelTextVisibilityGet);
            this.mboundView3.setVisibility(viewModelTextVisibilityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolFeeResultTip, viewModelSchoolFeeTipResultTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chargingStandardViewModel.feeDescText
        flag 1 (0x2L): chargingStandardViewModel.textVisibility
        flag 2 (0x4L): chargingStandardViewModel.schoolFeeTipResultText
        flag 3 (0x8L): chargingStandardViewModel.schoolFeeEdit
        flag 4 (0x10L): chargingStandardViewModel.deleteIconVisibility
        flag 5 (0x20L): chargingStandardViewModel.schoolFeeTipText
        flag 6 (0x40L): chargingStandardViewModel.schoolFeeText
        flag 7 (0x80L): chargingStandardViewModel.editVisibility
        flag 8 (0x100L): chargingStandardViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
