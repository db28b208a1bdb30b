/*
 * Connects the views of the staff manage layout to a binding without pushing any view model data
 * into them. The constructor maps four views, then invalidateAll sets bit 0x2 and requests a
 * rebind, and executeBindings only clears the flags. setStaffManageViewModel stores the model
 * reference but sets no flag and requests no rebind. No observable field is registered, so nothing
 * later marks the binding dirty except invalidateAll.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityStaffManageBindingImpl extends ActivityStaffManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ConstraintLayout root takes slot 0 and the three views with ids take slots 1 to 3,
        // matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipText, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    // General variables.
    private long mDirtyFlags = -1L;

    public ActivityStaffManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStaffManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings reports true until executeBindings runs and
                // zeroes the flags.
                mDirtyFlags = 0x2L;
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
        // Only id 32 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (32 == variableId) {
            setStaffManageViewModel((com.daldalio.cloudschool.face.ui.staff.StaffManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStaffManageViewModel(@Nullable com.daldalio.cloudschool.face.ui.staff.StaffManageViewModel StaffManageViewModel) {
        // Only stores the reference; since no flag is set and no rebind is requested,
        // hasPendingBindings is unaffected by this call.
        this.mStaffManageViewModel = StaffManageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading mStaffManageViewModel, so the views keep whatever
            // state other code gives them.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): staffManageViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
