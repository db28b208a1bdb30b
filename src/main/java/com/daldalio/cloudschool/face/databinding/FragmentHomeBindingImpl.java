/*
 * Binds a HomeViewModel to the home fragment's views. The constructor maps the inflated layout
 * into an array of views, clears the tags on the bound ones and forces a first full refresh.
 * Setting the view model, or a change in its todaySignCount field, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits under a lock and refreshes
 * only the views tied to them. Click commands are rebound only when the view model itself is
 * replaced, while the title text also follows todaySignCount.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 7 to 20 of the bindings array;
     * slots 0 to 6 hold the bound views, which are exactly the ones whose tags the constructor
     * resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.homeLayout, 11);
        sViewsWithIds.put(R.id.label, 12);
        sViewsWithIds.put(R.id.signIcon, 13);
        sViewsWithIds.put(R.id.signLabel, 14);
        sViewsWithIds.put(R.id.signTitle, 15);
        sViewsWithIds.put(R.id.studentTitle, 16);
        sViewsWithIds.put(R.id.recordTitle, 17);
        sViewsWithIds.put(R.id.todaySignTitle, 18);
        sViewsWithIds.put(R.id.signListLabel, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @Nullable
    private final android.widget.ImageView mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 21 covers slots 0 through 20, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observable slot, id 0, which executeBindings fills with
        // todaySignCount and onFieldChange routes back; every cast below reads a fixed slot, so a
        // view that moves to another slot must move here too.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.bannerSettingLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.signLayout.setTag(null);
        this.signListLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.studentLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Tagging the root ties it to this binding, and invalidateAll then schedules the first
        // pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; on its own it still passes both masks in
                // executeBindings (0x4 & 0x7 = 4, 0x4 & 0x6 = 4), so every click command and the
                // title are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and field callbacks use; any set bit means a
        // pass is still owed.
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
        // Only id 11 is accepted and routed to setHomeViewModel; any other id leaves the binding
        // unchanged and reports false.
        if (11 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which both masks include, so the next pass rereads every command and
     * re-registers todaySignCount; passing null clears all commands and the title text.
     */
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one that updateRegistration(0, ...) ties to todaySignCount; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelTodaySignCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelTodaySignCount(androidx.databinding.ObservableField<java.lang.String> HomeViewModelTodaySignCount, int fieldId) {
        // Only field id 0 marks bit 0x1; the boolean tells the caller whether the change was
        // taken.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.cloudschool.face.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelTodaySignCount = null;
        java.lang.String homeViewModelTodaySignCountGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnSignClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnStudentManageClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnSignRecordClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnBannerSettingClicked = null;

        // 0x7 matches the todaySignCount bit, the view model bit or the full-refresh bit.
        if ((dirtyFlags & 0x7L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.todaySignCount
                    homeViewModelTodaySignCount = homeViewModel.todaySignCount;
                }
                // Called even when the view model is null, so slot 0 always tracks the field of
                // the current view model.
                updateRegistration(0, homeViewModelTodaySignCount);


                if (homeViewModelTodaySignCount != null) {
                    // read homeViewModel.todaySignCount.get()
                    homeViewModelTodaySignCountGet = homeViewModelTodaySignCount.get();
                }
        }
        // 0x6 leaves out bit 0x1, so a todaySignCount change alone (0x1 & 0x6 = 0) skips rereading
        // the commands, which can only change along with the view model.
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
        // The sign-record command serves two views, mboundView1 and signListLayout.
        if ((dirtyFlags & 0x6L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bannerSettingLayout, homeViewModelOnBannerSettingClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, homeViewModelOnSignRecordClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signLayout, homeViewModelOnSignClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signListLayout, homeViewModelOnSignRecordClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.studentLayout, homeViewModelOnStudentManageClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title becomes null when either the view model or its todaySignCount is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, homeViewModelTodaySignCountGet);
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
