/*
 * Connects the sign record screen's views to a SignRecordViewModel and copies its observable
 * values into them. Setting the view model, or any of its five watched observables changing, sets
 * bits in one dirty-flag field and schedules a rebind. executeBindings then takes and clears those
 * bits. It re-reads only the values whose bits are set, and writes only the views that depend on
 * them. Campus, start-date and end-date texts and two visibilities come from observables. Four
 * click commands come straight from view model fields and are refreshed only when the view model
 * itself is set or everything is invalidated.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

/**
 * Concrete binding whose view fields come from the bindings array built by mapBindings; the
 * superclass holds the public view fields and mSignRecordViewModel.
 */
public class ActivitySignRecordBindingImpl extends ActivitySignRecordBinding {

    /**
     * No included layouts, so mapBindings only fills slots from tagged views and from
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings slots 8 to 13; slots 0 to 7 hold the views this class writes
        // to and are found by mapBindings through their layout tags.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView campusTextView;
    @NonNull
    private final android.widget.TextView cancelBtnView;
    @NonNull
    private final android.widget.TextView endDateTextView;
    @NonNull
    private final android.widget.TextView startDateTextView;

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark campusText, endDateText, campusFilterVisible,
     * cancelBtnVisible and startDateText; 0x20 marks a new view model; 0x40 means rebind
     * everything. The -1L start keeps hasPendingBindings true until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, enough for slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable fields watched through updateRegistration, matching
        // localFieldId 0 to 4 in onFieldChange. The views after it are passed in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.daldalio.cloudschool.face.widget.SearchEditText) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tag mapBindings used to find this view, so the view's tag is free for other
        // use.
        this.campusFilterLayout.setTag(null);
        this.endDateFilterLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.campusTextView = (android.widget.TextView) bindings[2];
        this.campusTextView.setTag(null);
        this.cancelBtnView = (android.widget.TextView) bindings[3];
        this.cancelBtnView.setTag(null);
        this.endDateTextView = (android.widget.TextView) bindings[5];
        this.endDateTextView.setTag(null);
        this.startDateTextView = (android.widget.TextView) bindings[7];
        this.startDateTextView.setTag(null);
        this.startDateFilterLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x40 bit, which every mask in executeBindings includes, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier bits add nothing once 0x40 is set,
                // because each rebind branch already covers it.
                mDirtyFlags = 0x40L;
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
        // 28 is the only id this layout accepts; returning false for others tells the caller the
        // variable does not belong here.
        if (28 == variableId) {
            setSignRecordViewModel((com.daldalio.cloudschool.face.ui.sign.record.SignRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignRecordViewModel(@Nullable com.daldalio.cloudschool.face.ui.sign.record.SignRecordViewModel SignRecordViewModel) {
        // The field is written before the flag, so the rebind triggered below reads the new model.
        this.mSignRecordViewModel = SignRecordViewModel;
        synchronized(this) {
            // 0x20 sits in every branch mask of executeBindings, so a new model re-reads all six
            // groups and moves each observable registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners with the same id 28 that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 0 is campusText, 1
        // endDateText, 2 campusFilterVisible, 3 cancelBtnVisible and 4 startDateText. It returns
        // true only when a flag was set.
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
        // Only fieldId 0 marks the value dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRecordViewModelEndDateText(androidx.databinding.ObservableField<java.lang.String> SignRecordViewModelEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRecordViewModelCampusFilterVisible(androidx.databinding.ObservableInt SignRecordViewModelCampusFilterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRecordViewModelCancelBtnVisible(androidx.databinding.ObservableInt SignRecordViewModelCancelBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignRecordViewModelStartDateText(androidx.databinding.ObservableField<java.lang.String> SignRecordViewModelStartDateText, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signRecordViewModelCampusTextGet = null;
        androidx.databinding.ObservableInt signRecordViewModelCancelBtnVisible = null;
        java.lang.String signRecordViewModelEndDateTextGet = null;
        int signRecordViewModelCancelBtnVisibleGet = 0;
        java.lang.String signRecordViewModelStartDateTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRecordViewModelOnStartDateFilterClickedCom = null;
        androidx.databinding.ObservableInt signRecordViewModelCampusFilterVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRecordViewModelOnCancelBtnClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> signRecordViewModelCampusText = null;
        androidx.databinding.ObservableField<java.lang.String> signRecordViewModelStartDateText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRecordViewModelOnCampusFilterClickedComm = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand signRecordViewModelOnEndDateFilterClickedCom = null;
        int signRecordViewModelCampusFilterVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> signRecordViewModelEndDateText = null;
        // Reads the field once so every branch below uses the same model even if a setter runs
        // meanwhile.
        com.daldalio.cloudschool.face.ui.sign.record.SignRecordViewModel SignRecordViewModel = mSignRecordViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is campusText's bit plus 0x20 and 0x40. For example, a campusText change sets
            // 0x1; 0x1 & 0x61 is nonzero, but 0x1 ANDed with 0x62, 0x60, 0x64, 0x68 or 0x70 is
            // zero, so only the campus text is re-read and written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (SignRecordViewModel != null) {
                        // read SignRecordViewModel.campusText
                        signRecordViewModelCampusText = SignRecordViewModel.campusText;
                    }
                    // Re-registers slot 0 on the current observable, so a swapped model's old
                    // field stops triggering rebinds; with a null model the slot is registered
                    // with null.
                    updateRegistration(0, signRecordViewModelCampusText);


                    if (signRecordViewModelCampusText != null) {
                        // read SignRecordViewModel.campusText.get()
                        signRecordViewModelCampusTextGet = signRecordViewModelCampusText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (SignRecordViewModel != null) {
                        // read SignRecordViewModel.endDateText
                        signRecordViewModelEndDateText = SignRecordViewModel.endDateText;
                    }
                    updateRegistration(1, signRecordViewModelEndDateText);


                    if (signRecordViewModelEndDateText != null) {
                        // read SignRecordViewModel.endDateText.get()
                        signRecordViewModelEndDateTextGet = signRecordViewModelEndDateText.get();
                    }
            }
            // Commands are plain fields with no registration, so they are re-read only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (SignRecordViewModel != null) {
                        // read SignRecordViewModel.onStartDateFilterClicked
                        signRecordViewModelOnStartDateFilterClickedCom = SignRecordViewModel.onStartDateFilterClicked;
                        // read SignRecordViewModel.onCancelBtnClicked
                        signRecordViewModelOnCancelBtnClickedCommand = SignRecordViewModel.onCancelBtnClicked;
                        // read SignRecordViewModel.onEndDateFilterClicked
                        signRecordViewModelOnEndDateFilterClickedCom = SignRecordViewModel.onEndDateFilterClicked;
                        // read SignRecordViewModel.onCampusFilterClicked
                        signRecordViewModelOnCampusFilterClickedComm = SignRecordViewModel.onCampusFilterClicked;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (SignRecordViewModel != null) {
                        // read SignRecordViewModel.campusFilterVisible
                        signRecordViewModelCampusFilterVisible = SignRecordViewModel.campusFilterVisible;
                    }
                    updateRegistration(2, signRecordViewModelCampusFilterVisible);


                    // With a null model or field the value stays 0, which is View.VISIBLE, so the
                    // campus filter shows by default.
                    if (signRecordViewModelCampusFilterVisible != null) {
                        // read SignRecordViewModel.campusFilterVisible.get()
                        signRecordViewModelCampusFilterVisibleGet = signRecordViewModelCampusFilterVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (SignRecordViewModel != null) {
                        // read SignRecordViewModel.cancelBtnVisible
                        signRecordViewModelCancelBtnVisible = SignRecordViewModel.cancelBtnVisible;
                    }
                    updateRegistration(3, signRecordViewModelCancelBtnVisible);


                    if (signRecordViewModelCancelBtnVisible != null) {
                        // read SignRecordViewModel.cancelBtnVisible.get()
                        signRecordViewModelCancelBtnVisibleGet = signRecordViewModelCancelBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (SignRecordViewModel != null) {
                        // read SignRecordViewModel.startDateText
                        signRecordViewModelStartDateText = SignRecordViewModel.startDateText;
                    }
                    updateRegistration(4, signRecordViewModelStartDateText);


                    if (signRecordViewModelStartDateText != null) {
                        // read SignRecordViewModel.startDateText.get()
                        signRecordViewModelStartDateTextGet = signRecordViewModelStartDateText.get();
                    }
            }
        }
        // The write phase reuses the read-phase masks, so a view is touched only when the value it
        // shows was re-read.
        if ((dirtyFlags & 0x64L) != 0) {

            this.campusFilterLayout.setVisibility(signRecordViewModelCampusFilterVisibleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Rebinds all four click handlers together; with a null model each receives a null
            // command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.campusFilterLayout, signRecordViewModelOnCampusFilterClickedComm, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.endDateFilterLayout, signRecordViewModelOnEndDateFilterClickedCom, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelBtnView, signRecordViewModelOnCancelBtnClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startDateFilterLayout, signRecordViewModelOnStartDateFilterClickedCom, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or null text passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campusTextView, signRecordViewModelCampusTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility is taken as the raw int from cancelBtnVisible, so the model must hold a
            // valid View visibility constant.
            this.cancelBtnView.setVisibility(signRecordViewModelCancelBtnVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTextView, signRecordViewModelEndDateTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTextView, signRecordViewModelStartDateTextGet);
        }
    }
}
