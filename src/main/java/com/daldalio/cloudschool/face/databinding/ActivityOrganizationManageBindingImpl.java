/*
 * Concrete binding for activity_organization_manage that ties the visibility of the "other"
 * section (a section TextView, otherLabel and otherRecyclerView) to the view model's
 * otherListVisible ObservableInt. Changes are recorded in the mDirtyFlags long. Setting the view
 * model raises 0x2, a change of the watched ObservableInt raises 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. Each of these paths then requests a rebind. executeBindings takes and
 * clears the flags under the lock, re-registers the observer on the current ObservableInt and
 * copies its value into the three views.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;

public class ActivityOrganizationManageBindingImpl extends ActivityOrganizationManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no binding expression to their index in the array
        // mapBindings fills. Indices 0 to 3 are the root and the three expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeftMargin, 4);
        sViewsWithIds.put(R.id.guideLineRightMargin, 5);
        sViewsWithIds.put(R.id.currentLabel, 6);
        sViewsWithIds.put(R.id.currentRecyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView otherSectionView;

    public ActivityOrganizationManageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: the root, three bound views and four id-only
        // views, at indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrganizationManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable registered at slot 0 in
        // executeBindings. The array order differs from the parameter order: indices 6 and 7 are
        // the current label and list, and 1 and 3 are the other label and list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags these views carried from inflation. setRootTag then tags root with this
        // binding, so bind() on the same view can find it again.
        this.rootLayout.setTag(null);
        this.otherSectionView = (android.widget.TextView) bindings[2];
        this.otherSectionView.setTag(null);
        this.otherLabel.setTag(null);
        this.otherRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the visibility even if no view
        // model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the initial all-ones value. It falls inside the 0x7 mask tested in
                // executeBindings, so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a change and the next executeBindings, while any flag bit is
            // still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id used for organizationManageViewModel, matching notifyPropertyChanged(20).
        // Any other id is reported as unhandled by returning false.
        if (20 == variableId) {
            setOrganizationManageViewModel((com.daldalio.cloudschool.face.ui.organization.OrganizationManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganizationManageViewModel(@Nullable com.daldalio.cloudschool.face.ui.organization.OrganizationManageViewModel OrganizationManageViewModel) {
        this.mOrganizationManageViewModel = OrganizationManageViewModel;
        synchronized(this) {
            // Raises 0x2 so the next pass rereads otherListVisible from the new model.
            // requestRebind schedules that pass rather than running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one attached to otherListVisible by updateRegistration(0, ...). Changes in
        // any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOrganizationManageViewModelOtherListVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganizationManageViewModelOtherListVisible(androidx.databinding.ObservableInt OrganizationManageViewModelOtherListVisible, int fieldId) {
        // fieldId 0 means the ObservableInt as a whole changed. Only then is 0x1 raised and true
        // returned, so the base class schedules a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so a change arriving during this pass stays in
            // mDirtyFlags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt organizationManageViewModelOtherListVisible = null;
        int organizationManageViewModelOtherListVisibleName = 0;
        com.daldalio.cloudschool.face.ui.organization.OrganizationManageViewModel organizationManageViewModel = mOrganizationManageViewModel;

        // Any of the three bits (0x7) forces a reread, because the model, its field, or everything
        // may have changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (organizationManageViewModel != null) {
                    // read organizationManageViewModel.otherListVisible
                    organizationManageViewModelOtherListVisible = organizationManageViewModel.otherListVisible;
                }
                // Moves the observer from any ObservableInt watched before to the current one, or
                // drops it when the current one is null.
                updateRegistration(0, organizationManageViewModelOtherListVisible);

                // With no model or no field the value stays 0, which is View.VISIBLE, so the other
                // section shows by default.
                if (organizationManageViewModelOtherListVisible != null) {
                    // read organizationManageViewModel.otherListVisible.get()
                    organizationManageViewModelOtherListVisibleName = organizationManageViewModelOtherListVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.otherSectionView.setVisibility(organizationManageViewModelOtherListVisibleName);
            this.otherLabel.setVisibility(organizationManageViewModelOtherListVisibleName);
            this.otherRecyclerView.setVisibility(organizationManageViewModelOtherListVisibleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organizationManageViewModel.otherListVisible
        flag 1 (0x2L): organizationManageViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
