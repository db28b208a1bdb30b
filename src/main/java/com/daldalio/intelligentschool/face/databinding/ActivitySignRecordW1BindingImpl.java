/*
 * Connects one screen layout to a SignRecordViewModel. The static id table and the constructor
 * pick the layout's views out of a 14-slot array. The setter and the onChange handlers mark bits
 * in mDirtyFlags, and executeBindings copies view-model values into the views. Each of the five
 * observable fields (campus text, start date text, end date text, campus filter visibility and
 * cancel button visibility) owns one bit, the view model itself owns 0x20 and a full refresh owns
 * 0x40. Writers set bits and call requestRebind, and executeBindings later takes and clears all
 * bits under the object lock, so only views whose bits are set are touched.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ActivitySignRecordW1BindingImpl extends ActivitySignRecordW1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings receives null for them.
        sIncludes = null;
        // Views with an id go to fixed slots 8 to 13 of the bindings array; slots 0 to 7 hold the
        // views whose tags the constructor clears after capturing them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topFilterLayout, 8);
        sViewsWithIds.put(R.id.searchEdit, 9);
        sViewsWithIds.put(R.id.toText, 10);
        sViewsWithIds.put(R.id.dividerLine, 11);
        sViewsWithIds.put(R.id.smartRefreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows campusText, which is driven by bit 0x1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Takes both cancelBtnVisible (bit 0x8) and the onCancelBtnClicked command.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows endDateText, which is driven by bit 0x2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows startDateText, which is driven by bit 0x10.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivitySignRecordW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-element array indexed 0 to 13, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignRecordW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables the superclass tracks, matching local field ids 0 to
        // 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.daldalio.intelligentschool.face.widget.SearchEditText) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.campusFilterLayout.setTag(null);
        this.endDateFilterLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.startDateFilterLayout.setTag(null);
        // Ties this binding to root so it can be looked up again from that view.
        setRootTag(root);
        // Overwrites the all-ones initial value with bit 0x40 alone, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every mask tested in executeBindings (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70), so this one bit refreshes all views and re-registers all five
                // observables.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views lag behind the model; the lock keeps this read consistent
        // with writers on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.signRecordViewModel is accepted. Any other id returns false and changes nothing,
        // while an object of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.signRecordViewModel == variableId) {
            setSignRecordViewModel((com.daldalio.intelligentschool.face.ui.sign.record.SignRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignRecordViewModel(@Nullable com.daldalio.intelligentschool.face.ui.sign.record.SignRecordViewModel SignRecordViewModel) {
        this.mSignRecordViewModel = SignRecordViewModel;
        synchronized(this) {
            // Bit 0x20 lies in every section mask, so replacing the view model re-reads all of its
            // fields and moves the five listeners onto the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.signRecordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 campusText,
        // 1 endDateText, 2 campusFilterVisible, 3 cancelBtnVisible, 4 startDateText; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSignRecordViewModelCampusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignRecordViewModelEndDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignRecordViewModelCampusFilterVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSignRecordViewModelCancelBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSignRecordViewModelStartDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignRecordViewModelCampusText(androidx.databinding.ObservableField<java.lang.String> SignRecordViewModelCampusText, int fieldId) {
        // Only BR._all, the id an ObservableField sends for a new value, marks the bit, and
        // returning true asks for a rebind. For example, 0x1 & 0x61 is nonzero while 0x1 matches
        // no other mask, so only mboundView2 is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRecordViewModelEndDateText(androidx.databinding.ObservableField<java.lang.String> SignRecordViewModelEndDateText, int fieldId) {
        // Same pattern with bit 0x2, which only the 0x62 mask tests, so only the end date text is
        // redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRecordViewModelCampusFilterVisible(androidx.databinding.ObservableInt SignRecordViewModelCampusFilterVisible, int fieldId) {
        // Bit 0x4 reaches only the 0x64 mask, which sets the visibility of campusFilterLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRecordViewModelCancelBtnVisible(androidx.databinding.ObservableInt SignRecordViewModelCancelBtnVisible, int fieldId) {
        // Bit 0x8 reaches only the 0x68 mask, which sets the visibility of mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRecordViewModelStartDateText(androidx.databinding.ObservableField<java.lang.String> SignRecordViewModelStartDateText, int fieldId) {
        // Bit 0x10 reaches only the 0x70 mask, which redraws the start date text.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signRecordViewModelCampusText = null;
        androidx.databinding.ObservableField<java.lang.String> signRecordViewModelCampusTextField = null;
        int signRecordViewModelCampusFilterVisible = 0;
        androidx.databinding.ObservableInt signRecordViewModelCampusFilterVisibleField = null;
        java.lang.String signRecordViewModelEndDateText = null;
        androidx.databinding.ObservableField<java.lang.String> signRecordViewModelEndDateTextField = null;
        int signRecordViewModelCancelBtnVisible = 0;
        androidx.databinding.ObservableInt signRecordViewModelCancelBtnVisibleField = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRecordViewModelOnStartDateFilterClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRecordViewModelOnCancelBtnClicked = null;
        java.lang.String signRecordViewModelStartDateText = null;
        androidx.databinding.ObservableField<java.lang.String> signRecordViewModelStartDateTextField = null;
        // Read once into a local so every section below uses the same view model, even if the
        // setter runs meanwhile.
        com.daldalio.intelligentschool.face.ui.sign.record.SignRecordViewModel signRecordViewModel = mSignRecordViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRecordViewModelOnEndDateFilterClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRecordViewModelOnCampusFilterClicked = null;

        // 0x7f covers all seven bits; with none set nothing is read, and every view update below
        // is skipped too since each of its masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section runs when its own field bit, 0x20 or 0x40 is set: here that means
            // campusText changed, a new view model arrived or everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (signRecordViewModel != null) {
                        // read SignRecordViewModel.campusText
                        signRecordViewModelCampusTextField = signRecordViewModel.campusText;
                    }
                    // Called even when the view model is null, so listener slot 0 always follows
                    // the current observable (possibly none), and later changes arrive at
                    // onFieldChange case 0.
                    updateRegistration(0, signRecordViewModelCampusTextField);

                    if (signRecordViewModelCampusTextField != null) {
                        signRecordViewModelCampusText = signRecordViewModelCampusTextField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (signRecordViewModel != null) {
                        // read SignRecordViewModel.endDateText
                        signRecordViewModelEndDateTextField = signRecordViewModel.endDateText;
                    }
                    updateRegistration(1, signRecordViewModelEndDateTextField);

                    if (signRecordViewModelEndDateTextField != null) {
                        signRecordViewModelEndDateText = signRecordViewModelEndDateTextField.get();
                    }
            }
            // The four click commands are plain fields without listeners, so they are re-read only
            // when the view model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (signRecordViewModel != null) {
                        // read SignRecordViewModel.onStartDateFilterClicked
                        signRecordViewModelOnStartDateFilterClicked = signRecordViewModel.onStartDateFilterClicked;
                        // read SignRecordViewModel.onCancelBtnClicked
                        signRecordViewModelOnCancelBtnClicked = signRecordViewModel.onCancelBtnClicked;
                        // read SignRecordViewModel.onEndDateFilterClicked
                        signRecordViewModelOnEndDateFilterClicked = signRecordViewModel.onEndDateFilterClicked;
                        // read SignRecordViewModel.onCampusFilterClicked
                        signRecordViewModelOnCampusFilterClicked = signRecordViewModel.onCampusFilterClicked;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (signRecordViewModel != null) {
                        // read SignRecordViewModel.campusFilterVisible
                        signRecordViewModelCampusFilterVisibleField = signRecordViewModel.campusFilterVisible;
                    }
                    updateRegistration(2, signRecordViewModelCampusFilterVisibleField);

                    if (signRecordViewModelCampusFilterVisibleField != null) {
                        // With a null view model or field, this stays 0, which setVisibility
                        // treats as View.VISIBLE.
                        signRecordViewModelCampusFilterVisible = signRecordViewModelCampusFilterVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (signRecordViewModel != null) {
                        // read SignRecordViewModel.cancelBtnVisible
                        signRecordViewModelCancelBtnVisibleField = signRecordViewModel.cancelBtnVisible;
                    }
                    updateRegistration(3, signRecordViewModelCancelBtnVisibleField);

                    if (signRecordViewModelCancelBtnVisibleField != null) {
                        signRecordViewModelCancelBtnVisible = signRecordViewModelCancelBtnVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (signRecordViewModel != null) {
                        // read SignRecordViewModel.startDateText
                        signRecordViewModelStartDateTextField = signRecordViewModel.startDateText;
                    }
                    updateRegistration(4, signRecordViewModelStartDateTextField);

                    if (signRecordViewModelStartDateTextField != null) {
                        signRecordViewModelStartDateText = signRecordViewModelStartDateTextField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The view model's int goes straight to setVisibility, so it has to hold one of the
            // View visibility constants.
            this.campusFilterLayout.setVisibility(signRecordViewModelCampusFilterVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView3 gets its click command in this block, while its visibility comes from
            // the 0x68 block below.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.campusFilterLayout, signRecordViewModelOnCampusFilterClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.endDateFilterLayout, signRecordViewModelOnEndDateFilterClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, signRecordViewModelOnCancelBtnClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startDateFilterLayout, signRecordViewModelOnStartDateFilterClicked, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null view model or field yields null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signRecordViewModelCampusText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(signRecordViewModelCancelBtnVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, signRecordViewModelEndDateText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, signRecordViewModelStartDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SignRecordViewModel.campusText
        flag 1 (0x2L): SignRecordViewModel.endDateText
        flag 2 (0x4L): SignRecordViewModel.campusFilterVisible
        flag 3 (0x8L): SignRecordViewModel.cancelBtnVisible
        flag 4 (0x10L): SignRecordViewModel.startDateText
        flag 5 (0x20L): signRecordViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
