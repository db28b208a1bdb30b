/*
 * Declares typed view handles and a view-model slot for the staff-add layout, plus factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_staff_add. ActivityStaffAddBindingImpl supplies setStaffAddViewModel and
 * the view wiring.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.staff.StaffAddViewModel;

public abstract class ActivityStaffAddBinding extends ViewDataBinding {

    @NonNull
    public final View dividerLine;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView tipText;
    /**
     * Holds the model last passed to setStaffAddViewModel. getStaffAddViewModel returns it, or
     * null if none has been set.
     */
    @Bindable
    protected StaffAddViewModel mStaffAddViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding will register.
     */
    protected ActivityStaffAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerLine, EditText nameEdit, TextView nameLabel, EditText phoneEdit
        , TextView phoneLabel, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.nameEdit = nameEdit;
        this.nameLabel = nameLabel;
        this.phoneEdit = phoneEdit;
        this.phoneLabel = phoneLabel;
        this.tipText = tipText;
    }

    public abstract void setStaffAddViewModel(@Nullable StaffAddViewModel StaffAddViewModel);

    @Nullable
    public StaffAddViewModel getStaffAddViewModel() {
        return mStaffAddViewModel;
    }

    @NonNull
    public static ActivityStaffAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the overload that takes an explicit
        // component is marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStaffAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStaffAddBinding>inflateInternal(inflater, R.layout.activity_staff_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStaffAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStaffAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so attachToRoot is false.
        return ViewDataBinding.<ActivityStaffAddBinding>inflateInternal(inflater, R.layout.activity_staff_add, null, false, component);
    }
    public static ActivityStaffAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStaffAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_staff_add.
        return (ActivityStaffAddBinding)bind(component, view, R.layout.activity_staff_add);
    }
}
