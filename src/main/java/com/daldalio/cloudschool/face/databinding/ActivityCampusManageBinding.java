/*
 * Declares the binding type for the campus list screen: it exposes the RecyclerView and a bindable
 * CampusManageViewModel reference, and leaves the setter and the binding work to a subclass. The
 * static inflate and bind methods all resolve the activity_campus_manage layout through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component, and
 * the ones that take a component are deprecated.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public abstract class ActivityCampusManageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written by the subclass in setCampusManageViewModel and read back by
     * getCampusManageViewModel.
     */
    @Bindable
    protected com.daldalio.cloudschool.face.ui.campus.CampusManageViewModel mCampusManageViewModel;

    /**
     * _localFieldCount is how many observables the subclass can register; the RecyclerView arrives
     * already found in the inflated layout.
     */
    protected ActivityCampusManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setCampusManageViewModel(@Nullable com.daldalio.cloudschool.face.ui.campus.CampusManageViewModel CampusManageViewModel);
    @Nullable
    public com.daldalio.cloudschool.face.ui.campus.CampusManageViewModel getCampusManageViewModel() {
        return mCampusManageViewModel;
    }
    /**
     * root may be null; with attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static ActivityCampusManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCampusManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_campus_manage and returns the binding created for it.
        return ViewDataBinding.<ActivityCampusManageBinding>inflateInternal(inflater, R.layout.activity_campus_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCampusManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCampusManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller places the returned root view itself.
        return ViewDataBinding.<ActivityCampusManageBinding>inflateInternal(inflater, R.layout.activity_campus_manage, null, false, component);
    }
    /**
     * Binds a view that is expected to be the root of activity_campus_manage.
     */
    @NonNull
    public static ActivityCampusManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCampusManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCampusManageBinding)bind(component, view, R.layout.activity_campus_manage);
    }
}
