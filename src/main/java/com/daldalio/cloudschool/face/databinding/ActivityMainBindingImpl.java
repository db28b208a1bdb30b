/*
 * Concrete binding for the main layout: it fills the three view fields from mapBindings and keeps
 * the MainViewModel reference. It observes no fields; setting the model only stores it, and
 * executeBindings only clears the dirty flags, so no view is ever written from the model.
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–3 are the views found by id; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.dividerLine, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, one for each index 0–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange is never reached with a real slot.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.flyco.tablayout.CommonTabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for full invalidation; nothing reads it except hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts; others return false.
        if (14 == variableId) {
            setMainViewModel((com.daldalio.cloudschool.face.ui.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainViewModel(@Nullable com.daldalio.cloudschool.face.ui.main.MainViewModel MainViewModel) {
        // No flag or rebind follows, unlike the login binding, because no view reads the model.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a bind pass does here, which makes hasPendingBindings
            // false afterward.
            mDirtyFlags = 0;
        }
    }
}
