/*
 * Generated implementation that keeps the fragment_home_w1 views in step with a HomeViewModel.
 * Changes set bits in mDirtyFlags under a lock, and each change requests a rebind; executeBindings
 * later takes and clears those bits, then refreshes only the views that depend on them. Bit 0x2
 * (new model) and bit 0x4 (invalidate all) rebind every view. Bit 0x1, set when the observed
 * todaySignCount field changes, rebinds only the count text.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class FragmentHomeW1BindingImpl extends FragmentHomeW1Binding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Extra views found by id rather than by binding tag; they are stored at indices 7 and 8
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FragmentHomeW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 9 is the size of the bindings array: index 0 is the root, 1–6 are tagged views and
        // 7–8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root, is the SmartRefreshLayout exposed as smartRefreshLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tag left by mapping, so the view's tag is free again.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Links this binding to root, so the binding can be found again from that view.
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than OR-ing them in; 0x4 alone matches both
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.homeViewModel, which tells the caller this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.daldalio.intelligentschool.face.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.daldalio.intelligentschool.face.ui.home.HomeViewModel HomeViewModel) {
        // Assigned before the flag is raised, so the next executeBindings reads the new model.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        // Only the todaySignCount field is observed for later changes; replacing the other members
        // of the model needs another call to this setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings for
                // homeViewModel.todaySignCount.
                return onChangeHomeViewModelTodaySignCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelTodaySignCount(androidx.databinding.ObservableField<java.lang.String> HomeViewModelTodaySignCount, int fieldId) {
        // Responds only to a whole-field notification, which is what ObservableField.set sends;
        // any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a change that arrives
            // during binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.intelligentschool.face.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelTodaySignCount = null;
        java.lang.String homeViewModelTodaySignCountGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnSignClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnStudentManageClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnSignRecordClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnBannerSettingClicked = null;

        // Mask 0x7: the count text depends on the count field, the model and invalidate-all. For
        // example, flags 0x1 pass this test but fail 0x6.
        if ((dirtyFlags & 0x7L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.todaySignCount
                    homeViewModelTodaySignCount = homeViewModel.todaySignCount;
                }
                // Moves the slot 0 listener to the current field object, so that later set() calls
                // reach onFieldChange.
                updateRegistration(0, homeViewModelTodaySignCount);


                if (homeViewModelTodaySignCount != null) {
                    // read homeViewModel.todaySignCount.get()
                    homeViewModelTodaySignCountGet = homeViewModelTodaySignCount.get();
                }
        }
        // Mask 0x6: the click commands are re-read only for a new model or an invalidate-all,
        // never for a change in the count.
        if ((dirtyFlags & 0x6L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.onSignClicked
                    homeViewModelOnSignClicked = homeViewModel.onSignClicked;
                    // read homeViewModel.onStudentManageClicked
                    homeViewModelOnStudentManageClicked = homeViewModel.onStudentManageClicked;
                    // read homeViewModel.onSignRecordClicked
                    homeViewModelOnSignRecordClicked = homeViewModel.onSignRecordClicked;
                    // read homeViewModel.onBannerSettingClicked
                    homeViewModelOnBannerSettingClicked = homeViewModel.onBannerSettingClicked;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image and the LinearLayout share onSignRecordClicked; with a null model, every
            // command passed here is null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, homeViewModelOnSignRecordClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, homeViewModelOnSignClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, homeViewModelOnStudentManageClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, homeViewModelOnBannerSettingClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, homeViewModelOnSignRecordClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, homeViewModelTodaySignCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.todaySignCount
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
