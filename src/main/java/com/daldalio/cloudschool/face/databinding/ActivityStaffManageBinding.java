/*
 * Exposes the recyclerView, smartRefreshLayout and tipText views of the activity_staff_manage
 * layout and holds a StaffManageViewModel for a subclass to bind. The static inflate and bind
 * methods each end in a ViewDataBinding factory call with the activity_staff_manage layout id. The
 * constructor fixes the view fields, and the view model is set afterwards through the abstract
 * setter and may be null.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.staff.StaffManageViewModel;

public abstract class ActivityStaffManageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tipText;

    /**
     * Written by the subclass setter and null until a model is supplied.
     */
    @Bindable
    protected StaffManageViewModel mStaffManageViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed sources; the subclass
     * passes 0.
     */
    protected ActivityStaffManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tipText = tipText;
    }

    /**
     * Left abstract so the subclass decides what storing a new or null model does.
     */
    public abstract void setStaffManageViewModel(@Nullable StaffManageViewModel staffManageViewModel);

    @Nullable
    public StaffManageViewModel getStaffManageViewModel() {
        return mStaffManageViewModel;
    }

    @NonNull
    public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_staff_manage under root and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityStaffManageBinding>inflateInternal(inflater, R.layout.activity_staff_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ActivityStaffManageBinding>inflateInternal(inflater, R.layout.activity_staff_manage, null, false, component);
    }

    public static ActivityStaffManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_staff_manage layout.
        return (ActivityStaffManageBinding)bind(component, view, R.layout.activity_staff_manage);
    }
}
